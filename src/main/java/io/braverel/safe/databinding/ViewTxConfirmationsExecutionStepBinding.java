/*
 * Binds the view_tx_confirmations_execution_step layout to a step icon image view and a step title
 * text view. inflate adds the layout to a parent and returns bind(parent), so the parent becomes
 * the root. bind checks both views and throws a NullPointerException naming the first absent ID.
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

public final class ViewTxConfirmationsExecutionStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewTxConfirmationsExecutionStepBinding(@NonNull View rootView,
      @NonNull ImageView stepIcon, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepIcon = stepIcon;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTxConfirmationsExecutionStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tx_confirmations_execution_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxConfirmationsExecutionStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The rejection step binding reads the same step_icon ID, but each lookup is confined to the
      // root passed in here.
      id = R.id.step_icon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ViewTxConfirmationsExecutionStepBinding(rootView, stepIcon, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
