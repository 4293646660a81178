/*
 * Carries the two passcode strings a navigation destination receives, rebuilding them from a
 * Bundle through fromBundle, which fails with IllegalArgumentException unless both keys are
 * present and non-null.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeRepeatPasscodeFragmentArgs(
    val passcode: String,
    val oldPasscode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeRepeatPasscodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ChangeRepeatPasscodeFragmentArgs::class.java.classLoader
            val __passcode : String?
            if (bundle.containsKey("passcode")) {
                __passcode = bundle.getString("passcode")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__passcode == null) {
                    throw IllegalArgumentException("Argument \"passcode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passcode\" is missing and does not have an android:defaultValue")
            }
            // oldPasscode is checked only after passcode has passed, so when both are absent the
            // passcode error is the one thrown.
            val __oldPasscode : String?
            if (bundle.containsKey("oldPasscode")) {
                __oldPasscode = bundle.getString("oldPasscode")
                if (__oldPasscode == null) {
                    throw IllegalArgumentException("Argument \"oldPasscode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldPasscode\" is missing and does not have an android:defaultValue")
            }
            return ChangeRepeatPasscodeFragmentArgs(__passcode, __oldPasscode)
        }
    }
}
