/*
 * Reads the Keystone signing screen's arguments from a Bundle. signingMode and chain are required
 * and must be non-null. owner, safeTxHash and isLegacy fall back to null, null and false when
 * their entries are absent.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import io.braverel.safe.ui.transactions.details.SigningMode
import java.io.Serializable

data class KeystoneRequestSignatureFragmentArgs(
    val signingMode: SigningMode,
    val chain: Chain,
    val owner: String? = null,
    val safeTxHash: String? = null,
    val isLegacy: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeystoneRequestSignatureFragmentArgs {
            // Lets the Bundle unmarshal Parcelable values with the app's class loader.
            bundle.classLoader = KeystoneRequestSignatureFragmentArgs::class.java.classLoader
            val __signingMode : SigningMode?
            if (bundle.containsKey("signingMode")) {
                // An object value can be read only if SigningMode is Parcelable or Serializable.
                // An enum passes as Serializable; any other type throws
                // UnsupportedOperationException before the null check.
                if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
                    __signingMode = bundle.get("signingMode") as SigningMode?
                } else {
                    throw UnsupportedOperationException(SigningMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__signingMode == null) {
                    throw IllegalArgumentException("Argument \"signingMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signingMode\" is missing and does not have an android:defaultValue")
            }
            // Same rules as signingMode: a missing entry and a null value each throw
            // IllegalArgumentException.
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
            // An absent owner entry and one mapped to null both give null.
            val __owner : String? = if (bundle.containsKey("owner")) bundle.getString("owner") else null
            val __safeTxHash : String? = if (bundle.containsKey("safeTxHash")) bundle.getString("safeTxHash") else null
            // Example: a bundle with only signingMode and chain gives owner null, safeTxHash null
            // and isLegacy false; with those nulls, KeystoneRequestSignatureFragment makes no sign
            // request.
            val __isLegacy : Boolean = if (bundle.containsKey("isLegacy")) bundle.getBoolean("isLegacy") else false
            return KeystoneRequestSignatureFragmentArgs(__signingMode, __chain, __owner, __safeTxHash, __isLegacy)
        }
    }
}
