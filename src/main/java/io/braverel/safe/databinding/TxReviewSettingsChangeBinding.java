/*
 * Binds a settings-change review layout rooted in a LinearLayout with a divider, a link text and a
 * settings action view. bind looks up the three children in that order and builds the binding only
 * if each is found. The first absent child ends the lookups and is reported through a
 * NullPointerException carrying its resource name. Callers then use the public fields and getRoot.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.transactions.details.view.TxSettingsActionView;

public final class TxReviewSettingsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final TextView orderLink;

  @NonNull
  public final TxSettingsActionView txAction;

  /**
   * Called only by bind, after all three views have been confirmed non-null.
   */
  private TxReviewSettingsChangeBinding(@NonNull LinearLayout rootView, @NonNull View actionDivider,
      @NonNull TextView orderLink, @NonNull TxSettingsActionView txAction) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.orderLink = orderLink;
    this.txAction = txAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxReviewSettingsChangeBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the error path can report the one that failed.
    int id;
    missingId: {
      // The divider is typed as a plain View, so any view with this id is accepted.
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.order_link;
      TextView orderLink = ViewBindings.findChildViewById(rootView, id);
      if (orderLink == null) {
        break missingId;
      }

      // For example, if the divider and link exist but tx_action does not, the break leaves id at
      // R.id.tx_action, and that name is reported.
      id = R.id.tx_action;
      TxSettingsActionView txAction = ViewBindings.findChildViewById(rootView, id);
      if (txAction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new TxReviewSettingsChangeBinding((LinearLayout) rootView, actionDivider, orderLink,
          txAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
