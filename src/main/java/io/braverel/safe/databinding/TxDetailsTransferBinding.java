/*
 * Binds a transfer-details layout rooted in a LinearLayout containing a named contract address
 * item, three separators, a transfer action view and a status view. bind searches for the six
 * children in a fixed order and constructs the binding only if all are present. The first absent
 * id is turned into its resource name and thrown inside a NullPointerException, and later lookups
 * never run. The public fields then expose each child to callers, and getRoot returns the
 * LinearLayout.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.NamedAddressItem;
import io.braverel.safe.ui.transactions.details.view.TxStatusView;
import io.braverel.safe.ui.transactions.details.view.TxTransferActionView;

public final class TxDetailsTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final NamedAddressItem contractAddress;

  @NonNull
  public final View contractSeparator;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final TxTransferActionView txAction;

  @NonNull
  public final TxStatusView txStatus;

  /**
   * Receives six children that bind has checked are non-null; nothing else creates an instance.
   */
  private TxDetailsTransferBinding(@NonNull LinearLayout rootView, @NonNull View actionSeparator,
      @NonNull NamedAddressItem contractAddress, @NonNull View contractSeparator,
      @NonNull View statusSeparator, @NonNull TxTransferActionView txAction,
      @NonNull TxStatusView txStatus) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.contractAddress = contractAddress;
    this.contractSeparator = contractSeparator;
    this.statusSeparator = statusSeparator;
    this.txAction = txAction;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDetailsTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block leaves it pointing at
    // the missing view.
    int id;
    // All six lookups must succeed before the return inside this block is reached; any failure
    // jumps past it to the throw.
    missingId: {
      id = R.id.action_separator;
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      // The found view must be a NamedAddressItem; the static type chosen here fixes what the
      // contractAddress field exposes.
      id = R.id.contract_address;
      NamedAddressItem contractAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractAddress == null) {
        break missingId;
      }

      id = R.id.contract_separator;
      View contractSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractSeparator == null) {
        break missingId;
      }

      id = R.id.status_separator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      // For example, if all four earlier views are present but tx_action is missing, the break
      // happens here, and the message names tx_action while tx_status stays unsearched.
      id = R.id.tx_action;
      TxTransferActionView txAction = ViewBindings.findChildViewById(rootView, id);
      if (txAction == null) {
        break missingId;
      }

      id = R.id.tx_status;
      TxStatusView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new TxDetailsTransferBinding((LinearLayout) rootView, actionSeparator, contractAddress,
          contractSeparator, statusSeparator, txAction, txStatus);
    }
    // The resource name comes from the root view's Resources, so it includes the package and type
    // along with the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
