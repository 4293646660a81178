/*
 * Rebuilds the send-asset screen's two navigation arguments from a Bundle, checking "chain" before
 * "selectedAsset". A missing key or a null value throws IllegalArgumentException, so the caller
 * gets an object with both values non-null or an exception.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import io.braverel.safe.ui.assets.coins.CoinsViewData
import java.io.Serializable

data class SendAssetFragmentArgs(val chain: Chain, val selectedAsset: CoinsViewData) :
    NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendAssetFragmentArgs {
            // Setting the class loader before any get lets the bundle resolve the app's own Chain
            // and CoinsViewData classes when it unparcels them.
            bundle.classLoader = SendAssetFragmentArgs::class.java.classLoader
            if (bundle.containsKey("chain")) {
                val chain: Chain?
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) || Serializable::class.java.isAssignableFrom(
                        Chain::class.java
                    )
                ) {
                    // The nullable cast lets a stored null through here so the check below can
                    // report it with the argument's name.
                    chain = bundle.get("chain") as Chain?
                } else {
                    // This depends only on Chain's class, not on the bundle, so if it is reached
                    // it is reached for every call.
                    throw UnsupportedOperationException(
                        Chain::class.java.name + " must implement Parcelable or Serializable or" + " must be an Enum."
                    )
                }
                // A key that is present but holds null ends up here, separately from a key that is
                // absent.
                if (chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("selectedAsset")) {
                        val selectedAsset: CoinsViewData?
                        if (!Parcelable::class.java.isAssignableFrom(CoinsViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                                CoinsViewData::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                CoinsViewData::class.java.name + " must implement Parcelable or" + " Serializable or must be an Enum."
                            )
                        } else {
                            // Same pattern as chain: cast nullably first, then reject null.
                            selectedAsset = bundle.get("selectedAsset") as CoinsViewData?
                            if (selectedAsset == null) {
                                throw IllegalArgumentException("Argument \"selectedAsset\" is marked as non-null but was passed a null value.")
                            } else {
                                return SendAssetFragmentArgs(chain, selectedAsset)
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"selectedAsset\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                // With no "chain" key the "selectedAsset" key is never looked at.
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
