/*
 * Rebuilds a NavArgs data class of seven navigation arguments from an Android Bundle, applying a
 * separate rule to each key. fromBundle reads the keys in declaration order and throws on the
 * first missing or wrongly null required value, so a caller gets either a complete object or an
 * exception.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.braverel.data.models.Chain
import java.io.Serializable

data class TransactionDetailsActionFragmentArgs(
    val chain: Chain,
    val action: String,
    val data: String?,
    val decodedData: String?,
    val address: String?,
    val amount: String?,
    val addressInfoIndex: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailsActionFragmentArgs {
      // Set the class loader before any read so the bundle can unmarshal Chain using the app's
      // classes.
      bundle.classLoader = TransactionDetailsActionFragmentArgs::class.java.classLoader
      val __chain : Chain?
      if (bundle.containsKey("chain")) {
        // Chain can only come out of the bundle if it is Parcelable or Serializable; otherwise
        // reading throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Chain::class.java) ||
            Serializable::class.java.isAssignableFrom(Chain::class.java)) {
          __chain = bundle.get("chain") as Chain?
        } else {
          throw UnsupportedOperationException(Chain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // chain is required and non-null, so both an absent key and a stored null throw
        // IllegalArgumentException.
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      val __action : String?
      if (bundle.containsKey("action")) {
        // action follows the same rule as chain: the key must be present and its value non-null.
        __action = bundle.getString("action")
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __data : String?
      if (bundle.containsKey("data")) {
        // The "data" key must be present, but its value may be null: a bundle mapping "data" to
        // null yields data == null, while a bundle without the key throws.
        __data = bundle.getString("data")
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __decodedData : String?
      if (bundle.containsKey("decodedData")) {
        // The last four arguments are optional, so an absent key and a stored null both give null.
        __decodedData = bundle.getString("decodedData")
      } else {
        __decodedData = null
      }
      val __address : String?
      if (bundle.containsKey("address")) {
        __address = bundle.getString("address")
      } else {
        __address = null
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
      } else {
        __amount = null
      }
      val __addressInfoIndex : String?
      if (bundle.containsKey("addressInfoIndex")) {
        __addressInfoIndex = bundle.getString("addressInfoIndex")
      } else {
        __addressInfoIndex = null
      }
      // Arguments are passed by position, so their order must match the declared property order.
      return TransactionDetailsActionFragmentArgs(__chain, __action, __data, __decodedData, __address, __amount, __addressInfoIndex)
    }
  }
}
