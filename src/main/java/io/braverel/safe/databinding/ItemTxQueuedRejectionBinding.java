/*
 * Gives typed access to the nine children of the item_tx_queued_rejection layout under its
 * ConstraintLayout root: a chevron, confirmation count and icon, date, nonce, a not_pending Group,
 * two status texts and a transaction type label. It shares the confirmation and status views of
 * the queued contract interaction row but has no address or app label fields. inflate inflates
 * detached, attaches on request and delegates to bind, which resolves the children in declaration
 * order and throws on the first missing one.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxQueuedRejectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevron;

  public final TextView confirmations;

  public final ImageView confirmationsIcon;

  public final TextView dateTime;

  public final TextView nonce;

  /**
   * A ConstraintLayout Group changes the visibility of its referenced views together; bind
   * requires it like any other child.
   */
  public final Group notPending;

  public final TextView status;

  public final TextView statusPending;

  public final TextView txType;

  private ItemTxQueuedRejectionBinding(ConstraintLayout rootView, ImageView chevron,
      TextView confirmations, ImageView confirmationsIcon, TextView dateTime, TextView nonce,
      Group notPending, TextView status, TextView statusPending, TextView txType) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.confirmations = confirmations;
    this.confirmationsIcon = confirmationsIcon;
    this.dateTime = dateTime;
    this.nonce = nonce;
    this.notPending = notPending;
    this.status = status;
    this.statusPending = statusPending;
    this.txType = txType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTxQueuedRejectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root for the cast in bind; the
    // parent, if given, only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_tx_queued_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched for each ID in turn, and the nine lookups run in the same order as the
   * constructor's parameters.
   */
  public static ItemTxQueuedRejectionBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tx_type;
      TextView txType = ViewBindings.findChildViewById(rootView, id);
      if (txType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type getRoot returns.
      return new ItemTxQueuedRejectionBinding((ConstraintLayout) rootView, chevron, confirmations,
          confirmationsIcon, dateTime, nonce, notPending, status, statusPending, txType);
    }
    // With chevron present but confirmations absent, the block exits at the second lookup and id
    // equals R.id.confirmations for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
