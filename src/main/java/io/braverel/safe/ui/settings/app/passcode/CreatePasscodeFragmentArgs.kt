/*
 * Turns a navigation argument Bundle into typed arguments for the passcode-creation screen.
 * fromBundle reads three optional keys and falls back to the constructor's own defaults, so an
 * empty bundle yields ownerImported false and both owner strings null.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePasscodeFragmentArgs(
    val ownerImported: Boolean = false,
    val ownerType: String? = null,
    val ownerAddress: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePasscodeFragmentArgs {
            // The class loader is set before any key is read, so the bundle's values are loaded
            // with this class's loader.
            bundle.classLoader = CreatePasscodeFragmentArgs::class.java.classLoader
            val __ownerImported : Boolean
            if (bundle.containsKey("ownerImported")) {
                __ownerImported = bundle.getBoolean("ownerImported")
            } else {
                __ownerImported = false
            }
            val __ownerType : String?
            if (bundle.containsKey("ownerType")) {
                __ownerType = bundle.getString("ownerType")
            } else {
                __ownerType = null
            }
            val __ownerAddress : String?
            if (bundle.containsKey("ownerAddress")) {
                __ownerAddress = bundle.getString("ownerAddress")
            } else {
                __ownerAddress = null
            }
            return CreatePasscodeFragmentArgs(__ownerImported, __ownerType, __ownerAddress)
        }
    }
}
