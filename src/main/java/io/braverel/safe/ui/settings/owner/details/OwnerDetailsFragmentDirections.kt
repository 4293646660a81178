/*
 * Builds navigation requests to three destinations: each companion factory wraps its arguments in
 * a private data class. That class's getActionId returns a fixed resource id, and its getArguments
 * copies the fields into a new Bundle on every call.
 */
package io.braverel.safe.ui.settings.owner.details

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerDetailsFragmentDirections {
  private data class ActionOwnerDetailsFragmentToOwnerEditNameFragment(
    private val ownerAddress: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerDetailsFragment_to_ownerEditNameFragment

    /**
     * Keys are plain string literals, so a reader using any other key would get null from
     * getString.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("ownerAddress", this.ownerAddress)
        return result
      }
  }

  private data class ActionOwnerDetailsFragmentToOwnerExportFragment(
    private val ownerKey: String,
    private val ownerSeed: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerDetailsFragment_to_ownerExportFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("ownerKey", this.ownerKey)
        // ownerSeed may be null, and putString stores that null under its key.
        result.putString("ownerSeed", this.ownerSeed)
        return result
      }
  }

  private data class ActionOwnerDetailsFragmentToEnterPasscodeFragment(
    private val selectedOwner: String? = null,
    private val requirePasscodeToOpen: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerDetailsFragment_to_enterPasscodeFragment

    /**
     * The Boolean is always written, so the bundle carries false when the flag was left at its
     * default.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("selectedOwner", this.selectedOwner)
        result.putBoolean("requirePasscodeToOpen", this.requirePasscodeToOpen)
        return result
      }
  }

  /**
   * Factories return the NavDirections interface, which keeps the private classes and their fields
   * out of callers' reach.
   */
  companion object {
    fun actionOwnerDetailsFragmentToOwnerEditNameFragment(ownerAddress: String): NavDirections =
        ActionOwnerDetailsFragmentToOwnerEditNameFragment(ownerAddress)

    fun actionOwnerDetailsFragmentToOwnerExportFragment(ownerKey: String, ownerSeed: String?):
        NavDirections = ActionOwnerDetailsFragmentToOwnerExportFragment(ownerKey, ownerSeed)

    /**
     * These defaults match the class's own, so a call with no arguments sends a null selectedOwner
     * and false.
     */
    fun actionOwnerDetailsFragmentToEnterPasscodeFragment(
      selectedOwner: String? = null,
      requirePasscodeToOpen: Boolean = false
    ): NavDirections = ActionOwnerDetailsFragmentToEnterPasscodeFragment(selectedOwner,
        requirePasscodeToOpen)
  }
}
