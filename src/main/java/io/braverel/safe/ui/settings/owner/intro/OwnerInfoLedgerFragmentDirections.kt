/*
 * Builds the navigation request from the Ledger info screen to the Ledger device list, carrying a
 * mode string and an optional owner and safe transaction hash. The companion factory wraps these
 * in a private data class that supplies the action id and the argument bundle.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerInfoLedgerFragmentDirections private constructor() {
    private data class ActionOwnerInfoLedgerFragmentToLedgerDeviceListFragment(
        val mode: String,
        val owner: String? = null,
        val safeTxHash: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ownerInfoLedgerFragment_to_ledgerDeviceListFragment

        /**
         * All three keys are always written. When owner and safeTxHash are not given, they are
         * stored as null, as in the call from OwnerInfoLedgerFragment.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("mode", this.mode)
            result.putString("owner", this.owner)
            result.putString("safeTxHash", this.safeTxHash)
            return result
        }
    }

    companion object {
        /**
         * Any string is accepted as mode, and nothing here checks it against the Mode names.
         */
        fun actionOwnerInfoLedgerFragmentToLedgerDeviceListFragment(
            mode: String,
            owner: String? = null,
            safeTxHash: String? = null
        ): NavDirections =
            ActionOwnerInfoLedgerFragmentToLedgerDeviceListFragment(mode, owner, safeTxHash)
    }
}
