/*
 * Reads the sign dialog's arguments from a Bundle into typed fields.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import androidx.navigation.NavArgs

data class LedgerSignDialogArgs(
    val owner: String,
    val safeTxHash: String,
    val confirmation: Boolean = true
) : NavArgs {
    companion object {
        /**
         * Static on the JVM so Java callers can call LedgerSignDialogArgs.fromBundle directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LedgerSignDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = LedgerSignDialogArgs::class.java.classLoader
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, with different messages.
            val __owner : String?
            if (bundle.containsKey("owner")) {
                __owner = bundle.getString("owner")
                if (__owner == null) {
                    throw IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue")
            }
            val __safeTxHash : String?
            if (bundle.containsKey("safeTxHash")) {
                __safeTxHash = bundle.getString("safeTxHash")
                if (__safeTxHash == null) {
                    throw IllegalArgumentException("Argument \"safeTxHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"safeTxHash\" is missing and does not have an android:defaultValue")
            }
            // Unlike the strings, a missing confirmation is not an error: it falls back to true,
            // the same default as the constructor.
            val __confirmation : Boolean
            if (bundle.containsKey("confirmation")) {
                __confirmation = bundle.getBoolean("confirmation")
            } else {
                __confirmation = true
            }
            return LedgerSignDialogArgs(__owner, __safeTxHash, __confirmation)
        }
    }
}
