/*
 * Converts TxListEntry.ConflictHeader to and from a JSON object with one "nonce" number. The
 * number itself goes to the Long adapter that the Moshi instance supplies. fromJson keeps the last
 * nonce it meets, skips other keys and builds the header only after the closing brace; toJson
 * writes that single key.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TxListEntry_ConflictHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<TxListEntry.ConflictHeader>() {

    /**
     * selectName returns 0 for "nonce" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nonce")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "nonce")

    override fun fromJson(reader: JsonReader): TxListEntry.ConflictHeader {
        var localnonce: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than leaving nonce unset; a repeated key
                    // overwrites the earlier value.
                    localnonce = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce",
                            "nonce", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no nonce key, e.g. {"other":1}, this throws once the object has been read.
        return TxListEntry.ConflictHeader(
                localnonce  ?: throw Util.missingProperty("nonce", "nonce", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TxListEntry.ConflictHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        longAdapter.toJson(writer, value_.nonce)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length: 21 characters of prefix, 26 of type name and the closing
        // parenthesis.
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("TxListEntry.ConflictHeader").append(')').toString()
    }
}
