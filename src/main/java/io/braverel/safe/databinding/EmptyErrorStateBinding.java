/*
 * Binds a layout with no looked-up children: bind only null-checks and casts the given root, which
 * getRoot then returns. There is no inflate method, so callers must supply an already inflated
 * view.
 */
package io.braverel.safe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyErrorStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyErrorStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new EmptyErrorStateBinding((ConstraintLayout) rootView);
  }
}
