/*
 * Builds the navigation requests for three actions leaving the passcode settings screen. Callers
 * use only the companion factories, which hide the private data classes. Each class reports its
 * action id and, when asked, packs its fields into a fresh Bundle under fixed string keys. The
 * change-passcode action carries no arguments and uses the library's action-only directions.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R
import java.io.Serializable

class PasscodeSettingsFragmentDirections private constructor() {
  private data class ActionPasscodeSettingsFragmentToCreatePasscodeFragment(
    val ownerImported: Boolean = false,
    val ownerType: String? = null,
    val ownerAddress: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_passcodeSettingsFragment_to_createPasscodeFragment

    /**
     * A null ownerType or ownerAddress is still stored under its key, so the receiving side sees
     * the key present with a null value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("ownerImported", this.ownerImported)
      result.putString("ownerType", this.ownerType)
      result.putString("ownerAddress", this.ownerAddress)
      return result
    }
  }

  private data class ActionPasscodeSettingsFragmentToConfigurePasscodeFragment(
    val passcodeCommand: PasscodeCommand
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_passcodeSettingsFragment_to_configurePasscodeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the class, not the instance, so the same branch is taken for every
      // command. Parcelable is tried first, and a type that is neither makes every call throw.
      if (Parcelable::class.java.isAssignableFrom(PasscodeCommand::class.java)) {
        result.putParcelable("passcodeCommand", this.passcodeCommand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PasscodeCommand::class.java)) {
        result.putSerializable("passcodeCommand", this.passcodeCommand as Serializable)
      } else {
        throw UnsupportedOperationException(PasscodeCommand::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The defaults match the data class defaults: no owner imported and no owner details.
     */
    public fun actionPasscodeSettingsFragmentToCreatePasscodeFragment(
      ownerImported: Boolean = false,
      ownerType: String? = null,
      ownerAddress: String? = null
    ): NavDirections =
        ActionPasscodeSettingsFragmentToCreatePasscodeFragment(ownerImported, ownerType,
        ownerAddress)

    public fun actionPasscodeSettingsFragmentToConfigurePasscodeFragment(passcodeCommand:
        PasscodeCommand): NavDirections =
        ActionPasscodeSettingsFragmentToConfigurePasscodeFragment(passcodeCommand)

    public fun actionPasscodeSettingsFragmentToChangePasscodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passcodeSettingsFragment_to_changePasscodeFragment)
  }
}
