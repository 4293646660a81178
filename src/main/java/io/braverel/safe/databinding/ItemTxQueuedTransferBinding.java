/*
 * Holds typed references to twelve child views of the item_tx_queued_transfer layout plus its
 * root, so a caller can populate a row without calling findViewById itself. inflate builds the
 * view tree and delegates to bind. bind looks up each required id in a fixed order, stops at the
 * first one that is absent, and otherwise passes all the views to the private constructor. The
 * fields are final and set only there, so a binding always refers to the view tree it was built
 * from.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxQueuedTransferBinding implements ViewBinding {
  /**
   * The same object that was passed into bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView confirmations;

  @NonNull
  public final ImageView confirmationsIcon;

  @NonNull
  public final TextView dataSize;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView nonce;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field can show or hide several views at once.
   */
  @NonNull
  public final Group notPending;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusPending;

  @NonNull
  public final ImageView txTypeIcon;

  private ItemTxQueuedTransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView amount, @NonNull ImageView chevron, @NonNull TextView confirmations,
      @NonNull ImageView confirmationsIcon, @NonNull TextView dataSize, @NonNull TextView dateTime,
      @NonNull TextView nonce, @NonNull Group notPending, @NonNull TextView status,
      @NonNull TextView statusPending, @NonNull ImageView txTypeIcon) {
    this.rootView = rootView;
    this.action = action;
    this.amount = amount;
    this.chevron = chevron;
    this.confirmations = confirmations;
    this.confirmationsIcon = confirmationsIcon;
    this.dataSize = dataSize;
    this.dateTime = dateTime;
    this.nonce = nonce;
    this.notPending = notPending;
    this.status = status;
    this.statusPending = statusPending;
    this.txTypeIcon = txTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxQueuedTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent supplies only the layout params, and
    // attaching is left to the addView call below when requested.
    View root = inflater.inflate(R.layout.item_tx_queued_transfer, parent, false);
    // A null parent together with attachToParent set to true makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxQueuedTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set,
    // instead of nesting twelve checks.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.confirmations;
      TextView confirmations = ViewBindings.findChildViewById(rootView, id);
      if (confirmations == null) {
        break missingId;
      }

      id = R.id.confirmations_icon;
      ImageView confirmationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationsIcon == null) {
        break missingId;
      }

      id = R.id.data_size;
      TextView dataSize = ViewBindings.findChildViewById(rootView, id);
      if (dataSize == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.nonce;
      TextView nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      id = R.id.not_pending;
      Group notPending = ViewBindings.findChildViewById(rootView, id);
      if (notPending == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_pending;
      TextView statusPending = ViewBindings.findChildViewById(rootView, id);
      if (statusPending == null) {
        break missingId;
      }

      // The order of the lookups only decides which id is reported when several views are missing
      // at once.
      id = R.id.tx_type_icon;
      ImageView txTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txTypeIcon == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order; swapping two arguments of the
      // same type, such as two TextViews, would still compile but would put the views in the wrong
      // fields.
      return new ItemTxQueuedTransferBinding((ConstraintLayout) rootView, action, amount, chevron,
          confirmations, confirmationsIcon, dataSize, dateTime, nonce, notPending, status,
          statusPending, txTypeIcon);
    }
    // Builds the message from id. For example, if every lookup before data_size succeeds and
    // data_size fails, the message names the data_size resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
