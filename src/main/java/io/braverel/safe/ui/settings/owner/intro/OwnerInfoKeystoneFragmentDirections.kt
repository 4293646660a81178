/*
 * Packages a Keystone single-account value and multi-account value for navigation to the Keystone
 * owner selection screen. The factory wraps both nullable values in a private data class. Its
 * getArguments then decides at run time, for each value's declared class, whether to store it as
 * Parcelable or as Serializable.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.safe.R
import io.braverel.safe.ui.settings.owner.keystone.KeystoneAccount
import io.braverel.safe.ui.settings.owner.keystone.KeystoneMultiAccount
import java.io.Serializable

class OwnerInfoKeystoneFragmentDirections private constructor() {
    private data class ActionOwnerInfoKeystoneFragmentToKeystoneOwnerSelectionFragment(
        val hdKey: KeystoneAccount?,
        val multiHDKeys: KeystoneMultiAccount?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ownerInfoKeystoneFragment_to_keystoneOwnerSelectionFragment

        /**
         * Each check tests the declared class, not the value, so it runs even when the value is
         * null; a null is then stored under its key by the chosen put call. If a class implemented
         * both interfaces, the Parcelable branch would win because it is tested first.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(KeystoneAccount::class.java)) {
                result.putParcelable("hdKey", this.hdKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(KeystoneAccount::class.java)) {
                result.putSerializable("hdKey", this.hdKey as Serializable?)
            } else {
                // The exception is raised when navigation asks for the arguments, not when the
                // request is built. Java enums are always Serializable, so they take the branch
                // above.
                throw UnsupportedOperationException(KeystoneAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The multi-account check is independent of the single-account one. When no exception
            // occurs, both keys are always written, whichever value is null.
            if (Parcelable::class.java.isAssignableFrom(KeystoneMultiAccount::class.java)) {
                result.putParcelable("multiHDKeys", this.multiHDKeys as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(KeystoneMultiAccount::class.java)) {
                result.putSerializable("multiHDKeys", this.multiHDKeys as Serializable?)
            } else {
                throw UnsupportedOperationException(KeystoneMultiAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Both arguments may be null, and nothing here requires exactly one of them to be set.
         */
        fun actionOwnerInfoKeystoneFragmentToKeystoneOwnerSelectionFragment(
            hdKey: KeystoneAccount?,
            multiHDKeys: KeystoneMultiAccount?
        ): NavDirections =
            ActionOwnerInfoKeystoneFragmentToKeystoneOwnerSelectionFragment(hdKey, multiHDKeys)
    }
}
