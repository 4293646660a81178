/*
 * Holds the navigation arguments for the advanced-parameters screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn: chain, safeNonce and minSafeNonce must be present and
 * non-null, or it throws IllegalArgumentException, while safeTxGas and proposedSafeTxGas stay null
 * when absent.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class EditAdvancedParamsFragmentArgs(
  val chain: Chain,
  val safeNonce: String,
  val minSafeNonce: String,
  val safeTxGas: String?,
  val proposedSafeTxGas: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditAdvancedParamsFragmentArgs {
      // The class loader is set first so that a Parcelable Chain stored in the bundle can be
      // unmarshalled when it is read.
      bundle.classLoader = EditAdvancedParamsFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("chain")) {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      // Throws UnsupportedOperationException when Chain implements neither Parcelable nor
      // Serializable, because a bundle could not hold it otherwise.
      if (!Parcelable::class.java.isAssignableFrom(Chain::class.java) && !Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        throw UnsupportedOperationException(
          Chain::class.java.name + " must implement Parcelable or Serializable or must be" +
            " an Enum."
        )
      }
      // A key that is present but maps to null still fails here, just as a missing key fails
      // above.
      val chain = bundle.get("chain") as Chain? ?: throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("safeNonce")) {
        throw IllegalArgumentException("Required argument \"safeNonce\" is missing and does not have an android:defaultValue")
      }
      val safeNonce: String
      safeNonce = bundle.getString("safeNonce")
        ?: throw IllegalArgumentException("Argument \"safeNonce\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("minSafeNonce")) {
        throw IllegalArgumentException("Required argument \"minSafeNonce\" is missing and does not have an android:defaultValue")
      }
      val minSafeNonce: String
      minSafeNonce = bundle.getString("minSafeNonce")
        ?: throw IllegalArgumentException("Argument \"minSafeNonce\" is marked as non-null but was passed a null value.")
      // Optional: a missing key leaves null, and a key stored with null also gives null.
      var safeTxGas: String? = null
      if (bundle.containsKey("safeTxGas")) {
        safeTxGas = bundle.getString("safeTxGas")
      }
      var proposedSafeTxGas: String? = null
      if (bundle.containsKey("proposedSafeTxGas")) {
        proposedSafeTxGas = bundle.getString("proposedSafeTxGas")
      }
      return EditAdvancedParamsFragmentArgs(
        chain,
        safeNonce,
        minSafeNonce,
        safeTxGas,
        proposedSafeTxGas
      )
    }
  }
}
