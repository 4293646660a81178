/*
 * Holds the transactions screen's navigation argument, the starting tab, stored in a Bundle under
 * the key "activeTab" with a default of 0.
 */
package io.braverel.safe.ui.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionsFragmentArgs(
    val activeTab: Int = 0
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("activeTab", this.activeTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
            bundle.classLoader = TransactionsFragmentArgs::class.java.classLoader
            val __activeTab: Int
            // A missing key gives 0, the same as the constructor default.
            if (bundle.containsKey("activeTab")) {
                __activeTab = bundle.getInt("activeTab")
            } else {
                __activeTab = 0
            }
            return TransactionsFragmentArgs(__activeTab)
        }
    }
}
