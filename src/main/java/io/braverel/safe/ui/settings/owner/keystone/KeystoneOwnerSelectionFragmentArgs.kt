/*
 * Rebuilds the selection screen's two navigation arguments from a Bundle. Both keys must be
 * present, but each stored value may be null, and each is cast only after its class is checked to
 * be storable in a Bundle.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class KeystoneOwnerSelectionFragmentArgs(
    val hdKey: KeystoneAccount?,
    val multiHDKeys: KeystoneMultiAccount?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeystoneOwnerSelectionFragmentArgs {
            // The loader is set before any value is read, so the Bundle can rebuild the account
            // classes when it unpacks them.
            bundle.classLoader = KeystoneOwnerSelectionFragmentArgs::class.java.classLoader
            val __hdKey : KeystoneAccount?
            if (bundle.containsKey("hdKey")) {
                // This is a reflective check on the declared class. If that class implements
                // neither interface, the call throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(KeystoneAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(KeystoneAccount::class.java)) {
                    // A stored null stays null. Otherwise the value is cast to the account type.
                    __hdKey = bundle.get("hdKey") as KeystoneAccount?
                } else {
                    throw UnsupportedOperationException(KeystoneAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here, while a key stored with a null value passes. Callers
                // must therefore always put both keys, even when one side is unused.
                throw IllegalArgumentException("Required argument \"hdKey\" is missing and does not have an android:defaultValue")
            }
            val __multiHDKeys : KeystoneMultiAccount?
            if (bundle.containsKey("multiHDKeys")) {
                if (Parcelable::class.java.isAssignableFrom(KeystoneMultiAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(KeystoneMultiAccount::class.java)) {
                    __multiHDKeys = bundle.get("multiHDKeys") as KeystoneMultiAccount?
                } else {
                    throw UnsupportedOperationException(KeystoneMultiAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"multiHDKeys\" is missing and does not have an android:defaultValue")
            }
            return KeystoneOwnerSelectionFragmentArgs(__hdKey, __multiHDKeys)
        }
    }
}
