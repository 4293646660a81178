/*
 * Binds the item_tx_transfer layout, exposing eight typed child views and its ConstraintLayout
 * root. inflate inflates the layout and calls bind, which looks up every required id in a fixed
 * order. If all the lookups succeed, bind builds the instance through the private constructor; the
 * first lookup that returns null ends the search and leads to an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dataSize;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView finalStatus;

  @NonNull
  public final TextView nonce;

  @NonNull
  public final ImageView txTypeIcon;

  /**
   * Private, so the only way to get an instance is bind, which supplies non-null views for all
   * eight fields.
   */
  private ItemTxTransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView amount, @NonNull ImageView chevron, @NonNull TextView dataSize,
      @NonNull TextView dateTime, @NonNull TextView finalStatus, @NonNull TextView nonce,
      @NonNull ImageView txTypeIcon) {
    this.rootView = rootView;
    this.action = action;
    this.amount = amount;
    this.chevron = chevron;
    this.dataSize = dataSize;
    this.dateTime = dateTime;
    this.finalStatus = finalStatus;
    this.nonce = nonce;
    this.txTypeIcon = txTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the inflater a source of layout params; false means the view
    // is never attached at this point.
    View root = inflater.inflate(R.layout.item_tx_transfer, parent, false);
    // When attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each of the eight lookups, so after a break it always holds the id
    // of the lookup that failed.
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

      id = R.id.final_status;
      TextView finalStatus = ViewBindings.findChildViewById(rootView, id);
      if (finalStatus == null) {
        break missingId;
      }

      id = R.id.nonce;
      TextView nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      id = R.id.tx_type_icon;
      ImageView txTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txTypeIcon == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other top-level view class throws
      // ClassCastException here.
      return new ItemTxTransferBinding((ConstraintLayout) rootView, action, amount, chevron,
          dataSize, dateTime, finalStatus, nonce, txTypeIcon);
    }
    // For example, if action and amount are found but chevron is not, id is R.id.chevron, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
