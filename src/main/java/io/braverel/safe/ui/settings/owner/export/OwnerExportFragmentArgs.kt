/*
 * Reads the export screen's two arguments from a Bundle. ownerKey must be present and non-null.
 * ownerSeed must be present but may hold null.
 */
package io.braverel.safe.ui.settings.owner.export

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerExportFragmentArgs(
    val ownerKey: String,
    val ownerSeed: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerExportFragmentArgs {
            // Lets the Bundle unmarshal its values with the app's class loader.
            bundle.classLoader = OwnerExportFragmentArgs::class.java.classLoader
            val __ownerKey : String?
            if (bundle.containsKey("ownerKey")) {
                __ownerKey = bundle.getString("ownerKey")
                if (__ownerKey == null) {
                    throw IllegalArgumentException("Argument \"ownerKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownerKey\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with ownerKey set and ownerSeed mapped to null gives a null seed,
            // so the export screen shows only the key page. A bundle with no ownerSeed entry at
            // all throws.
            val __ownerSeed : String?
            if (bundle.containsKey("ownerSeed")) {
                __ownerSeed = bundle.getString("ownerSeed")
            } else {
                throw IllegalArgumentException("Required argument \"ownerSeed\" is missing and does not have an android:defaultValue")
            }
            return OwnerExportFragmentArgs(__ownerKey, __ownerSeed)
        }
    }
}
