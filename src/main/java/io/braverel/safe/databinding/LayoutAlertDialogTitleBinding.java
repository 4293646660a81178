/*
 * Binds the layout_alert_dialog_title layout, whose root is itself a TextView, so the root and
 * layoutAlertDialogTitleText refer to the same object. The one-argument inflate forwards to the
 * three-argument form with no parent. bind checks only that the root is non-null before casting
 * it.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.braverel.safe.R;

public final class LayoutAlertDialogTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView layoutAlertDialogTitleText;

  private LayoutAlertDialogTitleBinding(@NonNull TextView rootView,
      @NonNull TextView layoutAlertDialogTitleText) {
    this.rootView = rootView;
    this.layoutAlertDialogTitleText = layoutAlertDialogTitleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogTitleBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java; without it, a null root would
    // produce a binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view; a root of any other class throws ClassCastException here.
    TextView layoutAlertDialogTitleText = (TextView) rootView;

    return new LayoutAlertDialogTitleBinding((TextView) rootView, layoutAlertDialogTitleText);
  }
}
