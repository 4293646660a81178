/*
 * Wraps the view_step_indicator_rejection_step layout in a binding with two required children, an
 * image view and a text view, reached through final fields. inflate adds the layout to a supplied
 * parent and binds that parent, and bind can also be applied to a hierarchy inflated elsewhere.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewStepIndicatorRejectionStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepLabel;

  private ViewStepIndicatorRejectionStepBinding(@NonNull View rootView, @NonNull ImageView stepIcon,
      @NonNull TextView stepLabel) {
    this.rootView = rootView;
    this.stepIcon = stepIcon;
    this.stepLabel = stepLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepIndicatorRejectionStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout to parent and ignores the returned view. As a result, bind searches
    // parent's children and getRoot later returns parent.
    inflater.inflate(R.layout.view_step_indicator_rejection_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepIndicatorRejectionStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_icon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      return new ViewStepIndicatorRejectionStepBinding(rootView, stepIcon, stepLabel);
    }
    // Reached only through break, with id holding step_icon or step_label, whichever was searched
    // last. The resource name lets the error name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
