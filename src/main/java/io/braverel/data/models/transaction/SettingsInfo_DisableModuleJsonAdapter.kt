/*
 * Reads the "module" entry of a JSON object into SettingsInfo.DisableModule through Moshi's
 * AddressInfo adapter, and writes the value back as an object with one key. Reading walks every
 * name in the object, keeps "module" and skips the rest, then requires that field before building
 * the value.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

class SettingsInfo_DisableModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.DisableModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "module")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.DisableModule)"

  override fun fromJson(reader: JsonReader): SettingsInfo.DisableModule {
    var module: AddressInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "module", the only option. Any other name gives -1, and both its name and its
      // value are skipped so the reader moves past them.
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
    // A "module" that is explicitly JSON null fails earlier with unexpectedNull. A "module" key
    // that is absent fails here with missingProperty.
    return SettingsInfo.DisableModule(
        module = module ?: throw Util.missingProperty("module", "module", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.DisableModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module")
    addressInfoAdapter.toJson(writer, value_.module)
    writer.endObject()
  }
}
