/*
 * Converts between SettingsInfo.ChangeThreshold and a JSON object holding a "threshold" number,
 * using a long adapter obtained from Moshi. fromJson reads the object's names one by one, takes
 * the value of the only known name, and builds the result only after the object is closed; toJson
 * writes that single field.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsInfo_ChangeThresholdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsInfo.ChangeThreshold>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threshold")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "threshold")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsInfo.ChangeThreshold)"

  /**
   * selectName returns 0 for "threshold" and -1 for any other name. For example, {"threshold": 2,
   * "x": 1} gives threshold 2 and skips "x". If "threshold" appears twice, the last value is kept.
   */
  override fun fromJson(reader: JsonReader): SettingsInfo.ChangeThreshold {
    var threshold: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // This check runs after endObject, so an object with no "threshold" is read to its end before
    // missingProperty is thrown.
    return SettingsInfo.ChangeThreshold(
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsInfo.ChangeThreshold?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold")
    longAdapter.toJson(writer, value_.threshold)
    writer.endObject()
  }
}
