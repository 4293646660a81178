/*
 * Binds a transaction-review layout rooted in a LinearLayout that shows a transfer action view, a
 * data view, a decoded-data setting row and a separator. bind looks up those four children in
 * order, and each failed lookup jumps straight to the error path, which throws a
 * NullPointerException naming the missing id. When all four are found, they go to the private
 * constructor, and callers use the public fields and getRoot from then on.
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
import io.braverel.safe.ui.transactions.details.view.TxTransferActionView;

public final class TxReviewCustomBinding implements ViewBinding {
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

  /**
   * Only bind invokes this, after confirming that each of the four views exists.
   */
  private TxReviewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TxTransferActionView txAction, @NonNull TxDataView txData,
      @NonNull SettingItem txDataDecoded, @NonNull View txDataDecodedSeparator) {
    this.rootView = rootView;
    this.txAction = txAction;
    this.txData = txData;
    this.txDataDecoded = txDataDecoded;
    this.txDataDecodedSeparator = txDataDecodedSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxReviewCustomBinding bind(@NonNull View rootView) {
    // Updated before each search so that it identifies the absent view once control leaves the
    // labeled block.
    int id;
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

      // For example, if tx_action and tx_data are found but tx_data_decoded is not, id stays at
      // R.id.tx_data_decoded, and the separator is never looked up.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new TxReviewCustomBinding((LinearLayout) rootView, txAction, txData, txDataDecoded,
          txDataDecodedSeparator);
    }
    // Runs only after a break, turning the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
