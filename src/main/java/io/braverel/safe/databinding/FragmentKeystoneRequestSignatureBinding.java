/*
 * Binds the fragment_keystone_request_signature layout, whose root is a ConstraintLayout, to
 * fields for nine of its views. inflate builds the tree and passes its root to bind. bind looks up
 * each id in turn and, only when all are found, hands them to the private constructor; the first
 * missing id instead produces a NullPointerException naming it. Callers obtain instances only
 * through these two static methods and then read the public fields or getRoot.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;

public final class FragmentKeystoneRequestSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button getSignatureButton;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ShapeableImageView ownerQrCode;

  @NonNull
  public final ImageView ownerQrCodeOutline;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so every instance comes from bind and has all nine view references non-null.
   */
  private FragmentKeystoneRequestSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon, @NonNull TextView description,
      @NonNull Button getSignatureButton, @NonNull TextView headline,
      @NonNull ShapeableImageView ownerQrCode, @NonNull ImageView ownerQrCodeOutline,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.description = description;
    this.getSignatureButton = getSignatureButton;
    this.headline = headline;
    this.ownerQrCode = ownerQrCode;
    this.ownerQrCodeOutline = ownerQrCodeOutline;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeystoneRequestSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only uses parent for layout parameters.
    // Attaching is done by hand next, and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_keystone_request_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeystoneRequestSignatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the layouts with an app bar, checking starts at back_button. The order follows the
      // id names alphabetically, so which view a failure reports depends on naming, not on screen
      // position.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.get_signature_button;
      Button getSignatureButton = ViewBindings.findChildViewById(rootView, id);
      if (getSignatureButton == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.owner_qr_code;
      // ownerQrCode must be a ShapeableImageView, not just any ImageView. A plain ImageView under
      // owner_qr_code passes the null check but fails the assignment with ClassCastException.
      ShapeableImageView ownerQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ownerQrCode == null) {
        break missingId;
      }

      id = R.id.owner_qr_code_outline;
      ImageView ownerQrCodeOutline = ViewBindings.findChildViewById(rootView, id);
      if (ownerQrCodeOutline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast fails with ClassCastException for any
      // other root class.
      return new FragmentKeystoneRequestSignatureBinding((ConstraintLayout) rootView, backButton,
          chainRibbon, description, getSignatureButton, headline, ownerQrCode, ownerQrCodeOutline,
          title, toolbarLayout);
    }
    // Reached only via break. For example, if headline alone were missing, id would equal
    // R.id.headline and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
