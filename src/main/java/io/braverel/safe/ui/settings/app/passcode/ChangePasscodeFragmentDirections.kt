/*
 * Builds the navigation step from the current-passcode check to the new-passcode screen of a
 * change. It packs the verified passcode under the key oldPasscode, which
 * ChangeCreatePasscodeFragmentArgs.fromBundle requires.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class ChangePasscodeFragmentDirections private constructor() {
    private data class ActionChangePasscodeFragmentToChangeCreatePasscodeFragment(
        val oldPasscode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_changePasscodeFragment_to_changeCreatePasscodeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("oldPasscode", this.oldPasscode)
            return result
        }
    }

    companion object {
        fun actionChangePasscodeFragmentToChangeCreatePasscodeFragment(oldPasscode: String): NavDirections =
            ActionChangePasscodeFragmentToChangeCreatePasscodeFragment(oldPasscode)
    }
}
