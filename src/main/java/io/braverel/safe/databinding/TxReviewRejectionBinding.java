/*
 * Binds a rejection-review layout rooted in a LinearLayout with two text views. bind finds both by
 * id, with the payment reason link first, and throws a NullPointerException naming the first one
 * that is missing. When both are present, it returns a binding whose public fields hold them.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class TxReviewRejectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txPaymentReasonLink;

  @NonNull
  public final TextView txRejectionInfo;

  private TxReviewRejectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txPaymentReasonLink, @NonNull TextView txRejectionInfo) {
    this.rootView = rootView;
    this.txPaymentReasonLink = txPaymentReasonLink;
    this.txRejectionInfo = txRejectionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxReviewRejectionBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup, so after a break it names whichever of the two text views was not
    // found.
    int id;
    missingId: {
      id = R.id.tx_payment_reason_link;
      TextView txPaymentReasonLink = ViewBindings.findChildViewById(rootView, id);
      if (txPaymentReasonLink == null) {
        break missingId;
      }

      // Reached only if the payment reason link was found; if both are missing, the error names
      // tx_payment_reason_link.
      id = R.id.tx_rejection_info;
      TextView txRejectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txRejectionInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new TxReviewRejectionBinding((LinearLayout) rootView, txPaymentReasonLink,
          txRejectionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
