/*
 * Builds the navigation request that moves a newly produced owner, with its address, key and type
 * and any seed-phrase details, from the owner-info generate screen to the owner name entry screen.
 * Callers use the companion factory, which wraps its arguments in a private data class. The
 * navigation controller then reads the action id and the argument bundle from that object.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerInfoGenerateFragmentDirections private constructor() {
    /**
     * Being a data class, two requests built from equal arguments compare as equal. Each field
     * matches one factory parameter.
     */
    private data class ActionOwnerInfoGenerateFragmentToOwnerEnterNameFragment(
        val ownerAddress: String,
        val ownerKey: String,
        val ownerType: Int,
        val fromSeedPhrase: Boolean = false,
        val ownerSeedPhrase: String? = null,
        val derivationPathWithIndex: String? = null,
        val sourceFingerprint: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ownerInfoGenerateFragment_to_ownerEnterNameFragment

        /**
         * Each call builds a new Bundle keyed by the field names. Null strings are put as well, so
         * those keys are present with a null value rather than absent.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("ownerAddress", this.ownerAddress)
            result.putString("ownerKey", this.ownerKey)
            result.putBoolean("fromSeedPhrase", this.fromSeedPhrase)
            result.putString("ownerSeedPhrase", this.ownerSeedPhrase)
            result.putString("derivationPathWithIndex", this.derivationPathWithIndex)
            result.putString("sourceFingerprint", this.sourceFingerprint)
            // Key names, not write order, link this bundle to the receiving screen, so a key
            // renamed here must be renamed where it is read.
            result.putInt("ownerType", this.ownerType)
            return result
        }
    }

    companion object {
        /**
         * The defaults let callers leave out seed-phrase details. For example, passing only
         * address, key and type yields fromSeedPhrase false and null for the other three strings.
         */
        fun actionOwnerInfoGenerateFragmentToOwnerEnterNameFragment(
            ownerAddress: String,
            ownerKey: String,
            ownerType: Int,
            fromSeedPhrase: Boolean = false,
            ownerSeedPhrase: String? = null,
            derivationPathWithIndex: String? = null,
            sourceFingerprint: String? = null
        ): NavDirections = ActionOwnerInfoGenerateFragmentToOwnerEnterNameFragment(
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
