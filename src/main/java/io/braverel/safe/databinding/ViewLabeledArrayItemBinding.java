/*
 * Binds a labeled array item made of a label TextView and a LinearLayout, like the collapsible
 * variant but without a chevron. inflate attaches the layout's views to the given parent and binds
 * that parent. As a result, getRoot returns the caller's parent rather than a new view.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewLabeledArrayItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrayItemLabel;

  @NonNull
  public final LinearLayout arrayItemValues;

  private ViewLabeledArrayItemBinding(@NonNull View rootView, @NonNull TextView arrayItemLabel,
      @NonNull LinearLayout arrayItemValues) {
    this.rootView = rootView;
    this.arrayItemLabel = arrayItemLabel;
    this.arrayItemValues = arrayItemValues;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value is unused: with a non-null parent it is the parent itself, which is passed
    // to bind next.
    inflater.inflate(R.layout.view_labeled_array_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledArrayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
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

      return new ViewLabeledArrayItemBinding((View) rootView, arrayItemLabel, arrayItemValues);
    }
    // Only reached by a break. getResourceName turns the int id held at that moment into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
