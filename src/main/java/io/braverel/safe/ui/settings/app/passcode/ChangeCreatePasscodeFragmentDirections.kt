/*
 * Builds the navigation step from the new-passcode screen of a change to its repeat screen. It
 * carries the first entry and the verified old passcode under the keys passcode and oldPasscode,
 * which the repeat screen reads as its arguments.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class ChangeCreatePasscodeFragmentDirections private constructor() {
    private data class ActionChangeCreatePasscodeFragmentToChangeRepeatPasscodeFragment(
        val passcode: String,
        val oldPasscode: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_changeCreatePasscodeFragment_to_changeRepeatPasscodeFragment

        /**
         * These keys must match the names the destination's arguments class looks up.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("passcode", this.passcode)
            result.putString("oldPasscode", this.oldPasscode)
            return result
        }
    }

    companion object {
        fun actionChangeCreatePasscodeFragmentToChangeRepeatPasscodeFragment(
            passcode: String,
            oldPasscode: String
        ): NavDirections = ActionChangeCreatePasscodeFragmentToChangeRepeatPasscodeFragment(passcode, oldPasscode)
    }
}
