/*
 * Converts TransactionInfo.SettingsChange to and from JSON with Moshi through two child adapters.
 * fromJson makes a single pass that accepts keys in any order and skips unknown ones. Only after
 * endObject does it check that the required dataDecoded was seen. settingsInfo is optional and may
 * be null. toJson writes both keys in fixed order.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.transaction.TransactionInfo.SettingsChange

class TransactionInfo_SettingsChangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsChange>() {
  /**
   * Index 0 maps to dataDecoded and index 1 to settingsInfo in the when branches below; the two
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataDecoded", "settingsInfo")

  private val dataDecodedAdapter: JsonAdapter<DataDecoded> =
      moshi.adapter<DataDecoded>(DataDecoded::class.java, emptySet(), "dataDecoded")

  private val nullableSettingsInfoAdapter: JsonAdapter<SettingsInfo?> =
      moshi.adapter<SettingsInfo?>(SettingsInfo::class.java, emptySet(), "settingsInfo")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.SettingsChange").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsChange {
    var dataDecoded: DataDecoded? = null
    var settingsInfo: SettingsInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataDecoded = dataDecodedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dataDecoded", "dataDecoded", reader)
        // An explicit null and an absent key both leave settingsInfo null, so the built object
        // cannot tell them apart.
        1 -> settingsInfo = nullableSettingsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"settingsInfo":null} throws missingProperty here for dataDecoded, while
    // {"dataDecoded":null} has already thrown unexpectedNull while the reader was still inside the
    // object.
    return SettingsChange(
        dataDecoded = dataDecoded ?: throw Util.missingProperty("dataDecoded", "dataDecoded",
            reader),
        settingsInfo = settingsInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value: SettingsChange?) {
    // This adapter only handles non-null values; callers serializing a possibly null
    // SettingsChange must go through nullSafe as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataDecoded")
    dataDecodedAdapter.toJson(writer, value.dataDecoded)
    writer.name("settingsInfo")
    nullableSettingsInfoAdapter.toJson(writer, value.settingsInfo)
    writer.endObject()
  }
}
