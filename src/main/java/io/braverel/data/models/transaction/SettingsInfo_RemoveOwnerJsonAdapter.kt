/*
 * Converts between SettingsInfo.RemoveOwner and a JSON object with "owner" and "threshold",
 * pairing an AddressInfo adapter with a primitive long adapter, both obtained from Moshi at
 * construction. fromJson stores each field in a nullable local as its name arrives, in any order,
 * and requires both once the object ends. toJson writes "owner" before "threshold".
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

class SettingsInfo_RemoveOwnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.RemoveOwner>() {
  /**
   * The option indices follow this order: 0 selects "owner" and 1 selects "threshold", matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner", "threshold")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "owner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "threshold")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.RemoveOwner)"

  override fun fromJson(reader: JsonReader): SettingsInfo.RemoveOwner {
    var owner: AddressInfo? = null
    var threshold: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"threshold": 1, "owner": {...}} the loop sets threshold first and owner second, so
      // key order in the input does not matter.
      when (reader.selectName(options)) {
        0 -> {
          owner = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner",
              reader)
        }
        1 -> {
          threshold = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
              "threshold", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in argument order, so an object missing both reports "owner" first.
    return SettingsInfo.RemoveOwner(
        owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.RemoveOwner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owner")
    addressInfoAdapter.toJson(writer, value_.owner)
    writer.name("threshold")
    longAdapter.toJson(writer, value_.threshold)
    writer.endObject()
  }
}
