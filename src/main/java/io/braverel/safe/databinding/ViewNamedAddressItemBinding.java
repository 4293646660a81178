/*
 * Binds a named address item. It holds address and name TextViews, a KnownAddressLogoView, a
 * ConstraintLayout with id blockies_container, key type and key type background ImageViews, a link
 * ImageView and a plain separator View. inflate demands a non-null parent, attaches the layout's
 * views to it and binds the parent, so the binding's root is the caller's parent. bind finds the
 * eight children in a fixed order and raises a NullPointerException naming the first one missing.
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
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

import java.util.Objects;

public final class ViewNamedAddressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final KnownAddressLogoView blockies;

  /**
   * A ConstraintLayout looked up like any other child. bind assigns it as that type, so a
   * different class under this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout blockiesContainer;

  @NonNull
  public final ImageView keyType;

  /**
   * Required separately from keyType; both ids must exist for bind to succeed.
   */
  @NonNull
  public final ImageView keyTypeBackground;

  @NonNull
  public final ImageView link;

  @NonNull
  public final TextView name;

  /**
   * Plain View type, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View namedAddressItemSeparator;

  private ViewNamedAddressItemBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull KnownAddressLogoView blockies, @NonNull ConstraintLayout blockiesContainer,
      @NonNull ImageView keyType, @NonNull ImageView keyTypeBackground, @NonNull ImageView link,
      @NonNull TextView name, @NonNull View namedAddressItemSeparator) {
    this.rootView = rootView;
    this.address = address;
    this.blockies = blockies;
    this.blockiesContainer = blockiesContainer;
    this.keyType = keyType;
    this.keyTypeBackground = keyTypeBackground;
    this.link = link;
    this.name = name;
    this.namedAddressItemSeparator = namedAddressItemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNamedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_named_address_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNamedAddressItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.blockies;
      KnownAddressLogoView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.named_address_item_separator;
      View namedAddressItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (namedAddressItemSeparator == null) {
        break missingId;
      }

      // The binding holds the eight children plus rootView. When built through inflate, rootView
      // is the parent that received the layout's views.
      return new ViewNamedAddressItemBinding((View) rootView, address, blockies, blockiesContainer,
          keyType, keyTypeBackground, link, name, namedAddressItemSeparator);
    }
    // Example: if only link is missing, the five earlier lookups succeed, id is R.id.link at the
    // break, and name and the separator are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
