/*
 * Binds a transaction-details layout for a rejection, rooted in a LinearLayout with two text
 * views, a status view and a separator. bind finds the four children in declaration order and
 * passes them to the private constructor. If any child is absent, the remaining lookups are
 * skipped, and a NullPointerException carrying that child's resource name is thrown.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.transactions.details.view.TxStatusView;

public final class TxDetailsRejectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txPaymentReasonLink;

  @NonNull
  public final TextView txRejectionInfo;

  @NonNull
  public final TxStatusView txStatus;

  @NonNull
  public final View txStatusSeparator;

  /**
   * Called only from bind, once all four views have been found.
   */
  private TxDetailsRejectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txPaymentReasonLink, @NonNull TextView txRejectionInfo,
      @NonNull TxStatusView txStatus, @NonNull View txStatusSeparator) {
    this.rootView = rootView;
    this.txPaymentReasonLink = txPaymentReasonLink;
    this.txRejectionInfo = txRejectionInfo;
    this.txStatus = txStatus;
    this.txStatusSeparator = txStatusSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDetailsRejectionBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so it names the failing view when the
    // labeled block is left early.
    int id;
    missingId: {
      id = R.id.tx_payment_reason_link;
      TextView txPaymentReasonLink = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentReasonLink == null) {
        break missingId;
      }

      id = R.id.tx_rejection_info;
      TextView txRejectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txRejectionInfo == null) {
        break missingId;
      }

      // For example, if both text views are found but tx_status is missing, the break leaves id
      // equal to R.id.tx_status, and tx_status_separator is never searched.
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

      // The root must be a LinearLayout; any other type fails this cast even when all four
      // children exist.
      return new TxDetailsRejectionBinding((LinearLayout) rootView, txPaymentReasonLink,
          txRejectionInfo, txStatus, txStatusSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name looked up from the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
