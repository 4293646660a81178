/*
 * Binds a transfer-review layout rooted in a LinearLayout holding a sender address item, two
 * recipient items of different types and a transfer amount view. bind requires all four children,
 * even though the two recipient items are separate views with separate ids. It searches for them
 * in order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * passes all four to the private constructor. The public fields give callers typed access to each
 * view.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.safe.send_funds.view.TransferAmountView;
import io.braverel.safe.ui.settings.view.AddressItem;
import io.braverel.safe.ui.settings.view.NamedAddressItem;

public final class TxReviewTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NamedAddressItem fromAddressItem;

  @NonNull
  public final AddressItem toAddressItem;

  @NonNull
  public final NamedAddressItem toAddressItemKnown;

  @NonNull
  public final TransferAmountView transferAmount;

  /**
   * Only bind calls this, once every one of the four lookups has returned a view.
   */
  private TxReviewTransferBinding(@NonNull LinearLayout rootView,
      @NonNull NamedAddressItem fromAddressItem, @NonNull AddressItem toAddressItem,
      @NonNull NamedAddressItem toAddressItemKnown, @NonNull TransferAmountView transferAmount) {
    this.rootView = rootView;
    this.fromAddressItem = fromAddressItem;
    this.toAddressItem = toAddressItem;
    this.toAddressItemKnown = toAddressItemKnown;
    this.transferAmount = transferAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxReviewTransferBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.from_address_item;
      NamedAddressItem fromAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressItem == null) {
        break missingId;
      }

      // The plain AddressItem and the NamedAddressItem under to_address_item_known are distinct
      // required children; if either is absent, bind throws.
      id = R.id.to_address_item;
      AddressItem toAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (toAddressItem == null) {
        break missingId;
      }

      // For example, if from_address_item and to_address_item are found but this one is not, the
      // exception names to_address_item_known, and transfer_amount is not searched.
      id = R.id.to_address_item_known;
      NamedAddressItem toAddressItemKnown = ViewBindings.findChildViewById(rootView, id);
      if (toAddressItemKnown == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      TransferAmountView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws a ClassCastException.
      return new TxReviewTransferBinding((LinearLayout) rootView, fromAddressItem, toAddressItem,
          toAddressItemKnown, transferAmount);
    }
    // Reached only through a break, so the id resolved here always belongs to the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
