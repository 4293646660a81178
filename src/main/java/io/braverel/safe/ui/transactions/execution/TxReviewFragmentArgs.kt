/*
 * Reads the review screen's arguments back out of a Bundle: the chain is required and non-null,
 * while the transaction details may be absent.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import java.io.Serializable

data class TxReviewFragmentArgs(
    val chain: Chain,
    val txDetails: TransactionDetailsViewData?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TxReviewFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own classes such
            // as Chain and the details view data.
            bundle.classLoader = TxReviewFragmentArgs::class.java.classLoader
            val __chain: Chain?
            if (bundle.containsKey("chain")) {
                // The check on Chain's class runs at runtime; only a Parcelable or Serializable
                // Chain can be read from the Bundle.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                    Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a key stored with a null value both end in
                // IllegalArgumentException.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            // Without a txDetails key the details stay null, which the constructor accepts.
            val __txDetails: TransactionDetailsViewData? =
                if (bundle.containsKey("txDetails")) bundle.get("txDetails") as TransactionDetailsViewData? else null
            return TxReviewFragmentArgs(__chain, __txDetails)
        }
    }
}
