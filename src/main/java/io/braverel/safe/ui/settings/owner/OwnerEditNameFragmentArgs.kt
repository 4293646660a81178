/*
 * Reads the edit-name screen's one argument, the owner's address string, from a navigation bundle.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerEditNameFragmentArgs(
    val ownerAddress: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerEditNameFragmentArgs {
            bundle.classLoader = OwnerEditNameFragmentArgs::class.java.classLoader
            val __ownerAddress : String?
            if (bundle.containsKey("ownerAddress")) {
                __ownerAddress = bundle.getString("ownerAddress")
                if (__ownerAddress == null) {
                    throw IllegalArgumentException("Argument \"ownerAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownerAddress\" is missing and does not have an android:defaultValue")
            }
            return OwnerEditNameFragmentArgs(__ownerAddress)
        }
    }
}
