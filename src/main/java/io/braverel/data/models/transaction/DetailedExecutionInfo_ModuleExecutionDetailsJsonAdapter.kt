/*
 * Converts ModuleExecutionDetails to and from a JSON object that holds a single address field, and
 * hands that value to an AddressInfo adapter taken from the given Moshi. Reading scans the whole
 * object before building the result, and writing emits only that field.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.transaction.DetailedExecutionInfo.ModuleExecutionDetails

class DetailedExecutionInfo_ModuleExecutionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedExecutionInfo.ModuleExecutionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")
    private val addressInfoAdapter: JsonAdapter<AddressInfo> =
        moshi.adapter(AddressInfo::class.java, emptySet(), "address")

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedExecutionInfo.ModuleExecutionDetails)"

    override fun fromJson(reader: JsonReader): ModuleExecutionDetails {
        var address: AddressInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for the address key and -1 for any other name, which is skipped
            // along with its value, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> address = addressInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null throws at the field, and an absent key throws here.
        return ModuleExecutionDetails(
            address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ModuleExecutionDetails?) {
        // A null value throws, so callers must wrap this adapter with nullSafe to allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressInfoAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
