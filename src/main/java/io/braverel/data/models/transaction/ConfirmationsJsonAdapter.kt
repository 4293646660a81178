/*
 * Converts Confirmations to and from a JSON object with the keys signer, signature and
 * submittedAt, each handled by the Moshi adapter for its type. The Date format therefore depends
 * on the Date adapter registered with that Moshi instance. All three values are required and have
 * no defaults, so reading needs no bit mask or reflective constructor. Values are collected in any
 * key order, unknown keys are skipped, and the constructor is called once the object ends.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo
import java.util.Date

class ConfirmationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Confirmations>() {
    /**
     * Indexes 0-2 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("signer",
            "signature", "submittedAt")

    private val addressInfoAdapter: JsonAdapter<AddressInfo> =
        moshi.adapter<AddressInfo>(AddressInfo::class.java, emptySet(), "signer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "signature")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "submittedAt")

    /**
     * 35 = 21 + 13 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Confirmations").append(')')
    }

    override fun fromJson(reader: JsonReader): Confirmations {
        var signer: AddressInfo? = null
        var signature: String? = null
        var submittedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for any key throws unexpectedNull immediately, before the
                    // rest of the object is read.
                    signer = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signer", "signer",
                            reader)
                }
                1 -> {
                    signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
                            "signature", reader)
                }
                2 -> {
                    submittedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submittedAt",
                            "submittedAt", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. The checks run in parameter order, so
        // signer is reported first when several are absent.
        return Confirmations(
                signer = signer ?: throw Util.missingProperty("signer", "signer", reader),
                signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
                submittedAt = submittedAt ?: throw Util.missingProperty("submittedAt", "submittedAt",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Confirmations?) {
        // Null input throws. Wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signer")
        addressInfoAdapter.toJson(writer, value_.signer)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("submittedAt")
        dateAdapter.toJson(writer, value_.submittedAt)
        writer.endObject()
    }
}
