/*
 * Binds the item_tx_rejection layout to six typed view fields and its ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind finds each required child by id,
 * throws on the first one that is missing, and otherwise builds the binding through the private
 * constructor, after which the fields stay fixed.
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

public final class ItemTxRejectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with id address_logo must be an ImageView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final ImageView addressLogo;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView finalStatus;

  @NonNull
  public final TextView nonce;

  @NonNull
  public final TextView txType;

  private ItemTxRejectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressLogo, @NonNull ImageView chevron, @NonNull TextView dateTime,
      @NonNull TextView finalStatus, @NonNull TextView nonce, @NonNull TextView txType) {
    this.rootView = rootView;
    this.addressLogo = addressLogo;
    this.chevron = chevron;
    this.dateTime = dateTime;
    this.finalStatus = finalStatus;
    this.nonce = nonce;
    this.txType = txType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_tx_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxRejectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in order, and id is updated before each one, so the code after the block
    // always knows which id failed.
    missingId: {
      id = R.id.address_logo;
      ImageView addressLogo = ViewBindings.findChildViewById(rootView, id);
      if (addressLogo == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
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

      id = R.id.tx_type;
      TextView txType = ViewBindings.findChildViewById(rootView, id);
      if (txType == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of a different class
      // throws ClassCastException here even when all the child views exist.
      return new ItemTxRejectionBinding((ConstraintLayout) rootView, addressLogo, chevron, dateTime,
          finalStatus, nonce, txType);
    }
    // If only tx_type is missing, the first five lookups pass, id is left at R.id.tx_type, and
    // that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
