/*
 * Binds an address-item layout whose root is held as a plain View, exposing an address text, a
 * divider, an identicon and its container, two key-type images and a link image. inflate adds the
 * layout's views to a required parent and then binds that parent, so the parent itself becomes the
 * root. bind looks up all seven children in a fixed order, throws a NullPointerException naming
 * the first missing id, and otherwise builds the binding. Because the root is not cast, bind
 * accepts any View that contains these children.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

public final class ViewAddressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final BlockiesImageView blockies;

  @NonNull
  public final ConstraintLayout blockiesContainer;

  @NonNull
  public final ImageView keyType;

  @NonNull
  public final ImageView keyTypeBackground;

  @NonNull
  public final ImageView link;

  /**
   * Reached only from bind, after all seven children have been found.
   */
  private ViewAddressItemBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull View addressDivider, @NonNull BlockiesImageView blockies,
      @NonNull ConstraintLayout blockiesContainer, @NonNull ImageView keyType,
      @NonNull ImageView keyTypeBackground, @NonNull ImageView link) {
    this.rootView = rootView;
    this.address = address;
    this.addressDivider = addressDivider;
    this.blockies = blockies;
    this.blockiesContainer = blockiesContainer;
    this.keyType = keyType;
    this.keyTypeBackground = keyTypeBackground;
    this.link = link;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent immediately with a NullPointerException whose message is "parent",
    // before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views into parent
    // instead of returning a separate detached tree.
    inflater.inflate(R.layout.view_address_item, parent);
    // Binding the parent means getRoot returns the container passed in, and the child lookups
    // search within that container.
    return bind(parent);
  }

  @NonNull
  public static ViewAddressItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it names the failing child once control breaks out of
    // the block.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.blockies;
      BlockiesImageView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      // For example, if the address text, divider and identicon are found but blockies_container
      // is missing, the break leaves id equal to R.id.blockies_container, and the three image
      // lookups never run.
      id = R.id.blockies_container;
      ConstraintLayout blockiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockiesContainer == null) {
        break missingId;
      }

      id = R.id.key_type;
      ImageView keyType = ViewBindings.findChildViewById(rootView, id);
      if (keyType == null) {
        break missingId;
      }

      id = R.id.key_type_background;
      ImageView keyTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBackground == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this step cannot fail the way the other bindings'
      // root casts can.
      return new ViewAddressItemBinding(rootView, address, addressDivider, blockies,
          blockiesContainer, keyType, keyTypeBackground, link);
    }
    // The message is the fixed prefix followed by the resource name of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
