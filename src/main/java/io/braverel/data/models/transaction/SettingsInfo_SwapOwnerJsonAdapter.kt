/*
 * Reads and writes SettingsInfo.SwapOwner as a JSON object with "oldOwner" and "newOwner"
 * addresses. fromJson fills each field as its key appears, in any order, and requires both after
 * the object ends. toJson writes oldOwner, then newOwner.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

class SettingsInfo_SwapOwnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.SwapOwner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oldOwner", "newOwner")

  /**
   * This single adapter is reused for both the old and the new owner, since both fields have the
   * AddressInfo type.
   */
  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "oldOwner")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.SwapOwner)"

  override fun fromJson(reader: JsonReader): SettingsInfo.SwapOwner {
    var oldOwner: AddressInfo? = null
    var newOwner: AddressInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "oldOwner" and 1 is "newOwner", following the options order. For example,
      // {"newOwner": A, "oldOwner": B} sets newOwner to A first, then oldOwner to B.
      when (reader.selectName(options)) {
        0 -> {
          oldOwner = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldOwner",
              "oldOwner", reader)
        }
        1 -> {
          newOwner = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newOwner",
              "newOwner", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a missing oldOwner is reported before a missing
    // newOwner.
    return SettingsInfo.SwapOwner(
        oldOwner = oldOwner ?: throw Util.missingProperty("oldOwner", "oldOwner", reader),
        newOwner = newOwner ?: throw Util.missingProperty("newOwner", "newOwner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.SwapOwner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldOwner")
    addressInfoAdapter.toJson(writer, value_.oldOwner)
    writer.name("newOwner")
    addressInfoAdapter.toJson(writer, value_.newOwner)
    writer.endObject()
  }
}
