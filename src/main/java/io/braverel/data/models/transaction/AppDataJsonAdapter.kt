/*
 * Converts AppData to and from a JSON object with the single key metadata, whose value goes
 * through Moshi's Metadata adapter. Reading skips unknown keys and records in a bit mask whether
 * metadata appeared. It then uses either the plain constructor or a cached default-filling one.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
        moshi.adapter<Metadata?>(Metadata::class.java, emptySet(), "metadata")

    @Volatile
    private var constructorRef: Constructor<AppData>? = null

    /**
     * 29 = 21 + 7 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppData").append(')')
    }

    override fun fromJson(reader: JsonReader): AppData {
        var metadata: Metadata? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metadata = nullableMetadataAdapter.fromJson(reader)
                    // The bit clears even for an explicit null, so {"metadata": null} takes the
                    // direct path with a null value.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when metadata never appeared does the mask stay -1 and the default constructor run,
        // letting AppData's own default fill the field.
        if (mask0 == 0xfffffffe.toInt()) {
            return AppData(
                metadata = metadata,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppData> = this.constructorRef ?:
            AppData::class.java.getDeclaredConstructor(Metadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Here mask0 is -1, marking the single parameter for defaulting. The final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                metadata,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
