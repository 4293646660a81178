/*
 * Bundles a chain, a selected coin, two addresses and an amount into a navigation action from the
 * send-asset screen to its review screen. Callers build it only through the companion factory,
 * then read the action id and the argument Bundle from the returned NavDirections.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ui.assets.coins.CoinsViewData
import java.io.Serializable

public class SendAssetFragmentDirections {
  /**
   * Private, so the companion factory is the only way to build it; being a data class, two
   * instances with equal arguments compare equal.
   */
  private data class ActionSendAssetFragmentToSendAssetReviewFragment(
    public val chain: Chain,
    public val selectedAsset: CoinsViewData,
    public val fromAddress: String,
    public val toAddress: String,
    public val amount: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_sendAssetFragment_to_sendAssetReviewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable; a type implementing neither makes getArguments throw instead of returning a
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
          result.putParcelable("chain", this.chain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
          result.putSerializable("chain", this.chain as Serializable)
        } else {
          throw UnsupportedOperationException(Chain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CoinsViewData::class.java)) {
          result.putParcelable("selectedAsset", this.selectedAsset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoinsViewData::class.java)) {
          result.putSerializable("selectedAsset", this.selectedAsset as Serializable)
        } else {
          throw UnsupportedOperationException(CoinsViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each key matches its property name, and the receiving screen must read back these same
        // keys.
        result.putString("fromAddress", this.fromAddress)
        result.putString("toAddress", this.toAddress)
        result.putString("amount", this.amount)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private class typed as NavDirections, so callers see only the action id and
     * arguments.
     */
    public fun actionSendAssetFragmentToSendAssetReviewFragment(
      chain: Chain,
      selectedAsset: CoinsViewData,
      fromAddress: String,
      toAddress: String,
      amount: String,
    ): NavDirections =
        ActionSendAssetFragmentToSendAssetReviewFragment(chain, selectedAsset, fromAddress,
        toAddress, amount)
  }
}
