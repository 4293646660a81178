/*
 * Reads the five required arguments of the send-asset review screen out of a navigation Bundle and
 * returns them as one value object whose fields are all non-null. fromBundle checks the keys in a
 * fixed order: chain, selectedAsset, fromAddress, toAddress, amount. It stops with an exception at
 * the first key that is absent or holds null. Chain and CoinsViewData are read by casting after a
 * check on their declared class, and the three strings are read with getString.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import io.braverel.safe.ui.assets.coins.CoinsViewData
import java.io.Serializable

/**
 * Every property is non-null, so code that receives this object never needs to check for missing
 * arguments.
 */
data class SendAssetReviewFragmentArgs(
    val chain: Chain,
    val selectedAsset: CoinsViewData,
    val fromAddress: String,
    val toAddress: String,
    val amount: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendAssetReviewFragmentArgs {
            // The class loader is set before any read so that the custom Chain and CoinsViewData
            // values are unmarshalled with a loader that can see this app's classes.
            bundle.classLoader = SendAssetReviewFragmentArgs::class.java.classLoader
            val __chain: Chain?
            if (bundle.containsKey("chain")) {
                // The check is made on the declared class, not on the stored value, so it gives
                // the same answer on every call; the cast below still throws ClassCastException if
                // the Bundle holds an object of another type under this key.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                    Serializable::class.java.isAssignableFrom(Chain::class.java)
                ) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected with its own message,
                // separate from a missing key, so the two cases can be told apart.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            val __selectedAsset: CoinsViewData?
            if (bundle.containsKey("selectedAsset")) {
                if (Parcelable::class.java.isAssignableFrom(CoinsViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinsViewData::class.java)
                ) {
                    __selectedAsset = bundle.get("selectedAsset") as CoinsViewData?
                } else {
                    throw UnsupportedOperationException(CoinsViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAsset == null) {
                    throw IllegalArgumentException("Argument \"selectedAsset\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAsset\" is missing and does not have an android:defaultValue")
            }
            val __fromAddress: String?
            if (bundle.containsKey("fromAddress")) {
                // getString returns null both when the stored value is null and when it is not a
                // String, so either case ends in the null-argument exception below.
                __fromAddress = bundle.getString("fromAddress")
                if (__fromAddress == null) {
                    throw IllegalArgumentException("Argument \"fromAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromAddress\" is missing and does not have an android:defaultValue")
            }
            val __toAddress: String?
            if (bundle.containsKey("toAddress")) {
                __toAddress = bundle.getString("toAddress")
                if (__toAddress == null) {
                    throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAddress\" is missing and does not have an android:defaultValue")
            }
            val __amount: String?
            if (bundle.containsKey("amount")) {
                // amount stays the String that was stored; nothing here parses or checks it as a
                // number.
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all five checks have passed, so every local is
            // smart-cast to its non-null type.
            return SendAssetReviewFragmentArgs(__chain, __selectedAsset, __fromAddress, __toAddress, __amount)
        }
    }
}
