/*
 * Builds the navigation action from the passcode-creation screen to the repeat-passcode screen.
 * The companion factory wraps the entered passcode and the three owner values in a private
 * NavDirections object. When the navigator asks, that object reports the action id and packs the
 * four values into a new Bundle.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class CreatePasscodeFragmentDirections {
    private data class ActionCreatePasscodeFragmentToRepeatPasscodeFragment(
        val passcode: String,
        val ownerImported: Boolean,
        val ownerType: String?,
        val ownerAddress: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createPasscodeFragment_to_repeatPasscodeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("passcode", this.passcode)
                result.putBoolean("ownerImported", this.ownerImported)
                // A null owner value is still written, so the key is present in the bundle with a
                // null value.
                result.putString("ownerType", this.ownerType)
                result.putString("ownerAddress", this.ownerAddress)
                return result
            }
    }

    companion object {
        fun actionCreatePasscodeFragmentToRepeatPasscodeFragment(
            passcode: String,
            ownerImported: Boolean,
            ownerType: String?,
            ownerAddress: String?
        ): NavDirections =
                ActionCreatePasscodeFragmentToRepeatPasscodeFragment(passcode, ownerImported, ownerType,
                ownerAddress)
    }
}
