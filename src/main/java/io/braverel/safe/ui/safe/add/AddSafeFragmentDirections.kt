/*
 * Builds the navigation step from the add-safe screen to the naming screen. It packs the entered
 * address and the chain into a Bundle under the keys that AddSafeNameFragmentArgs.fromBundle reads
 * back.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import java.io.Serializable

class AddSafeFragmentDirections {

  private data class ActionAddSafeFragmentToAddSafeNameFragment(val newAddress: String, val chain: Chain) : NavDirections {
    override fun getActionId(): Int = R.id.action_addSafeFragment_to_addSafeNameFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("newAddress", this.newAddress)
      // Both checks look only at the Chain type, so every call takes the same branch. Parcelable
      // wins when Chain implements both, and if it implements neither, navigation fails with an
      // exception.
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
    fun actionAddSafeFragmentToAddSafeNameFragment(newAddress: String, chain: Chain): NavDirections =
        ActionAddSafeFragmentToAddSafeNameFragment(newAddress, chain)
  }
}
