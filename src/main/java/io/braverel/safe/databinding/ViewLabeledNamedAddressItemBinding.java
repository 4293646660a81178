/*
 * Binds a labeled named-address item, made of a TextView label and a NamedAddressItem value.
 * inflate requires a parent, adds the layout's views straight into it and binds the parent, so the
 * binding's root is that parent. bind checks label before value and throws on the first absent id.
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
import io.braverel.safe.ui.settings.view.NamedAddressItem;

import java.util.Objects;

public final class ViewLabeledNamedAddressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  /**
   * The child with id value must be a NamedAddressItem. Otherwise the typed assignment in bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NamedAddressItem value;

  private ViewLabeledNamedAddressItemBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull NamedAddressItem value) {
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
  public static ViewLabeledNamedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_labeled_named_address_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledNamedAddressItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      NamedAddressItem value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewLabeledNamedAddressItemBinding((View) rootView, label, value);
    }
    // Example: a root holding only the label leaves id at R.id.value, so the thrown message names
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
