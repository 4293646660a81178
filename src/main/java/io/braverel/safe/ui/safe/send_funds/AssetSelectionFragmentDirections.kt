/*
 * Builds the navigation action that goes from asset selection to the send-asset screen and carries
 * the chosen chain and asset. Callers get a NavDirections from the companion factory. The
 * navigation controller then reads getActionId for the destination and getArguments for a Bundle
 * that holds both values under the keys "chain" and "selectedAsset".
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ui.assets.coins.CoinsViewData
import java.io.Serializable

class AssetSelectionFragmentDirections {
    /**
     * The class is private, so instances come only from the companion factory. Being a data class,
     * two actions with equal chain and asset compare equal.
     */
    private data class ActionAssetSelectionFragmentToSendAssetFragment(
        val chain: Chain,
        val selectedAsset: CoinsViewData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_assetSelectionFragment_to_sendAssetFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putParcelable("chain", this.chain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                result.putSerializable("chain", this.chain as Serializable)
            } else {
                throw UnsupportedOperationException(Chain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same order applies to the asset, under its own key.
            if (Parcelable::class.java.isAssignableFrom(CoinsViewData::class.java)) {
                result.putParcelable("selectedAsset", this.selectedAsset as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CoinsViewData::class.java)) {
                result.putSerializable("selectedAsset", this.selectedAsset as Serializable)
            } else {
                // This failure happens when getArguments is called, not when the action is built.
                throw UnsupportedOperationException(CoinsViewData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each call builds a fresh Bundle from the current field values.
            return result
        }
    }

    companion object {
        /**
         * Returns the action typed only as NavDirections, which keeps the concrete class hidden.
         */
        fun actionAssetSelectionFragmentToSendAssetFragment(chain: Chain, selectedAsset: CoinsViewData):
                NavDirections = ActionAssetSelectionFragmentToSendAssetFragment(chain, selectedAsset)
    }
}
