/*
 * Builds the navigation action from chain selection to the add-safe screen, with the chosen chain
 * in its argument bundle.
 */
package io.braverel.safe.ui.settings.chain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class ChainSelectionFragmentDirections private constructor() {
  /**
   * A data class, so two of these directions compare equal when their chains are equal.
   */
  private data class ActionChainSelectionFragmentToAddSafeFragment(val chain: Chain) : NavDirections {
    override fun getActionId(): Int = R.id.action_chainSelectionFragment_to_addSafeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at run time on Chain's class. Parcelable is tried first, so a Chain that is
      // both is stored as Parcelable. A Chain that is neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionChainSelectionFragmentToAddSafeFragment(chain: Chain): NavDirections =
        ActionChainSelectionFragmentToAddSafeFragment(chain)
  }
}
