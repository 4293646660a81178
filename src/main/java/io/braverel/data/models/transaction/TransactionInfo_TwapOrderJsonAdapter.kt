/*
 * Serialises TransactionInfo.TwapOrder as a JSON object with two required string keys, status and
 * kind. fromJson reads them in any order, skips unknown keys, and throws if either is null or
 * missing; toJson writes status then kind. A single string adapter handles both fields.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionInfo_TwapOrderJsonAdapter(moshi: Moshi): JsonAdapter<TransactionInfo.TwapOrder>() {

  /**
   * The index order here, with status at 0 and kind at 1, must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "kind")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.TwapOrder").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionInfo.TwapOrder {
    var status: String? = null
    var kind: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          // If kind appears twice, the later value replaces the earlier one.
          kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both strings are required, so input such as {"status":"open"} fails with missingProperty for
    // kind.
    return TransactionInfo.TwapOrder(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader))
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo.TwapOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("kind")
    stringAdapter.toJson(writer, value.kind)
    writer.endObject()
  }
}
