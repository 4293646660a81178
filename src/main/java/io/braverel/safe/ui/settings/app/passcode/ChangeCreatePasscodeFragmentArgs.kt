/*
 * Rebuilds, from the navigation bundle, the old-passcode argument of the screen where a new
 * passcode is typed during a change. Reading fails fast when the value is absent or null.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeCreatePasscodeFragmentArgs(
    val oldPasscode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCreatePasscodeFragmentArgs {
            // Set before any read so the bundle unpacks its values with this class's loader.
            bundle.classLoader = ChangeCreatePasscodeFragmentArgs::class.java.classLoader
            val __oldPasscode : String?
            if (bundle.containsKey("oldPasscode")) {
                __oldPasscode = bundle.getString("oldPasscode")
                if (__oldPasscode == null) {
                    throw IllegalArgumentException("Argument \"oldPasscode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldPasscode\" is missing and does not have an android:defaultValue")
            }
            return ChangeCreatePasscodeFragmentArgs(__oldPasscode)
        }
    }
}
