/*
 * Rebuilds the naming screen's two required arguments from a navigation Bundle. It throws
 * IllegalArgumentException when either key is absent or holds null. newAddress is checked before
 * chain, so a Bundle missing both reports newAddress.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class AddSafeNameFragmentArgs(
  val newAddress: String,
  val chain: Chain
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddSafeNameFragmentArgs {
      // Set before any read so that a Parcelable chain is unmarshalled with this class's loader,
      // which can resolve Chain.
      bundle.classLoader = AddSafeNameFragmentArgs::class.java.classLoader
      val __safe_newAddress : String?
      if (bundle.containsKey("newAddress")) {
        __safe_newAddress = bundle.getString("newAddress")
        if (__safe_newAddress == null) {
          throw IllegalArgumentException("Argument \"newAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newAddress\" is missing and does not have an android:defaultValue")
      }
      val __safe_chain : Chain?
      if (bundle.containsKey("chain")) {
        if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
            Serializable::class.java.isAssignableFrom(Chain::class.java)) {
          // The check above only confirms that the Chain type is Parcelable or Serializable. The
          // stored value is cast directly, so a value of another type under "chain" ends in
          // ClassCastException rather than IllegalArgumentException.
          __safe_chain = bundle.get("chain") as Chain?
        } else {
          throw UnsupportedOperationException(Chain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__safe_chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      return AddSafeNameFragmentArgs(__safe_newAddress, __safe_chain)
    }
  }
}
