/*
 * Rebuilds the confirm-rejection screen's single argument, a transaction id, from a Bundle. It
 * throws IllegalArgumentException when the "txId" key is absent or holds null, so a returned
 * instance always has a non-null txId.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmRejectionFragmentArgs(
    val txId: String
) : NavArgs {

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ConfirmRejectionFragmentArgs {
                // Sets this class's class loader on the bundle before any value is read from it.
                bundle.classLoader = ConfirmRejectionFragmentArgs::class.java.classLoader
                val __txId : String?
                if (bundle.containsKey("txId")) {
                    __txId = bundle.getString("txId")
                    if (__txId == null) {
                        throw IllegalArgumentException("Argument \"txId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"txId\" is missing and does not have an android:defaultValue")
                }
                return ConfirmRejectionFragmentArgs(__txId)
            }
        }
    }
