/*
 * Ties the get_started_text and load_safe_button views of the fragment_no_safes layout to typed
 * fields. inflate builds the tree without attaching it, adds it to parent on request and hands it
 * to bind. bind fails with a NullPointerException that names the first absent id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentNoSafesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getStartedText;

  @NonNull
  public final Button loadSafeButton;

  private FragmentNoSafesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getStartedText, @NonNull Button loadSafeButton) {
    this.rootView = rootView;
    this.getStartedText = getStartedText;
    this.loadSafeButton = loadSafeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSafesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_safes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSafesBinding bind(@NonNull View rootView) {
    int id;
    // If get_started_text is found but load_safe_button is not, id is left at
    // R.id.load_safe_button, so that name appears in the message.
    missingId: {
      id = R.id.get_started_text;
      TextView getStartedText = ViewBindings.findChildViewById(rootView, id);
      if (getStartedText == null) {
        break missingId;
      }

      id = R.id.load_safe_button;
      Button loadSafeButton = ViewBindings.findChildViewById(rootView, id);
      if (loadSafeButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new FragmentNoSafesBinding((ConstraintLayout) rootView, getStartedText,
          loadSafeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
