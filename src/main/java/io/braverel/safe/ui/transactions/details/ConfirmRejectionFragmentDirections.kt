/*
 * Builds the navigation actions that lead away from the confirm-rejection screen: to the
 * transactions list, to passcode entry and to signing-owner selection. Each factory in the
 * companion object wraps its arguments in a private data class. That class reports a fixed action
 * id and, when asked, packs the arguments into a new Bundle under fixed string keys. The outer
 * constructor is private, so callers reach these actions only through the factory functions.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class ConfirmRejectionFragmentDirections private constructor() {
    private data class ActionConfirmRejectionFragmentToTransactionsFragment(
        val activeTab: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmRejectionFragment_to_transactionsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
                // The tab index is stored as given, so passing 1 puts 1 under "activeTab". The
                // default of 0 applies only when the data class is built without an argument,
                // because the factory always passes one.
                result.putInt("activeTab", this.activeTab)
                return result
            }
        }

        private data class ActionConfirmRejectionFragmentToEnterPasscodeFragment(
            val selectedOwner: String? = null,
            val requirePasscodeToOpen: Boolean = false
        ) : NavDirections {
            override fun getActionId(): Int = R.id.action_confirmRejectionFragment_to_enterPasscodeFragment

            override fun getArguments(): Bundle {
                val result = Bundle()
                    // A null selectedOwner is still written, so the key exists with a null value
                    // rather than being absent.
                    result.putString("selectedOwner", this.selectedOwner)
                    result.putBoolean("requirePasscodeToOpen", this.requirePasscodeToOpen)
                    return result
                }
            }

            private data class ActionConfirmRejectionFragmentToSigningOwnerSelectionFragment(
                val missingSigners: Array<String>?,
                val signingMode: SigningMode,
                val chain: Chain,
                val safeTxHash: String?
            ) : NavDirections {
                override fun getActionId(): Int =
                    R.id.action_confirmRejectionFragment_to_signingOwnerSelectionFragment

                override fun getArguments(): Bundle {
                    val result = Bundle()
                    // A null missingSigners array is likewise stored as a null value under its
                    // key.
                    result.putStringArray("missingSigners", this.missingSigners)
                    // The storage form is chosen at runtime from SigningMode's type. Parcelable is
                    // tried first and Serializable second. Any other type makes getArguments
                    // throw, so no bundle is ever built without "signingMode".
                    if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java)) {
                        result.putParcelable("signingMode", this.signingMode as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
                        result.putSerializable("signingMode", this.signingMode as Serializable)
                    } else {
                        throw UnsupportedOperationException(SigningMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Chain follows the same Parcelable-then-Serializable order and must implement
                    // one of them for this action's arguments to be built.
                    if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                        result.putParcelable("chain", this.chain as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                        result.putSerializable("chain", this.chain as Serializable)
                    } else {
                        throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putString("safeTxHash", this.safeTxHash)
                    return result
                }
            }

            companion object {
            fun actionConfirmRejectionFragmentToTransactionsFragment(activeTab: Int): NavDirections =
                ActionConfirmRejectionFragmentToTransactionsFragment(activeTab)

            fun actionConfirmRejectionFragmentToEnterPasscodeFragment(
                selectedOwner: String? = null, requirePasscodeToOpen: Boolean = false
            ): NavDirections = ActionConfirmRejectionFragmentToEnterPasscodeFragment(
                selectedOwner,
                requirePasscodeToOpen
            )

            /**
             * Unlike the passcode factory, this one has no defaults, so every caller must supply
             * all four values, even when missingSigners or safeTxHash is null.
             */
            fun actionConfirmRejectionFragmentToSigningOwnerSelectionFragment(
                missingSigners: Array<String>?,
                signingMode: SigningMode,
                chain: Chain,
                safeTxHash: String?
            ): NavDirections =
                ActionConfirmRejectionFragmentToSigningOwnerSelectionFragment(
                    missingSigners,
                    signingMode,
                    chain,
                    safeTxHash
                )
        }
    }
