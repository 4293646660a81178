/*
 * Holds the four navigation arguments for the repeat-passcode screen and rebuilds them from a
 * Bundle. fromBundle reads each key by name: a missing passcode or ownerImported, or a null
 * passcode, throws IllegalArgumentException, while ownerType and ownerAddress fall back to null.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepeatPasscodeFragmentArgs(
    val passcode: String,
    val ownerImported: Boolean,
    val ownerType: String?,
    val ownerAddress: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepeatPasscodeFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from the bundle resolve
            // against this class's loader.
            bundle.setClassLoader(RepeatPasscodeFragmentArgs::class.java.classLoader)
            return with(bundle) {
                RepeatPasscodeFragmentArgs(
                    when {
                        containsKey("passcode") -> getString("passcode")
                                ?: throw IllegalArgumentException("Argument \"passcode\" is marked as non-null but was passed a null value.")
                        else -> throw IllegalArgumentException("Required argument \"passcode\" is missing and does not have an android:defaultValue")
                    },
                    when {
                        // getBoolean is reached only when the key exists, so a missing flag fails
                        // loudly instead of silently reading as false.
                        containsKey("ownerImported") -> getBoolean("ownerImported")
                        else -> throw IllegalArgumentException("Required argument \"ownerImported\" is missing and does not have an android:defaultValue")
                    },
                    when {
                        // A key that is present but holds null yields null, exactly as if it were
                        // absent.
                        containsKey("ownerType") -> getString("ownerType")
                        else -> null
                    },
                    when {
                        containsKey("ownerAddress") -> getString("ownerAddress")
                        else -> null
                    }
                )
            }
        }
    }
}
