/*
 * Binds the dialog_ledger_sign layout to five typed view fields under a ConstraintLayout root.
 * inflate builds the view tree without attaching it, optionally adds it to parent, then hands it
 * to bind. bind looks up each child in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogLedgerSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView hash;

  @NonNull
  public final TextView verifyLabel;

  private DialogLedgerSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionLabel, @NonNull TextView cancel, @NonNull ImageView confirmImage,
      @NonNull TextView hash, @NonNull TextView verifyLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.cancel = cancel;
    this.confirmImage = confirmImage;
    this.hash = hash;
    this.verifyLabel = verifyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLedgerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ledger_sign, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLedgerSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the missing view reported
    // in the exception below.
    missingId: {
      id = R.id.action_label;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.hash;
      TextView hash = ViewBindings.findChildViewById(rootView, id);
      if (hash == null) {
        break missingId;
      }

      id = R.id.verify_label;
      TextView verifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new DialogLedgerSignBinding((ConstraintLayout) rootView, actionLabel, cancel,
          confirmImage, hash, verifyLabel);
    }
    // getResourceName turns the integer into its package:type/entry form, so the message can be
    // matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
