/*
 * Reads the three arguments handed to the multisend details screen out of a Bundle and keeps them
 * as typed, read-only values. fromBundle checks the keys in a fixed order: chain, then
 * decodedValues, then addressInfoIndex. It throws on the first key that fails, so a Bundle missing
 * every key reports only chain. Only addressInfoIndex may hold null, but its key must still be
 * present.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class TransactionDetailsActionMultisendFragmentArgs(
    val chain: Chain,
    val decodedValues: String,
    val addressInfoIndex: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsActionMultisendFragmentArgs {
            // The class loader is set before any read so that a Parcelable chain can be
            // unmarshalled with this app's classes. Without it, bundle.get can fail to find the
            // class.
            bundle.classLoader = TransactionDetailsActionMultisendFragmentArgs::class.java.classLoader
            val __chain : Chain?
            if (bundle.containsKey("chain")) {
                // The test is on the Chain class, not on the stored value. So for a given build it
                // either passes for every Bundle or throws for every Bundle that has the key.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                    Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because chain is non-null in the constructor.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            val __decodedValues : String?
            if (bundle.containsKey("decodedValues")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // wrong type is rejected by the null check below.
                __decodedValues = bundle.getString("decodedValues")
                if (__decodedValues == null) {
                    throw IllegalArgumentException("Argument \"decodedValues\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decodedValues\" is missing and does not have an android:defaultValue")
            }
            val __addressInfoIndex : String?
            if (bundle.containsKey("addressInfoIndex")) {
                // No null check here: a Bundle with addressInfoIndex set to null gives args with a
                // null index. A Bundle without the key at all throws below.
                __addressInfoIndex = bundle.getString("addressInfoIndex")
            } else {
                throw IllegalArgumentException("Required argument \"addressInfoIndex\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsActionMultisendFragmentArgs(__chain, __decodedValues, __addressInfoIndex)
        }
    }
}
