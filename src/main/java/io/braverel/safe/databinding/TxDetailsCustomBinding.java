/*
 * Binds a transaction-details layout rooted in a LinearLayout that shows a transfer action, a raw
 * data view, a decoded-data setting row, a status view and three separator views. bind looks up
 * all seven children by id, one after another, and constructs the binding only when each is
 * present. The first id that is missing stops the sequence, and its resource name goes into a
 * NullPointerException. The public fields then give direct access to each child, and getRoot
 * returns the LinearLayout.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;
import io.braverel.safe.ui.transactions.details.view.TxDataView;
import io.braverel.safe.ui.transactions.details.view.TxStatusView;
import io.braverel.safe.ui.transactions.details.view.TxTransferActionView;

public final class TxDetailsCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxTransferActionView txAction;

  @NonNull
  public final TxDataView txData;

  @NonNull
  public final SettingItem txDataDecoded;

  @NonNull
  public final View txDataDecodedSeparator;

  @NonNull
  public final View txDataSeparator;

  @NonNull
  public final TxStatusView txStatus;

  @NonNull
  public final View txStatusSeparator;

  /**
   * Receives only views that bind has already confirmed are present, so every public field is
   * non-null from construction on.
   */
  private TxDetailsCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TxTransferActionView txAction, @NonNull TxDataView txData,
      @NonNull SettingItem txDataDecoded, @NonNull View txDataDecodedSeparator,
      @NonNull View txDataSeparator, @NonNull TxStatusView txStatus,
      @NonNull View txStatusSeparator) {
    this.rootView = rootView;
    this.txAction = txAction;
    this.txData = txData;
    this.txDataDecoded = txDataDecoded;
    this.txDataDecodedSeparator = txDataDecodedSeparator;
    this.txDataSeparator = txDataSeparator;
    this.txStatus = txStatus;
    this.txStatusSeparator = txStatusSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDetailsCustomBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it identifies exactly which of the seven
    // children is absent.
    int id;
    // The checks run in a fixed order, and only the first missing view is reported; for example,
    // if both tx_data and tx_status are absent, the exception names tx_data, because it is checked
    // earlier.
    missingId: {
      id = R.id.tx_action;
      TxTransferActionView txAction = ViewBindings.findChildViewById(rootView, id);
      if (txAction == null) {
        break missingId;
      }

      id = R.id.tx_data;
      TxDataView txData = ViewBindings.findChildViewById(rootView, id);
      if (txData == null) {
        break missingId;
      }

      id = R.id.tx_data_decoded;
      SettingItem txDataDecoded = ViewBindings.findChildViewById(rootView, id);
      if (txDataDecoded == null) {
        break missingId;
      }

      id = R.id.tx_data_decoded_separator;
      View txDataDecodedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txDataDecodedSeparator == null) {
        break missingId;
      }

      // Each separator is a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.tx_data_separator;
      View txDataSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txDataSeparator == null) {
        break missingId;
      }

      id = R.id.tx_status;
      TxStatusView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      id = R.id.tx_status_separator;
      View txStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txStatusSeparator == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws a ClassCastException rather
      // than the missing-view error.
      return new TxDetailsCustomBinding((LinearLayout) rootView, txAction, txData, txDataDecoded,
          txDataDecodedSeparator, txDataSeparator, txStatus, txStatusSeparator);
    }
    // Reached only through a break, so id is never left unset when it is resolved to a resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
