/*
 * Supplies NavDirections for two actions leaving this fragment: one carries no arguments, and the
 * other packs owner, safeTxHash and a confirmation flag into a Bundle.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

class LedgerDeviceListFragmentDirections private constructor() {
    companion object {
        fun actionLedgerDeviceListFragmentToLedgerTabsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ledgerDeviceListFragment_to_ledgerTabsFragment)

        /**
         * confirmation defaults to true, so passing only owner and hash yields a bundle whose
         * "confirmation" is true.
         */
        fun actionLedgerDeviceListFragmentToLedgerSignDialog(
            owner: String,
            safeTxHash: String,
            confirmation: Boolean = true
        ): NavDirections = ActionLedgerDeviceListFragmentToLedgerSignDialog(owner, safeTxHash, confirmation)

    }

    /**
     * Being a data class, two instances with equal arguments compare equal.
     */
    private data class ActionLedgerDeviceListFragmentToLedgerSignDialog(
        private val owner: String,
        private val safeTxHash: String,
        private val confirmation: Boolean
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_ledgerDeviceListFragment_to_ledgerSignDialog

        /**
         * Builds a new Bundle on every call, keyed by the argument names.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("owner", this.owner)
            result.putString("safeTxHash", this.safeTxHash)
            result.putBoolean("confirmation", this.confirmation)
            return result
        }
    }
}
