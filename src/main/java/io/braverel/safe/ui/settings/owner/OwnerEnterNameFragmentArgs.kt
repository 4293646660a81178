/*
 * Rebuilds the navigation arguments for the owner name entry screen from a Bundle and exposes them
 * as typed, immutable properties. fromBundle reads each key, throws IllegalArgumentException when
 * a required one is absent or null, and fills in defaults for the optional seed-phrase fields.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerEnterNameFragmentArgs(
    val ownerAddress: String,
    val ownerKey: String,
    val ownerType: Int,
    val fromSeedPhrase: Boolean,
    val ownerSeedPhrase: String?,
    val derivationPathWithIndex: String?,
    val sourceFingerprint: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerEnterNameFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = OwnerEnterNameFragmentArgs::class.java.classLoader
            val __ownerAddress : String
            if (bundle.containsKey("ownerAddress")) {
                // A key that is present but holds null is rejected too, so callers get an error
                // both for a missing address and for an explicit null.
                __ownerAddress = bundle.getString("ownerAddress") ?:
                        throw IllegalArgumentException("Argument \"ownerAddress\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"ownerAddress\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val __ownerKey : String
            if (bundle.containsKey("ownerKey")) {
                __ownerKey = bundle.getString("ownerKey") ?:
                        throw IllegalArgumentException("Argument \"ownerKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"ownerKey\" is missing and does not have an" +
                        " android:defaultValue")
            }
            // The optional fields never throw: a missing fromSeedPhrase becomes false, and a
            // missing string becomes null.
            val __fromSeedPhrase : Boolean = if (bundle.containsKey("fromSeedPhrase")) {
                bundle.getBoolean("fromSeedPhrase")
            } else false
            val __ownerSeedPhrase : String? = if (bundle.containsKey("ownerSeedPhrase")) {
                bundle.getString("ownerSeedPhrase")
            } else null
            val __derivationPathWithIndex : String? = if (bundle.containsKey("derivationPathWithIndex")) {
                bundle.getString("derivationPathWithIndex")
            } else null
            val __sourceFingerprint : String? = if (bundle.containsKey("sourceFingerprint")) {
                bundle.getString("sourceFingerprint")
            } else null
            // ownerType is required but read last; getInt cannot yield null, so only absence is
            // checked.
            val __ownerType : Int
            if (bundle.containsKey("ownerType")) {
                __ownerType = bundle.getInt("ownerType")
            } else {
                throw IllegalArgumentException("Required argument \"ownerType\" is missing and does not have an" +
                        " android:defaultValue")
            }
            // The arguments are positional, so ownerType goes third to match the constructor, not
            // the order the keys were read.
            return OwnerEnterNameFragmentArgs(__ownerAddress, __ownerKey, __ownerType, __fromSeedPhrase, __ownerSeedPhrase, __derivationPathWithIndex, __sourceFingerprint)
        }
    }
}
