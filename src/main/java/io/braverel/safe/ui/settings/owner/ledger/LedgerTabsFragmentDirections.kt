/*
 * Builds the navigation action from the Ledger tabs screen to the owner naming screen, carrying
 * the chosen owner's address, key and type plus optional seed-phrase details as Bundle arguments.
 * Callers use the companion function, which fills in the optional fields, and hand the result to a
 * NavController.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class LedgerTabsFragmentDirections {
    private data class ActionLedgerTabsFragmentToOwnerEnterNameFragment(
        val ownerAddress: String,
        val ownerKey: String,
        val ownerType: Int,
        val fromSeedPhrase: Boolean,
        val ownerSeedPhrase: String?,
        val derivationPathWithIndex: String?,
        val sourceFingerprint: String?,
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_ledgerTabsFragment_to_ownerEnterNameFragment

        /**
         * Every property goes into a new Bundle under its own name, so the receiving screen must
         * read these exact keys; null strings are stored under their keys as null values rather
         * than left out.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("ownerAddress", this.ownerAddress)
            result.putString("ownerKey", this.ownerKey)
            result.putBoolean("fromSeedPhrase", this.fromSeedPhrase)
            result.putString("ownerSeedPhrase", this.ownerSeedPhrase)
            result.putString("derivationPathWithIndex", this.derivationPathWithIndex)
            result.putString("sourceFingerprint", this.sourceFingerprint)
            result.putInt("ownerType", this.ownerType)
            return result
        }
    }

    companion object {
        /**
         * By default the owner is marked as not coming from a seed phrase and carries no phrase,
         * derivation path or source fingerprint.
         */
        fun actionLedgerTabsFragmentToOwnerEnterNameFragment(
            ownerAddress: String,
            ownerKey: String,
            ownerType: Int,
            fromSeedPhrase: Boolean = false,
            ownerSeedPhrase: String? = null,
            derivationPathWithIndex: String? = null,
            sourceFingerprint: String? = null,
        ): NavDirections =
            ActionLedgerTabsFragmentToOwnerEnterNameFragment(
                ownerAddress,
                ownerKey,
                ownerType,
                fromSeedPhrase,
                ownerSeedPhrase,
                derivationPathWithIndex,
                sourceFingerprint
            )
    }
}
