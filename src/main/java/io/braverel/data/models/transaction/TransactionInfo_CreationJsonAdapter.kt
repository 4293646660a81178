/*
 * Converts TransactionInfo.Creation to and from a JSON object with Moshi, handing each field to a
 * child adapter fetched from the Moshi instance at construction. fromJson reads keys in whatever
 * order they arrive, keeps the values in nullable locals, and builds the object only after the
 * closing brace. It therefore checks required fields after the whole object has been consumed.
 * creator and transactionHash are required: an explicit JSON null throws at once, and an absent
 * key throws after endObject. implementation and factory may be null or absent. toJson writes all
 * four keys in a fixed order.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.transaction.TransactionInfo.Creation

class TransactionInfo_CreationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Creation>() {
  /**
   * The position of each name is the index selectName returns (0 creator, 1 transactionHash, 2
   * implementation, 3 factory), so reordering this list must be matched in the when branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creator", "transactionHash",
      "implementation", "factory")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter<AddressInfo>(AddressInfo::class.java, emptySet(), "creator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "transactionHash")

  /**
   * Same AddressInfo type as addressInfoAdapter but nullable, so a JSON null is accepted; it
   * serves both implementation and factory.
   */
  private val nullableAddressInfoAdapter: JsonAdapter<AddressInfo?> =
      moshi.adapter<AddressInfo?>(AddressInfo::class.java, emptySet(), "implementation")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.Creation").append(')') }

  public override fun fromJson(reader: JsonReader): Creation {
    var creator: AddressInfo? = null
    var transactionHash: String? = null
    var implementation: AddressInfo? = null
    var factory: AddressInfo? = null
    reader.beginObject()
    // A duplicated key simply overwrites the earlier value, because each branch assigns the local
    // again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creator = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator",
            "creator", reader)
        1 -> transactionHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionHash", "transactionHash", reader)
        2 -> implementation = nullableAddressInfoAdapter.fromJson(reader)
        3 -> factory = nullableAddressInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown structured field does
          // not leave the reader misaligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"transactionHash":"0x1","creator":{…}} the result has implementation and factory both
    // null, since absent optional keys keep their initial null.
    return Creation(
        creator = creator ?: throw Util.missingProperty("creator", "creator", reader),
        transactionHash = transactionHash ?: throw Util.missingProperty("transactionHash",
            "transactionHash", reader),
        implementation = implementation,
        factory = factory
    )
  }

  public override fun toJson(writer: JsonWriter, value: Creation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creator")
    addressInfoAdapter.toJson(writer, value.creator)
    writer.name("transactionHash")
    stringAdapter.toJson(writer, value.transactionHash)
    writer.name("implementation")
    // Whether a null implementation or factory appears as null or is dropped depends on the
    // JsonWriter's serializeNulls setting, not on this adapter.
    nullableAddressInfoAdapter.toJson(writer, value.implementation)
    writer.name("factory")
    nullableAddressInfoAdapter.toJson(writer, value.factory)
    writer.endObject()
  }
}
