/*
 * Reads the legacy fee screen's navigation arguments from a Bundle. They are a Chain plus four
 * strings, all required and non-null.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class TxEditFeeLegacyFragmentArgs(
    val chain: Chain,
    val nonce: String,
    val minNonce: String,
    val gasLimit: String,
    val gasPrice: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TxEditFeeLegacyFragmentArgs {
            // Lets the bundle unmarshal the Chain with this app's classes.
            bundle.classLoader = TxEditFeeLegacyFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("chain")) {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            // A Chain that is neither Parcelable nor Serializable cannot live in a bundle, so this
            // throws before reading.
            if (!Parcelable::class.java.isAssignableFrom(Chain::class.java) && !Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val chain = bundle.get("chain") as Chain?
                ?: throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
            // Each string argument throws IllegalArgumentException when its key is absent or holds
            // null.
            fun string(name: String): String {
                if (!bundle.containsKey(name)) {
                    throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
                }
                return bundle.getString(name)
                    ?: throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
            }
            // The order must match the constructor: nonce, minNonce, gasLimit, gasPrice.
            return TxEditFeeLegacyFragmentArgs(chain, string("nonce"), string("minNonce"), string("gasLimit"), string("gasPrice"))
        }
    }
}
