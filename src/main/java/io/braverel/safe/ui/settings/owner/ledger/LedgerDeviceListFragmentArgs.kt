/*
 * Converts a navigation argument Bundle into a typed value holding a required mode string and
 * optional owner and safeTxHash strings. fromBundle reads each key in turn and returns the data
 * object, failing only when mode cannot be filled.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import androidx.navigation.NavArgs

data class LedgerDeviceListFragmentArgs(
    val mode: String,
    val owner: String?,
    val safeTxHash: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LedgerDeviceListFragmentArgs {
            bundle.classLoader = LedgerDeviceListFragmentArgs::class.java.classLoader
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val __owner : String?
            if (bundle.containsKey("owner")) {
                __owner = bundle.getString("owner")
            } else {
                __owner = null
            }
            val __safeTxHash : String?
            if (bundle.containsKey("safeTxHash")) {
                __safeTxHash = bundle.getString("safeTxHash")
            } else {
                __safeTxHash = null
            }
            return LedgerDeviceListFragmentArgs(__mode, __owner, __safeTxHash)
        }
    }
}
