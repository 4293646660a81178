/*
 * Rebuilds the transaction details screen's navigation arguments (chain, txId, requirePasscode)
 * from a Bundle into an immutable NavArgs data class. fromBundle requires "chain" and "txId" to be
 * present and non-null, throwing IllegalArgumentException otherwise. "requirePasscode" falls back
 * to false.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class TransactionDetailsFragmentArgs(
    val chain: Chain,
    val txId: String,
    val requirePasscode: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): io.braverel.safe.ui.transactions.details.TransactionDetailsFragmentArgs {
            // Points the bundle at this class's class loader so the stored Chain object can be
            // unmarshalled with the app's classes.
            bundle.classLoader =
                io.braverel.safe.ui.transactions.details.TransactionDetailsFragmentArgs::class.java.classLoader
            val __chain: Chain?
            if (bundle.containsKey("chain")) {
                // This type check runs before any read, so a Chain that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) || Serializable::class.java.isAssignableFrom(
                        Chain::class.java
                    )
                ) {
                    __chain = bundle.get("chain") as Chain?
                    if (__chain == null) {
                        throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            val txId: String?
            if (bundle.containsKey("txId")) {
                // getString yields null both for a stored null and for a non-String value, so both
                // cases reach the null check below.
                txId = bundle.getString("txId")
                if (txId == null) {
                    throw IllegalArgumentException("Argument \"txId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"txId\" is missing and does not have an android:defaultValue")
            }
            // Optional argument; absent means no passcode is required
            val requirePasscode: Boolean
            // A key holding a non-Boolean value also reads as false through getBoolean.
            requirePasscode =
                if (bundle.containsKey("requirePasscode")) bundle.getBoolean("requirePasscode") else false
            return io.braverel.safe.ui.transactions.details.TransactionDetailsFragmentArgs(
                __chain,
                txId,
                requirePasscode
            )
        }
    }
}
