/*
 * Ties the qr_code, qr_code_outline, title and value views of the fragment_owner_export_key layout
 * to typed fields on a ConstraintLayout root. inflate builds the tree and attaches it if asked.
 * bind then looks up each id and throws, naming the first one absent.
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

import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;

public final class FragmentOwnerExportKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so its outline shape can be set through a ShapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView qrCode;

  @NonNull
  public final ImageView qrCodeOutline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private FragmentOwnerExportKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView qrCode, @NonNull ImageView qrCodeOutline,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.qrCodeOutline = qrCodeOutline;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerExportKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_export_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerExportKeyBinding bind(@NonNull View rootView) {
    int id;
    // The block breaks at the first null, so field order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.qr_code;
      ShapeableImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_outline;
      ImageView qrCodeOutline = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeOutline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new FragmentOwnerExportKeyBinding((ConstraintLayout) rootView, qrCode, qrCodeOutline,
          title, value);
    }
    // For example, a tree with qr_code but no qr_code_outline throws "Missing required view with
    // ID: <package>:id/qr_code_outline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
