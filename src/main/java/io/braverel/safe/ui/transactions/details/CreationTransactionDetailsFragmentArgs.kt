/*
 * Carries the arguments of the contract-creation details screen between a Bundle and typed fields.
 * toBundle writes each field under its own key, and fromBundle reads them back, failing when
 * chain, txHash or creator is missing.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain

data class CreationTransactionDetailsFragmentArgs(
    val chain: Chain,
    val txHash: String,
    val creator: String,
    val implementation: String?,
    val factory: String?,
    val dateTime: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("chain", chain)
        result.putString("txHash", txHash)
        result.putString("creator", creator)
        result.putString("implementation", implementation)
        result.putString("factory", factory)
        result.putString("dateTime", dateTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreationTransactionDetailsFragmentArgs {
            // Set before reading so that the Parcelable Chain is rebuilt with the app's class
            // loader.
            bundle.classLoader = CreationTransactionDetailsFragmentArgs::class.java.classLoader
            val chain = bundle.getParcelable<Chain>("chain")
                ?: throw IllegalArgumentException("Required argument \"chain\" is missing or null")
            // implementation and factory stay null when they are absent, while a missing dateTime
            // becomes an empty string rather than an error.
            return CreationTransactionDetailsFragmentArgs(
                chain,
                bundle.getString("txHash") ?: throw IllegalArgumentException("Required argument \"txHash\" is missing or null"),
                bundle.getString("creator") ?: throw IllegalArgumentException("Required argument \"creator\" is missing or null"),
                bundle.getString("implementation"),
                bundle.getString("factory"),
                bundle.getString("dateTime").orEmpty()
            )
        }
    }
}
