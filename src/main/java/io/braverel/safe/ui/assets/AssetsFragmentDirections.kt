/*
 * Builds the navigation actions that leave the assets screen. Destinations with no arguments use
 * plain action ids. The two with arguments use private data classes that pack a chain and
 * collectible fields into a Bundle under fixed string keys. Callers can only reach them through
 * the companion's factory functions, because the constructor and the classes are private. Every
 * action carrying a chain goes through putChain, so all of them store it the same way under
 * "chain".
 */
package io.braverel.safe.ui.assets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class AssetsFragmentDirections private constructor() {
  /**
   * Carries only the chain, stored by putChain under the key "chain".
   */
  private data class ActionAssetsFragmentToAssetSelectionFragment(val chain: Chain) : NavDirections {
    override fun getActionId(): Int = R.id.action_assetsFragment_to_assetSelectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      putChain(result, chain)
      return result
    }
  }

  /**
   * The nullable fields are written as null strings into the bundle. Only chain, contract and id
   * are always non-null.
   */
  private data class ActionAssetsFragmentToCollectiblesDetailsFragment(
    val chain: Chain,
    val contract: String,
    val name: String?,
    val id: String,
    val description: String?,
    val uri: String?,
    val imageUri: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_assetsFragment_to_collectiblesDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      putChain(result, chain)
      result.putString("contract", this.contract)
      result.putString("name", this.name)
      result.putString("id", this.id)
      result.putString("description", this.description)
      result.putString("uri", this.uri)
      result.putString("imageUri", this.imageUri)
      return result
    }
  }

  companion object {
    private fun putChain(result: Bundle, chain: Chain) {
      // Decided at runtime from the Chain class. Parcelable is checked first, so a class
      // implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", chain as Serializable)
      } else {
        // If Chain is neither, building the arguments of any chain-carrying action throws, so
        // navigation with a chain fails at that point.
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    fun actionAssetsFragmentToAssetSelectionFragment(chain: Chain): NavDirections =
        ActionAssetsFragmentToAssetSelectionFragment(chain)

    /**
     * Carries no arguments, only the action id.
     */
    fun actionAssetsFragmentToAddOwnerFirstFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assetsFragment_to_addOwnerFirstFragment)

    fun actionAssetsFragmentToChainSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assetsFragment_to_chainSelectionFragment)

    fun actionAssetsFragmentToShareSafeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assetsFragment_to_shareSafeDialog)

    /**
     * CollectiblesFragment calls this with the checksummed contract address, and with a name that
     * falls back to the token name.
     */
    fun actionAssetsFragmentToCollectiblesDetailsFragment(
      chain: Chain,
      contract: String,
      name: String?,
      id: String,
      description: String?,
      uri: String?,
      imageUri: String?
    ): NavDirections = ActionAssetsFragmentToCollectiblesDetailsFragment(chain, contract, name, id, description, uri, imageUri)
  }
}
