/*
 * Rebuilds the collectible details arguments from a Bundle. chain, contract and id are required:
 * if any of them is absent or null, fromBundle throws IllegalArgumentException naming the key.
 * name, description, uri and imageUri are optional and come back as null when missing. Chain is
 * read with a generic get and a cast, which works only because Chain is Parcelable or
 * Serializable.
 */
package io.braverel.safe.ui.assets.collectibles.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class CollectiblesDetailsFragmentArgs(
  val chain: Chain,
  val contract: String,
  val name: String?,
  val id: String,
  val description: String?,
  val uri: String?,
  val imageUri: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectiblesDetailsFragmentArgs {
      // Points the bundle at this class's class loader before any read, so that the Chain object
      // can be unmarshalled.
      bundle.classLoader = CollectiblesDetailsFragmentArgs::class.java.classLoader
      val __chain : Chain?
      if (bundle.containsKey("chain")) {
        // The type check runs before the read. If Chain implemented neither interface, the
        // argument could not have been stored in a Bundle, so the method throws
        // UnsupportedOperationException instead.
        if (Parcelable::class.java.isAssignableFrom(Chain::class.java) || Serializable::class.java.isAssignableFrom(Chain::class.java)) {
          __chain = bundle.get("chain") as Chain?
        } else {
          throw UnsupportedOperationException(Chain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // chain field is non-null.
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      val __contract : String?
      if (bundle.containsKey("contract")) {
        __contract = bundle.getString("contract")
        if (__contract == null) {
          throw IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue")
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // getString returns null for an absent key, so each optional field becomes null without any
      // containsKey check.
      return CollectiblesDetailsFragmentArgs(__chain, __contract, bundle.getString("name"), __id,
          bundle.getString("description"), bundle.getString("uri"), bundle.getString("imageUri"))
    }
  }
}
