/*
 * Maps a JSON object holding a "module" address to SettingsInfo.EnableModule and back, using
 * Moshi's AddressInfo adapter for the nested value. Parsing loops over the object's names, keeps
 * only "module", and builds the result after endObject; writing emits the one field.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

class SettingsInfo_EnableModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.EnableModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "module")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.EnableModule)"

  override fun fromJson(reader: JsonReader): SettingsInfo.EnableModule {
    var module: AddressInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "module" is matched, at index 0. Any other key returns -1 and is skipped, so extra
      // fields are tolerated. If "module" appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          module = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module",
              "module", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "module" is detected only here, after the whole object is consumed, and raises
    // missingProperty.
    return SettingsInfo.EnableModule(
        module = module ?: throw Util.missingProperty("module", "module", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.EnableModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module")
    addressInfoAdapter.toJson(writer, value_.module)
    writer.endObject()
  }
}
