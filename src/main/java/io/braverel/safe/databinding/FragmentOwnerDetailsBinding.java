/*
 * Ties the views of the fragment_owner_details layout to typed fields. These are an app bar with
 * back button and title, a NestedScrollView, address and setting rows, a QR image with its
 * outline, a type image with its container and background, and export and remove text views.
 * inflate builds the tree and hands it to bind, which checks each required id in turn and throws
 * at the first absent one. Otherwise bind builds the binding through the private constructor,
 * which sets each final field once.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.AddressItem;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentOwnerDetailsBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout; getRoot returns it with that type and relies on the cast at
   * the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final ImageView keyTypeBackground;

  /**
   * NestedScrollView is the androidx scroll container that takes part in nested scrolling, as used
   * alongside CoordinatorLayout and AppBarLayout.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  /**
   * AddressItem and SettingItem are app views. If the view with this id has another class, the
   * typed assignment in bind throws ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final AddressItem ownerAddress;

  @NonNull
  public final SettingItem ownerName;

  /**
   * ShapeableImageView is the Material ImageView whose outline shape can be set through a
   * ShapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView ownerQrCode;

  @NonNull
  public final ImageView ownerQrCodeOutline;

  @NonNull
  public final SettingItem ownerType;

  @NonNull
  public final ConstraintLayout ownerTypeContainer;

  @NonNull
  public final ImageView ownerTypeImage;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Only bind calls this. The list has several parameters of one type, such as the TextViews and
   * ImageViews, so a change in order here must be mirrored in bind.
   */
  private FragmentOwnerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView exportButton, @NonNull ImageView keyTypeBackground,
      @NonNull NestedScrollView mainContainer, @NonNull AddressItem ownerAddress,
      @NonNull SettingItem ownerName, @NonNull ShapeableImageView ownerQrCode,
      @NonNull ImageView ownerQrCodeOutline, @NonNull SettingItem ownerType,
      @NonNull ConstraintLayout ownerTypeContainer, @NonNull ImageView ownerTypeImage,
      @NonNull TextView removeButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.exportButton = exportButton;
    this.keyTypeBackground = keyTypeBackground;
    this.mainContainer = mainContainer;
    this.ownerAddress = ownerAddress;
    this.ownerName = ownerName;
    this.ownerQrCode = ownerQrCode;
    this.ownerQrCodeOutline = ownerQrCodeOutline;
    this.ownerType = ownerType;
    this.ownerTypeContainer = ownerTypeContainer;
    this.ownerTypeImage = ownerTypeImage;
    this.removeButton = removeButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. parent still supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first view not found,
    // in field order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.export_button;
      TextView exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.key_type_background;
      ImageView keyTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBackground == null) {
        break missingId;
      }

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.owner_address;
      AddressItem ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.owner_name;
      SettingItem ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_qr_code;
      ShapeableImageView ownerQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ownerQrCode == null) {
        break missingId;
      }

      id = R.id.owner_qr_code_outline;
      ImageView ownerQrCodeOutline = ViewBindings.findChildViewById(rootView, id);
      if (ownerQrCodeOutline == null) {
        break missingId;
      }

      id = R.id.owner_type;
      SettingItem ownerType = ViewBindings.findChildViewById(rootView, id);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.owner_type_container;
      ConstraintLayout ownerTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerTypeContainer == null) {
        break missingId;
      }

      id = R.id.owner_type_image;
      ImageView ownerTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerTypeImage == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // R.id.title is also looked up by the add-options binding. The search runs only under
      // rootView, so it returns this layout's title view.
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

      // Reached only when no lookup returned null.
      return new FragmentOwnerDetailsBinding((CoordinatorLayout) rootView, appbar, backButton,
          exportButton, keyTypeBackground, mainContainer, ownerAddress, ownerName, ownerQrCode,
          ownerQrCodeOutline, ownerType, ownerTypeContainer, ownerTypeImage, removeButton, title,
          toolbarLayout);
    }
    // For example, if every view up to owner_type_container is found but owner_type_image is
    // missing, id ends as R.id.owner_type_image. The message then reads "Missing required view
    // with ID: <package>:id/owner_type_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
