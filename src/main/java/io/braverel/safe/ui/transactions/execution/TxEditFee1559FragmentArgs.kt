/*
 * Navigation arguments for an EIP-1559 fee-editing screen: one chain plus five string values for
 * nonce, minimum nonce, gas limit, max priority fee and max fee. fromBundle rebuilds them from a
 * Bundle, reading keys in a fixed order (chain, nonce, minNonce, gasLimit, maxPriorityFee, maxFee)
 * and throwing at the first one that is absent or null. The numeric values stay strings, so
 * nothing here parses them or checks their ranges.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

/**
 * All six properties are non-null, and as a data class, equality and copy cover every one of them.
 */
data class TxEditFee1559FragmentArgs(
    val chain: Chain,
    val nonce: String,
    val minNonce: String,
    val gasLimit: String,
    val maxPriorityFee: String,
    val maxFee: String
) : NavArgs {

    companion object {
        /**
         * Lets Java callers use TxEditFee1559FragmentArgs.fromBundle(bundle) without going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TxEditFee1559FragmentArgs {
            // Chain is an app class, so the bundle needs this class loader to unmarshal it, or
            // reading it can fail with ClassNotFoundException.
            bundle.classLoader = TxEditFee1559FragmentArgs::class.java.classLoader
            if (bundle.containsKey("chain")) {
                // This checks the Chain type itself, not the stored value, and fails with
                // UnsupportedOperationException instead of IllegalArgumentException.
                if (!Parcelable::class.java.isAssignableFrom(Chain::class.java) && !Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A value of some other type under "chain" fails this cast with
                    // ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    val chain: Chain? = bundle.get("chain") as Chain?
                    if (chain == null) {
                        // A key that is present with a null value lands here, while a key that is
                        // missing altogether lands at the final else.
                        throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("nonce")) {
                        // getString also returns null when the key holds a non-String value, so a
                        // wrong type gives this same "null value" error.
                        val nonce: String = bundle.getString("nonce") ?: throw IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.")
                        if (bundle.containsKey("minNonce")) {
                            val minNonce: String = bundle.getString("minNonce") ?: throw IllegalArgumentException("Argument \"minNonce\" is marked as non-null but was passed a null value.")
                            if (bundle.containsKey("gasLimit")) {
                                val gasLimit: String = bundle.getString("gasLimit") ?: throw IllegalArgumentException("Argument \"gasLimit\" is marked as non-null but was passed a null value.")
                                if (bundle.containsKey("maxPriorityFee")) {
                                    val maxPriorityFee: String = bundle.getString("maxPriorityFee") ?: throw IllegalArgumentException("Argument \"maxPriorityFee\" is marked as non-null but was passed a null value.")
                                    if (bundle.containsKey("maxFee")) {
                                        val maxFee: String = bundle.getString("maxFee") ?: throw IllegalArgumentException("Argument \"maxFee\" is marked as non-null but was passed a null value.")
                                        // Only a bundle holding all six non-null values gets here.
                                        // If only maxFee is missing, the five earlier values are
                                        // read first, then the maxFee error is thrown.
                                        return TxEditFee1559FragmentArgs(chain, nonce, minNonce, gasLimit, maxPriorityFee, maxFee)
                                    } else {
                                        throw IllegalArgumentException("Required argument \"maxFee\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Required argument \"maxPriorityFee\" is missing and does not have an android:defaultValue")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"gasLimit\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"minNonce\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"nonce\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
