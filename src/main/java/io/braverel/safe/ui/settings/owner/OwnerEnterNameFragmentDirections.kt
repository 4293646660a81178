/*
 * Builds the navigation request that moves from the owner name screen to the passcode creation
 * screen, carrying the owner's import flag, type and address. Callers get it only through the
 * companion factory, which wraps the three values in a private NavDirections; the navigation
 * library then reads the action id and the argument Bundle from it. Equality and hashing use all
 * three values, so two requests built with the same arguments count as equal.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerEnterNameFragmentDirections {
  /**
   * The constructor defaults go unused when built through the factory, which always passes all
   * three values.
   */
  private class ActionOwnerEnterNameFragmentToCreatePasscodeFragment(
    private val ownerImported: Boolean = false,
    private val ownerType: String? = null,
    private val ownerAddress: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerEnterNameFragment_to_createPasscodeFragment

    /**
     * Builds a new Bundle on each call; a null type or address is stored as a null value under its
     * key, and each key must match the argument name the destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("ownerImported", this.ownerImported)
        result.putString("ownerType", this.ownerType)
        result.putString("ownerAddress", this.ownerAddress)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOwnerEnterNameFragmentToCreatePasscodeFragment) {
        return false
      }
      if (ownerImported != other.ownerImported) {
        return false
      }
      if (ownerType != other.ownerType) {
        return false
      }
      if (ownerAddress != other.ownerAddress) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // The flag seeds the hash as 1 or 0, then each string is folded in with multiplier 31, a
      // null counting as 0; for example, true with both strings null gives 1, then 31, then 961.
      var result = if (ownerImported) 1 else 0
      result = 31 * result + (ownerType?.hashCode() ?: 0)
      result = 31 * result + (ownerAddress?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionOwnerEnterNameFragmentToCreatePasscodeFragment(ownerImported=" + ownerImported + ", ownerType=" + ownerType + ", ownerAddress=" + ownerAddress + ")"
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the concrete class private to this file.
     */
    fun actionOwnerEnterNameFragmentToCreatePasscodeFragment(
      ownerImported: Boolean,
      ownerType: String?,
      ownerAddress: String?
    ): NavDirections = ActionOwnerEnterNameFragmentToCreatePasscodeFragment(ownerImported, ownerType, ownerAddress)
  }
}
