/*
 * Builds the navigation actions that lead away from the signing-owner selection screen: to
 * passcode entry, to a device list, or to a signature request. Each companion factory wraps its
 * arguments in a private data class implementing NavDirections. That class pairs a fixed action
 * resource id with a Bundle that holds the arguments under string keys. Callers see only the
 * NavDirections interface and never the concrete classes.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

@Suppress("NestedClass")
class SigningOwnerSelectionFragmentDirections private constructor() {
    private data class ActionSigningOwnerSelectionFragmentToEnterPasscodeFragment(
        val selectedOwner: String? = null,
        val requirePasscodeToOpen: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_signingOwnerSelectionFragment_to_enterPasscodeFragment

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Bundle.putString accepts null, so a missing owner is stored under its key as null
            // rather than being left out.
            result.putString("selectedOwner", this.selectedOwner)
            result.putBoolean("requirePasscodeToOpen", this.requirePasscodeToOpen)
            return result
        }
    }

    /**
     * Unlike the passcode action, this one has no defaults, so callers must pass owner and
     * safeTxHash explicitly, even when they are null.
     */
    private data class ActionSigningOwnerSelectionFragmentToLedgerDeviceListFragmet(
        val mode: String,
        val owner: String?,
        val safeTxHash: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_signingOwnerSelectionFragment_to_ledgerDeviceListFragmet

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("mode", this.mode)
            result.putString("owner", this.owner)
            result.putString("safeTxHash", this.safeTxHash)
            return result
        }
    }

    private data class ActionSigningOwnerSelectionFragmentToKeystoneRequestSignatureFragment(
        val signingMode: SigningMode,
        val chain: Chain,
        val owner: String?,
        val safeTxHash: String?,
        val isLegacy: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_signingOwnerSelectionFragment_to_keystoneRequestSignatureFragment

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("owner", this.owner)
            // The check looks at the declared class, not the runtime value, so it goes the same
            // way on every call. Parcelable is tested first, so a type implementing both
            // interfaces is stored as Parcelable. If it implements neither, the exception is
            // thrown when the Bundle is built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java)) {
                result.putParcelable("signingMode", this.signingMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
                result.putSerializable("signingMode", this.signingMode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SigningMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The same rule applies to Chain as to SigningMode above.
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("safeTxHash", this.safeTxHash)
            result.putBoolean("isLegacy", this.isLegacy)
            return result
        }
    }

    companion object {
        /**
         * Because the concrete classes are data classes, two actions created with equal arguments
         * compare equal.
         */
        fun actionSigningOwnerSelectionFragmentToEnterPasscodeFragment(
            selectedOwner: String? = null,
            requirePasscodeToOpen: Boolean = false
        ): NavDirections =
            ActionSigningOwnerSelectionFragmentToEnterPasscodeFragment(selectedOwner, requirePasscodeToOpen)

        fun actionSigningOwnerSelectionFragmentToLedgerDeviceListFragmet(
            mode: String,
            owner: String?,
            safeTxHash: String?
        ): NavDirections {
            return ActionSigningOwnerSelectionFragmentToLedgerDeviceListFragmet(mode, owner, safeTxHash)
        }

        /**
         * Only signingMode and chain are required; owner and safeTxHash default to null, and
         * isLegacy defaults to false.
         */
        fun actionSigningOwnerSelectionFragmentToKeystoneRequestSignatureFragment(
            signingMode: SigningMode,
            chain: Chain,
            owner: String? = null,
            safeTxHash: String? = null,
            isLegacy: Boolean = false
        ): NavDirections {
            return ActionSigningOwnerSelectionFragmentToKeystoneRequestSignatureFragment(
                signingMode,
                chain,
                owner,
                safeTxHash,
                isLegacy
            )
        }
    }
}
