/*
 * Rebuilds the add-safe screen's navigation argument from a Bundle, requiring a non-null Chain
 * stored under "chain" and throwing rather than using a default.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class AddSafeFragmentArgs(
    val chain: Chain
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSafeFragmentArgs {
            // Set before reading so the stored Chain can be unpacked with this app's classes.
            bundle.classLoader = AddSafeFragmentArgs::class.java.classLoader
            val __chain : Chain?
            if (bundle.containsKey("chain")) {
                // Only Parcelable or Serializable types can be read back from a Bundle; any other
                // type throws.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) || Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing key, keeping chain
                // non-null.
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            return AddSafeFragmentArgs(__chain)
        }
    }
}
