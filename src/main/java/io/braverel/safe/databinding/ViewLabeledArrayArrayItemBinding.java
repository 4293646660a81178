/*
 * Binds a collapsible labeled array item: a chevron ImageView, a label TextView and a
 * LinearLayout. inflate requires a non-null parent, adds the layout's views into it and binds the
 * parent itself. bind then looks up the three children in chevron, label, values order and throws
 * on the first that is missing.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewLabeledArrayArrayItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrayItemCollapseChevron;

  @NonNull
  public final TextView arrayItemLabel;

  /**
   * A LinearLayout container. bind only checks that it exists, so it may have no children at bind
   * time.
   */
  @NonNull
  public final LinearLayout arrayItemValues;

  private ViewLabeledArrayArrayItemBinding(@NonNull View rootView,
      @NonNull ImageView arrayItemCollapseChevron, @NonNull TextView arrayItemLabel,
      @NonNull LinearLayout arrayItemValues) {
    this.rootView = rootView;
    this.arrayItemCollapseChevron = arrayItemCollapseChevron;
    this.arrayItemLabel = arrayItemLabel;
    this.arrayItemValues = arrayItemValues;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledArrayArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_labeled_array_array_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledArrayArrayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.array_item_collapse_chevron;
      ImageView arrayItemCollapseChevron = ViewBindings.findChildViewById(rootView, id);
      if (arrayItemCollapseChevron == null) {
        break missingId;
      }

      id = R.id.array_item_label;
      TextView arrayItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrayItemLabel == null) {
        break missingId;
      }

      id = R.id.array_item_values;
      LinearLayout arrayItemValues = ViewBindings.findChildViewById(rootView, id);
      if (arrayItemValues == null) {
        break missingId;
      }

      return new ViewLabeledArrayArrayItemBinding((View) rootView, arrayItemCollapseChevron,
          arrayItemLabel, arrayItemValues);
    }
    // Example: if the chevron is absent, the block breaks at its first check, id holds
    // R.id.array_item_collapse_chevron, and label and values are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
