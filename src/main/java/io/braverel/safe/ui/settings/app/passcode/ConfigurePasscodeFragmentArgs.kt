/*
 * Holds the one required PasscodeCommand navigation argument and rebuilds it from a Bundle.
 * fromBundle rejects a missing key or a null value with IllegalArgumentException. Equality, hash
 * code and string form depend only on that command.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class ConfigurePasscodeFragmentArgs(
    val passcodeCommand: PasscodeCommand
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurePasscodeFragmentArgs) return false
        return passcodeCommand == other.passcodeCommand
    }

    override fun hashCode(): Int {
        var result = passcodeCommand.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigurePasscodeFragmentArgs(passcodeCommand=$passcodeCommand)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfigurePasscodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a custom Parcelable
            // value can be unparcelled when it is read.
            bundle.classLoader = ConfigurePasscodeFragmentArgs::class.java.classLoader
            val __passcodeCommand : PasscodeCommand?
            if (bundle.containsKey("passcodeCommand")) {
                // This check runs at runtime; enums pass because they are Serializable, and any
                // other type makes the read fail with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PasscodeCommand::class.java) ||
                        Serializable::class.java.isAssignableFrom(PasscodeCommand::class.java)) {
                    __passcodeCommand = bundle.get("passcodeCommand") as PasscodeCommand?
                } else {
                    throw UnsupportedOperationException(PasscodeCommand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like an absent key, so the
                // constructor never receives null.
                if(__passcodeCommand == null) {
                    throw IllegalArgumentException("Argument \"passcodeCommand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passcodeCommand\" is missing and does not have an android:defaultValue")
            }
            return ConfigurePasscodeFragmentArgs(__passcodeCommand)
        }
    }
}
