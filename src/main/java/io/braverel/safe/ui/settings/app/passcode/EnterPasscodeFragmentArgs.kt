/*
 * Reads the arguments of the passcode entry screen from the navigation bundle; both are optional,
 * so a missing key never makes it throw.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterPasscodeFragmentArgs(
    val selectedOwner: String? = null,
    val requirePasscodeToOpen: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPasscodeFragmentArgs {
            bundle.classLoader = EnterPasscodeFragmentArgs::class.java.classLoader
            val __selectedOwner : String?
            if (bundle.containsKey("selectedOwner")) {
                // A present key holding null gives null, which the nullable field accepts.
                __selectedOwner = bundle.getString("selectedOwner")
            } else {
                __selectedOwner = null
            }
            val __requirePasscodeToOpen : Boolean
            if (bundle.containsKey("requirePasscodeToOpen")) {
                __requirePasscodeToOpen = bundle.getBoolean("requirePasscodeToOpen")
            } else {
                // A missing key means the screen is not the app lock, so the back button shows and
                // back does not finish the activity.
                __requirePasscodeToOpen = false
            }
            return EnterPasscodeFragmentArgs(__selectedOwner, __requirePasscodeToOpen)
        }
    }
}
