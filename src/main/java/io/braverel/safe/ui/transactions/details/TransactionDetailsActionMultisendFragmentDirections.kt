/*
 * Builds the request that moves from the multisend details screen to the single action details
 * screen. The outer class has a private constructor and the data class is private, so the
 * companion factory is the only way to get one. It is typed as NavDirections. The navigation
 * library reads its action id and calls getArguments. That method builds a new Bundle on each
 * call, writing chain and then six string arguments under the key names the receiving screen looks
 * up.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class TransactionDetailsActionMultisendFragmentDirections private constructor() {
    private data class ActionTransactionDetailsActionMultisendFragmentToTransactionDetailsActionFragment(
        val chain: Chain,
        val action: String,
        val data: String?,
        val decodedData: String?,
        val address: String?,
        val amount: String?,
        val addressInfoIndex: String?
    ) : NavDirections {
        /**
         * This id must match the action defined in the navigation graph, or navigation fails at
         * runtime.
         */
        override fun getActionId(): Int = R.id.action_transactionDetailsActionMultisendFragment_to_transactionDetailsActionFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried first, so a Chain that implements both interfaces is stored
                // as Parcelable. As with reading, the check is on the class, not the value.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                    result.putParcelable("chain", this.chain as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    result.putSerializable("chain", this.chain as Serializable)
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("action", this.action)
                // Null strings are still written, so the key exists with a null value. A reader
                // that tests containsKey, as fromBundle does for addressInfoIndex, treats it as
                // present.
                result.putString("data", this.data)
                result.putString("decodedData", this.decodedData)
                result.putString("address", this.address)
                result.putString("amount", this.amount)
                result.putString("addressInfoIndex", this.addressInfoIndex)
                return result
            }
    }

    companion object {
        /**
         * Because it is a data class, two requests built from equal values compare equal.
         */
        fun actionTransactionDetailsActionMultisendFragmentToTransactionDetailsActionFragment(
            chain: Chain,
            action: String,
            data: String?,
            decodedData: String?,
            address: String?,
            amount: String?,
            addressInfoIndex: String?
        ): NavDirections =
                ActionTransactionDetailsActionMultisendFragmentToTransactionDetailsActionFragment(chain, action, data, decodedData, address, amount, addressInfoIndex)
    }
}
