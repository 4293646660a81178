/*
 * Reads the required chain argument from a navigation Bundle and wraps it in a NavArgs data class.
 * fromBundle either returns complete args or throws; it never returns a partial result.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class AssetSelectionFragmentArgs(
    val chain: Chain
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssetSelectionFragmentArgs {
            // The Bundle's class loader is set to the app's own loader so that a Parcelable or
            // Serializable Chain can be unmarshalled.
            bundle.setClassLoader(AssetSelectionFragmentArgs::class.java.classLoader)
            val __chain : Chain?
            if (bundle.containsKey("chain")) {
                // This checks the Chain class rather than the value, so the outcome is the same on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // one.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a Bundle without the chain key cannot produce args.
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            return AssetSelectionFragmentArgs(__chain)
        }
    }
}
