/*
 * Reads the advanced details screen's arguments from a Bundle: a required Chain and three optional
 * strings.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class AdvancedTransactionDetailsFragmentArgs(
    val chain: Chain,
    val hash: String?,
    val `data`: String?,
    val executionInfo: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvancedTransactionDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this module's classes, such as
            // Chain.
            bundle.classLoader = AdvancedTransactionDetailsFragmentArgs::class.java.classLoader
            val __chain: Chain?
            if (bundle.containsKey("chain")) {
                // Chain must be Parcelable or Serializable to be read from the Bundle; otherwise
                // this throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                    Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null fails the same way as a missing key, with
                // IllegalArgumentException.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            // Each optional string is null when its key is absent.
            val __hash: String? = if (bundle.containsKey("hash")) bundle.getString("hash") else null
            val __data: String? = if (bundle.containsKey("data")) bundle.getString("data") else null
            val __executionInfo: String? = if (bundle.containsKey("executionInfo")) bundle.getString("executionInfo") else null
            return AdvancedTransactionDetailsFragmentArgs(__chain, __hash, __data, __executionInfo)
        }
    }
}
