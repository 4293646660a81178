/*
 * Rebuilds the success screen's arguments from a Bundle. chain must hold a Parcelable or
 * Serializable Chain, and txId, amount and token must each be present and non-null. Any missing
 * key or null value throws IllegalArgumentException.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class SendAssetSuccessFragmentArgs(
    val chain: Chain,
    val txId: String,
    val amount: String,
    val token: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendAssetSuccessFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored Chain object
            // can be read back.
            bundle.setClassLoader(SendAssetSuccessFragmentArgs::class.java.classLoader)
            val __chain: Chain?
            if (bundle.containsKey("chain")) {
                // This checks at runtime that Chain can be stored in a bundle at all. If it can't,
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            return SendAssetSuccessFragmentArgs(__chain, bundle.requiredString("txId"), bundle.requiredString("amount"), bundle.requiredString("token"))
        }

        /**
         * A missing key and a key holding null are told apart, but both throw
         * IllegalArgumentException.
         */
        private fun Bundle.requiredString(key: String): String {
            if (!containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return getString(key) ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
