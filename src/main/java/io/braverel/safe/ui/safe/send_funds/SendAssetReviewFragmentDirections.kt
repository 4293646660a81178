/*
 * Builds the three navigation actions that leave the send-asset review screen: to editing advanced
 * parameters, to choosing a signing owner, and to the success screen. Each companion factory wraps
 * its parameters in a private data class that implements NavDirections, so callers only ever see
 * that interface. The navigation component then asks the object for its action id from R.id and
 * for the Bundle returned by getArguments. The keys in that Bundle must match the names the
 * destination reads back. Custom types are stored as Parcelable or Serializable, while strings and
 * string arrays are stored directly, and nullable ones are stored as null.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ui.transactions.details.SigningMode
import java.io.Serializable

class SendAssetReviewFragmentDirections {
    /**
     * The two nonce values are required, while safeTxGas and proposedSafeTxGas may be null when
     * there is nothing to pass.
     */
    private data class ActionSendAssetReviewFragmentToEditAdvancedParamsFragment(
        val chain: Chain,
        val safeNonce: String,
        val minSafeNonce: String,
        val safeTxGas: String?,
        val proposedSafeTxGas: String?
    ) : NavDirections {
        /**
         * The id names an action in the navigation graph, and that action decides which
         * destination opens.
         */
        override fun getActionId(): Int = R.id.action_sendAssetReviewFragment_to_editAdvancedParamsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried first, so a class that implements both interfaces is stored with
            // putParcelable; the exception is thrown only if Chain implements neither.
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("safeNonce", this.safeNonce)
            result.putString("minSafeNonce", this.minSafeNonce)
            // Null values are still put, so the key is always present and a reader's containsKey
            // check passes while getString yields null.
            result.putString("safeTxGas", this.safeTxGas)
            result.putString("proposedSafeTxGas", this.proposedSafeTxGas)
            return result
        }
    }

    /**
     * missingSigners and safeTxHash may be null, while signingMode and chain are required and go
     * through the Parcelable-or-Serializable choice.
     */
    private data class ActionSendAssetReviewFragmentToSigningOwnerSelectionFragment(
        val missingSigners: Array<String>?,
        val signingMode: SigningMode,
        val chain: Chain,
        val safeTxHash: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sendAssetReviewFragment_to_signingOwnerSelectionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // putStringArray takes a null array and stores the key with a null value.
            result.putStringArray("missingSigners", this.missingSigners)
            // SigningMode is checked the same way as Chain; if it is an enum, it is Serializable
            // through java.lang.Enum and takes the putSerializable branch unless it also
            // implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java)) {
                result.putParcelable("signingMode", this.signingMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
                result.putSerializable("signingMode", this.signingMode as Serializable)
            } else {
                throw UnsupportedOperationException(SigningMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("safeTxHash", this.safeTxHash)
            return result
        }
    }

    /**
     * All four values are required: the chain plus the transaction id, amount and token strings
     * that the success screen shows.
     */
    private data class ActionSendAssetReviewFragmentToSendAssetSuccessFragment(
        val chain: Chain,
        val txId: String,
        val amount: String,
        val token: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sendAssetReviewFragment_to_sendAssetSuccessFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // These strings are forwarded exactly as given, with no formatting or checks.
            result.putString("txId", this.txId)
            result.putString("amount", this.amount)
            result.putString("token", this.token)
            return result
        }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private class stays hidden; equal
         * arguments give equal objects because the wrapper is a data class.
         */
        fun actionSendAssetReviewFragmentToEditAdvancedParamsFragment(
            chain: Chain,
            safeNonce: String,
            minSafeNonce: String,
            safeTxGas: String?,
            proposedSafeTxGas: String?
        ): NavDirections = ActionSendAssetReviewFragmentToEditAdvancedParamsFragment(chain, safeNonce, minSafeNonce,
            safeTxGas, proposedSafeTxGas)

        fun actionSendAssetReviewFragmentToSigningOwnerSelectionFragment(
            missingSigners: Array<String>?,
            signingMode: SigningMode,
            chain: Chain,
            safeTxHash: String?
        ): NavDirections = ActionSendAssetReviewFragmentToSigningOwnerSelectionFragment(missingSigners, signingMode,
            chain, safeTxHash)

        /**
         * This factory passes its four arguments straight through to the success-screen action.
         */
        fun actionSendAssetReviewFragmentToSendAssetSuccessFragment(
            chain: Chain,
            txId: String,
            amount: String,
            token: String
        ): NavDirections = ActionSendAssetReviewFragmentToSendAssetSuccessFragment(chain, txId, amount, token)
    }
}
