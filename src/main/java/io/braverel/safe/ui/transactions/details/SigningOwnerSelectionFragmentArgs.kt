/*
 * Rebuilds the arguments of the signing-owner selection screen from a navigation Bundle.
 * fromBundle reads missingSigners, signingMode, chain and safeTxHash in that order. It throws
 * IllegalArgumentException as soon as one of the first three keys is absent, or signingMode or
 * chain holds null. Only safeTxHash may be left out.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

/**
 * Because missingSigners is an Array, the generated equals and hashCode compare it by reference,
 * so two instances with equal signer lists are not equal unless they share the array.
 */
data class SigningOwnerSelectionFragmentArgs(
    val missingSigners: Array<String>?,
    val signingMode: SigningMode,
    val chain: Chain,
    val safeTxHash: String? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigningOwnerSelectionFragmentArgs {
            // Parcelable values such as chain need the app's class loader to unmarshal; without
            // it, reading them can fail with a class-not-found error.
            bundle.classLoader = SigningOwnerSelectionFragmentArgs::class.java.classLoader
            val __missingSigners : Array<String>?
            if (bundle.containsKey("missingSigners")) {
                // A key that is present but null yields null here, which the nullable type
                // accepts.
                __missingSigners = bundle.getStringArray("missingSigners")
            } else {
                throw IllegalArgumentException("Required argument \"missingSigners\" is missing and does not have an android:defaultValue")
            }
            val __signingMode : SigningMode?
            if (bundle.containsKey("signingMode")) {
                // An enum passes this check because every enum is Serializable; any other type
                // fails at runtime with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java) ||
                            Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
                    __signingMode = bundle.get("signingMode") as SigningMode?
                } else {
                    throw UnsupportedOperationException(SigningMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key being present is not enough; a stored null is rejected too.
                if (__signingMode == null) {
                    throw IllegalArgumentException("Argument \"signingMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signingMode\" is missing and does not have an android:defaultValue")
            }
            val __chain : Chain?
            if (bundle.containsKey("chain")) {
                if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
                            Serializable::class.java.isAssignableFrom(Chain::class.java)) {
                    __chain = bundle.get("chain") as Chain?
                } else {
                    throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            val __safeTxHash : String?
            if (bundle.containsKey("safeTxHash")) {
                // An absent key and a stored null both give null.
                __safeTxHash = bundle.getString("safeTxHash")
            } else {
                __safeTxHash = null
            }
            return SigningOwnerSelectionFragmentArgs(__missingSigners, __signingMode, __chain, __safeTxHash)
        }
    }
}
