/*
 * Holds the two navigation arguments for the owner selection screen and rebuilds them from a
 * Bundle, throwing IllegalArgumentException when a required key is missing.
 */
package io.braverel.safe.ui.settings.owner.selection

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerSelectionFragmentArgs(
    val privateKey: String?,
    val seedPhrase: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerSelectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = OwnerSelectionFragmentArgs::class.java.classLoader
            val __privateKey : String?
            if (bundle.containsKey("privateKey")) {
                // The key must be present, but its value may be null, since privateKey is
                // nullable.
                __privateKey = bundle.getString("privateKey")
            } else {
                throw IllegalArgumentException("Required argument \"privateKey\" is missing and does not have an android:defaultValue")
            }
            val __seedPhrase : String?
            if (bundle.containsKey("seedPhrase")) {
                __seedPhrase = bundle.getString("seedPhrase")
                // Unlike privateKey, a seedPhrase key that is present but holds null is rejected.
                if (__seedPhrase == null) {
                    throw IllegalArgumentException("Argument \"seedPhrase\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seedPhrase\" is missing and does not have an android:defaultValue")
            }
            return OwnerSelectionFragmentArgs(__privateKey, __seedPhrase)
        }
    }
}
