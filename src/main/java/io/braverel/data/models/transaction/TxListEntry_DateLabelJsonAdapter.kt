/*
 * Converts TxListEntry.DateLabel to and from a JSON object with one "timestamp" key. The Date
 * value is handled by whatever Date adapter the Moshi instance supplies, so the timestamp's JSON
 * form depends on that registration. Unknown keys are skipped, and the label is built only after
 * the object closes.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class TxListEntry_DateLabelJsonAdapter(moshi: Moshi) : JsonAdapter<TxListEntry.DateLabel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "timestamp")

    override fun fromJson(reader: JsonReader): TxListEntry.DateLabel {
        var localtimestamp: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null timestamp throws; a repeated key keeps the last value.
                    localtimestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so the loop resumes on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing timestamp throws here, after endObject.
        return TxListEntry.DateLabel(
                localtimestamp  ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TxListEntry.DateLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 = 21 prefix characters + 21 for the type name + 1 for the parenthesis.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("TxListEntry.DateLabel").append(')').toString()
    }
}
