/*
 * Reads the details screen's one argument, the owner's address string, from a navigation bundle.
 */
package io.braverel.safe.ui.settings.owner.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerDetailsFragmentArgs(
    val owner: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerDetailsFragmentArgs {
            // Set so the bundle unpacks its values with this app's class loader.
            bundle.classLoader = OwnerDetailsFragmentArgs::class.java.classLoader
            val __owner : String?
            if (bundle.containsKey("owner")) {
                __owner = bundle.getString("owner")
                if (__owner == null) {
                    throw IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue")
            }
            return OwnerDetailsFragmentArgs(__owner)
        }
    }
}
