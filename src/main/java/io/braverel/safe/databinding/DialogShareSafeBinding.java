/*
 * Binds the dialog_share_safe layout to typed fields under a FrameLayout root. The fourteen
 * children range from plain TextViews to a ConstraintLayout Group, a CardView, a
 * ShapeableImageView, and project views of type SettingItem and BlockiesImageView. inflate creates
 * the tree detached from parent, optionally adds it, and hands it to bind. bind searches the
 * children by id in declaration order and builds the binding only when all are found. A missing
 * child ends binding with a NullPointerException naming its id, so a partly filled instance is
 * never returned.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

import pm.braverel.blockies.BlockiesImageView;

public final class DialogShareSafeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout; the cast in bind means the layout root must
   * be a FrameLayout, or ClassCastException is thrown after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlockiesImageView blockies;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView chainCircle;

  @NonNull
  public final TextView chainName;

  /**
   * Looked up like any other view. Because findChildViewById's generic return is cast to the
   * declared type at assignment, a view of a different class under this id fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SettingItem chainPrefixQr;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView safeAddress;

  @NonNull
  public final TextView safeEnsName;

  /**
   * A ConstraintLayout Group: its visibility is applied to the views it references, so one
   * setVisibility call shows or hides a whole set of fields.
   */
  @NonNull
  public final Group safeFields;

  @NonNull
  public final TextView safeLocalName;

  @NonNull
  public final ShapeableImageView safeQrCode;

  @NonNull
  public final ImageView safeQrCodeOutline;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after every argument has been found, so all fields stay non-null for the
   * life of the binding.
   */
  private DialogShareSafeBinding(@NonNull FrameLayout rootView,
      @NonNull BlockiesImageView blockies, @NonNull CardView cardContainer,
      @NonNull ImageView chainCircle, @NonNull TextView chainName,
      @NonNull SettingItem chainPrefixQr, @NonNull ImageView link, @NonNull ProgressBar progress,
      @NonNull TextView safeAddress, @NonNull TextView safeEnsName, @NonNull Group safeFields,
      @NonNull TextView safeLocalName, @NonNull ShapeableImageView safeQrCode,
      @NonNull ImageView safeQrCodeOutline, @NonNull View separator) {
    this.rootView = rootView;
    this.blockies = blockies;
    this.cardContainer = cardContainer;
    this.chainCircle = chainCircle;
    this.chainName = chainName;
    this.chainPrefixQr = chainPrefixQr;
    this.link = link;
    this.progress = progress;
    this.safeAddress = safeAddress;
    this.safeEnsName = safeEnsName;
    this.safeFields = safeFields;
    this.safeLocalName = safeLocalName;
    this.safeQrCode = safeQrCode;
    this.safeQrCodeOutline = safeQrCodeOutline;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_share_safe, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so on a break id identifies the first lookup that
    // came back null; later lookups are not attempted.
    missingId: {
      id = R.id.blockies;
      BlockiesImageView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chain_circle;
      ImageView chainCircle = ViewBindings.findChildViewById(rootView, id);
      if (chainCircle == null) {
        break missingId;
      }

      id = R.id.chain_name;
      TextView chainName = ViewBindings.findChildViewById(rootView, id);
      if (chainName == null) {
        break missingId;
      }

      id = R.id.chain_prefix_qr;
      SettingItem chainPrefixQr = ViewBindings.findChildViewById(rootView, id);
      if (chainPrefixQr == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.safe_address;
      TextView safeAddress = ViewBindings.findChildViewById(rootView, id);
      if (safeAddress == null) {
        break missingId;
      }

      id = R.id.safe_ens_name;
      TextView safeEnsName = ViewBindings.findChildViewById(rootView, id);
      if (safeEnsName == null) {
        break missingId;
      }

      id = R.id.safe_fields;
      Group safeFields = ViewBindings.findChildViewById(rootView, id);
      if (safeFields == null) {
        break missingId;
      }

      id = R.id.safe_local_name;
      TextView safeLocalName = ViewBindings.findChildViewById(rootView, id);
      if (safeLocalName == null) {
        break missingId;
      }

      id = R.id.safe_qr_code;
      ShapeableImageView safeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (safeQrCode == null) {
        break missingId;
      }

      id = R.id.safe_qr_code_outline;
      ImageView safeQrCodeOutline = ViewBindings.findChildViewById(rootView, id);
      if (safeQrCodeOutline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens last, after every
      // child was found.
      return new DialogShareSafeBinding((FrameLayout) rootView, blockies, cardContainer, chainCircle,
          chainName, chainPrefixQr, link, progress, safeAddress, safeEnsName, safeFields,
          safeLocalName, safeQrCode, safeQrCodeOutline, separator);
    }
    // The exception carries the resource name rather than the integer, e.g.
    // "io.braverel.safe:id/safe_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; callers that want to recover must catch
    // it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
