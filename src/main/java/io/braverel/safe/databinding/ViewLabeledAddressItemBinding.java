/*
 * Binds a labeled address item, made of a TextView label and an AddressItem value, found by id
 * under a root view. inflate puts the layout's views directly into the required parent and binds
 * that parent, so rootView is the parent. bind used alone works on any view that already contains
 * both children.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.AddressItem;

import java.util.Objects;

public final class ViewLabeledAddressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  /**
   * If the view with id value is of another class, the typed assignment in bind throws
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public final AddressItem value;

  private ViewLabeledAddressItemBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull AddressItem value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_labeled_address_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledAddressItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      AddressItem value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewLabeledAddressItemBinding((View) rootView, label, value);
    }
    // Builds the message from the resource's full name. With label present but value absent, id
    // was last set to R.id.value, so value is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
