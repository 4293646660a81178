/*
 * Converts TxListEntry.Label to and from a JSON object whose single "label" key holds a LabelType,
 * encoded by the LabelType adapter the Moshi instance supplies. fromJson ignores other keys and
 * requires label to be present and non-null. toJson throws on a null Label, so callers that need
 * null must wrap the adapter with nullSafe().
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TxListEntry_LabelJsonAdapter(moshi: Moshi) : JsonAdapter<TxListEntry.Label>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label")
    private val labelTypeAdapter: JsonAdapter<LabelType> = moshi.adapter(LabelType::class.java, emptySet(),
            "label")

    override fun fromJson(reader: JsonReader): TxListEntry.Label {
        var locallabel: LabelType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON form that LabelType's adapter cannot read fails inside that adapter;
                    // an explicit null fails here.
                    locallabel = labelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the loop, so key order and extra keys do not matter.
        return TxListEntry.Label(
                locallabel  ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TxListEntry.Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelTypeAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 matches 21 + 17 + 1 characters.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("TxListEntry.Label").append(')').toString()
    }
}
