/*
 * Rebuilds the add-owner screen's three navigation arguments from a Bundle and fails fast when any
 * one is absent or null. fromBundle reads safeName and safeAddress as strings, and chain through
 * the untyped getter. Before it casts chain, it checks at runtime that Chain is Parcelable or
 * Serializable. A missing key or a null value throws IllegalArgumentException, so the caller gets
 * either a fully populated instance or an exception.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class AddSafeOwnerFragmentArgs(
    val safeName: String,
    val safeAddress: String,
    val chain: Chain
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSafeOwnerFragmentArgs {
            // Sets the class loader so the parcelled Chain can be unmarshalled with this module's
            // classes.
            bundle.classLoader = AddSafeOwnerFragmentArgs::class.java.classLoader
            val __safeName : String?
            if (bundle.containsKey("safeName")) {
                __safeName = bundle.getString("safeName")
                // containsKey alone is not enough, because a key stored with a null value passes
                // it, so null is rejected here.
                if (__safeName == null) {
                    throw IllegalArgumentException("Argument \"safeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"safeName\" is missing and does not have an android:defaultValue")
            }
            val __safeAddress : String?
            if (bundle.containsKey("safeAddress")) {
                __safeAddress = bundle.getString("safeAddress")
                if (__safeAddress == null) {
                    throw IllegalArgumentException("Argument \"safeAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"safeAddress\" is missing and does not have an android:defaultValue")
            }
            val __chain : Chain?
            if (bundle.containsKey("chain")) {
                // If Chain implements neither interface, this throws UnsupportedOperationException
                // instead of attempting the cast.
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values are present and non-null.
            return AddSafeOwnerFragmentArgs(__safeName, __safeAddress, __chain)
        }
    }
}
