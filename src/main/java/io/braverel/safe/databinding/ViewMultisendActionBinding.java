/*
 * Binds one multisend action row. It holds a KnownAddressLogoView, address, method and name
 * TextViews, a ConstraintLayout Barrier, chevron and type icon ImageViews, and a plain divider
 * View. inflate needs a non-null parent, adds the layout's views straight into it and binds that
 * parent, so getRoot returns the caller's parent. bind looks up all eight children by id in a
 * fixed order and throws on the first missing one, naming it by resource name.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

import java.util.Objects;

public final class ViewMultisendActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KnownAddressLogoView addressImage;

  @NonNull
  public final TextView addressLabel;

  /**
   * A constraint helper from the layout. bind requires it like any other child, so a layout
   * without R.id.barrier fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevron;

  /**
   * Typed as a plain View, so a view of any class with id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView methodLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView typeIcon;

  private ViewMultisendActionBinding(@NonNull View rootView,
      @NonNull KnownAddressLogoView addressImage, @NonNull TextView addressLabel,
      @NonNull Barrier barrier, @NonNull ImageView chevron, @NonNull View divider,
      @NonNull TextView methodLabel, @NonNull TextView nameLabel, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressLabel = addressLabel;
    this.barrier = barrier;
    this.chevron = chevron;
    this.divider = divider;
    this.methodLabel = methodLabel;
    this.nameLabel = nameLabel;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultisendActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this attaches the views and returns the parent. That result is
    // dropped, and parent is bound directly.
    inflater.inflate(R.layout.view_multisend_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMultisendActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.address_image;
      KnownAddressLogoView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.method_label;
      TextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned non-null; the cast to View adds no check.
      return new ViewMultisendActionBinding((View) rootView, addressImage, addressLabel, barrier,
          chevron, divider, methodLabel, nameLabel, typeIcon);
    }
    // Example: if barrier is the only absent id, address_image and address_label are found, the
    // block breaks with id at R.id.barrier, and chevron through type_icon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
