/*
 * Holds the two views of dialog_enable_biometry, an ImageView and a TextView, plus the
 * ConstraintLayout root. Only the three-argument inflate is offered, so callers must state a
 * parent and whether to attach. bind finds both children and throws with the resource name of the
 * first one missing.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class DialogEnableBiometryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final TextView message;

  private DialogEnableBiometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fingerprint, @NonNull TextView message) {
    this.rootView = rootView;
    this.fingerprint = fingerprint;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_enable_biometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableBiometryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If fingerprint is absent, the break leaves id at R.id.fingerprint and message is never
      // looked up, so only the first gap is reported.
      id = R.id.fingerprint;
      ImageView fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a ConstraintLayout.
      return new DialogEnableBiometryBinding((ConstraintLayout) rootView, fingerprint, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
