/*
 * Turns the "handler" address of a JSON object into SettingsInfo.SetFallbackHandler and writes it
 * back as {"handler": ...}, passing the nested address to Moshi's AddressInfo adapter. The read
 * path loops through the names, keeps "handler", discards the others, and builds the value once
 * the object is closed.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

class SettingsInfo_SetFallbackHandlerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.SetFallbackHandler>() {
  private val options: JsonReader.Options = JsonReader.Options.of("handler")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "handler")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.SetFallbackHandler)"

  override fun fromJson(reader: JsonReader): SettingsInfo.SetFallbackHandler {
    var handler: AddressInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A "handler" key set to JSON null throws unexpectedNull at once. Unknown keys fall to -1,
      // and both their name and value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          handler = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handler",
              "handler", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} the loop never assigns handler, so it is still null here and missingProperty is
    // thrown.
    return SettingsInfo.SetFallbackHandler(
        handler = handler ?: throw Util.missingProperty("handler", "handler", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.SetFallbackHandler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("handler")
    addressInfoAdapter.toJson(writer, value_.handler)
    writer.endObject()
  }
}
