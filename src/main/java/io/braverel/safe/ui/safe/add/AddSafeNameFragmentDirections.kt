/*
 * Builds the navigation step from the naming screen to the owner screen, carrying the chosen name,
 * the safe address and the chain in one Bundle. Callers only get the NavDirections interface from
 * the companion factory; the private class supplies the action id and the argument keys.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class AddSafeNameFragmentDirections {

  private data class ActionAddSafeNameFragmentToAddSafeOwnerFragment(
    val safeName: String,
    val safeAddress: String,
    val chain: Chain
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addSafeNameFragment_to_addSafeOwnerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination looks these values up by these exact keys, so renaming one here breaks
      // that lookup.
      result.putString("safeName", this.safeName)
      result.putString("safeAddress", this.safeAddress)
      // These are type-level checks, so the branch never varies between calls, and Parcelable is
      // tried first.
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
    fun actionAddSafeNameFragmentToAddSafeOwnerFragment(
      safeName: String,
      safeAddress: String,
      chain: Chain
    ): NavDirections = ActionAddSafeNameFragmentToAddSafeOwnerFragment(safeName, safeAddress, chain)
  }
}
