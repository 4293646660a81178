/*
 * Builds the NavDirections for the two navigation actions that leave the advanced transaction
 * details screen. Each private data class pairs one action id with a Bundle of arguments stored
 * under fixed string keys, which the destination reads back by the same names. The companion
 * factory methods are the only public way to create them, and they expose only the NavDirections
 * interface. Being data classes, two directions with equal arguments compare equal.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class AdvancedTransactionDetailsFragmentDirections {
    /**
     * Direction to the multisend action screen; decodedValues is required, while addressInfoIndex
     * may be null.
     */
    private data class ActionAdvancedTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
        private val chain: Chain,
        private val decodedValues: String,
        private val addressInfoIndex: String?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_advancedTransactionDetailsFragment_to_transactionDetailsActionMultisendFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the Chain class, not the instance, so every call takes the same
            // branch. When Chain is neither Parcelable nor Serializable, the failure surfaces when
            // the arguments are built, not when the direction is created.
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("decodedValues", this.decodedValues)
            // A null index is still stored under its key, as a null value.
            result.putString("addressInfoIndex", this.addressInfoIndex)
            return result
        }
    }

    /**
     * Direction to the single-action screen; only chain and action are required, and the other
     * strings may be null.
     */
    private data class ActionAdvancedTransactionDetailsFragmentToTransactionDetailsActionFragment(
        private val chain: Chain,
        private val action: String,
        private val `data`: String?,
        private val decodedData: String?,
        private val address: String?,
        private val amount: String?,
        private val addressInfoIndex: String?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_advancedTransactionDetailsFragment_to_transactionDetailsActionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("action", this.action)
            // Every nullable field is written even when null, so the destination finds each key
            // present.
            result.putString("data", this.`data`)
            result.putString("decodedData", this.decodedData)
            result.putString("address", this.address)
            result.putString("amount", this.amount)
            result.putString("addressInfoIndex", this.addressInfoIndex)
            return result
        }
    }

    companion object {
        fun actionAdvancedTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
            chain: Chain,
            decodedValues: String,
            addressInfoIndex: String?
        ): NavDirections = ActionAdvancedTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
                chain, decodedValues, addressInfoIndex)

        /**
         * Optional parameters default to null, so callers may pass just chain, action and data.
         */
        fun actionAdvancedTransactionDetailsFragmentToTransactionDetailsActionFragment(
            chain: Chain,
            action: String,
            `data`: String?,
            decodedData: String? = null,
            address: String? = null,
            amount: String? = null,
            addressInfoIndex: String? = null
        ): NavDirections = ActionAdvancedTransactionDetailsFragmentToTransactionDetailsActionFragment(
                chain, action, `data`, decodedData, address, amount, addressInfoIndex)
    }
}
