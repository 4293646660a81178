/*
 * Converts JsonRpcResult objects to and from JSON objects keyed id, jsonrpc, error and result.
 * fromJson requires id and jsonrpc and accepts null for error and result. Its mask tracks only
 * whether error appeared, because that is the one property with a default. When error is absent it
 * builds the object through a cached reflective constructor; otherwise it calls the primary
 * constructor. toJson passes all four properties in a fixed order and leaves null handling for
 * error and result to their nullable adapters.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonRpcResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonRpcResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "error", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonRpc")

    private val nullableJsonRpcErrorAdapter: JsonAdapter<JsonRpcError?> = moshi.adapter(JsonRpcError::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "result")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("JsonRpcResult").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonRpcResult {
        var id: Int? = null
        var jsonRpc: String? = null
        var error: JsonRpcError? = null
        var result: String? = null
        // Only bit 2, for error, is ever cleared, so the mask is either -1 or 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for id or jsonrpc fails here with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    jsonRpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonRpc",
                            "jsonrpc", reader)
                }
                2 -> {
                    error = nullableJsonRpcErrorAdapter.fromJson(reader)
                    // The bit is cleared even when error is JSON null, because presence, not
                    // value, decides the path.
                    mask0 = mask0 and (0xffffffff.toInt() xor 4)
                }
                3 -> {
                    // result has no bit: an absent key and a JSON null both leave it null, which
                    // the constructor accepts.
                    result = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"jsonrpc":"2.0","result":"0x1"} has no error key, so the mask stays
        // -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return JsonRpcResult(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    jsonRpc = jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                    error = error,
                    result = result
            )
        } else {

            // The argument types are the four properties followed by the int mask and the marker;
            // bit 2 left set makes the constructor apply error's default of null.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: JsonRpcResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                    JsonRpcError::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required-property checks repeat here so that both paths fail the same way.
            return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), jsonRpc
                    ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader), error, result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcResult?) {
        if (value == null) {
            // Null is refused instead of written; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonRpc)
        writer.name("error")
        nullableJsonRpcErrorAdapter.toJson(writer, value.error)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JsonRpcResult>? = null
}
