/*
 * Wraps fragment_owner_info_ledger, which has only a back and a next button, fewer than the other
 * owner info bindings. Besides the usual three-argument inflate, there is a one-argument overload
 * for callers without a parent. bind still rejects a layout that lacks either id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

/**
 * Typed references to the two views of fragment_owner_info_ledger. Both are present once an
 * instance is constructed, since bind throws otherwise.
 */
public final class FragmentOwnerInfoLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView nextButton;

  private FragmentOwnerInfoLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerInfoLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params are taken from a parent. The null is never
    // dereferenced, because addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerInfoLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_info_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerInfoLedgerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // at this line even when both buttons exist.
      return new FragmentOwnerInfoLedgerBinding((LinearLayout) rootView, backButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
