/*
 * Binds a label and value pair of TextViews from the labeled value item layout. inflate adds the
 * layout's views into the non-null parent and binds that parent. bind finds label, then value, by
 * id and throws a NullPointerException naming the first one missing.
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

import java.util.Objects;

public final class ViewLabeledValueItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  /**
   * A plain TextView here, whereas the address bindings expect a custom view under the same
   * R.id.value.
   */
  @NonNull
  public final TextView value;

  private ViewLabeledValueItemBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView value) {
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
  public static ViewLabeledValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, so inflate never runs without a view to
    // attach to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_labeled_value_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledValueItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewLabeledValueItemBinding((View) rootView, label, value);
    }
    // Only the break paths lead here, so id always holds the child that was just looked up and
    // found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
