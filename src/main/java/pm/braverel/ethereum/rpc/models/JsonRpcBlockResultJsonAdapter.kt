/*
 * Converts JsonRpcBlockResult objects to and from JSON objects with the keys id, jsonrpc, error
 * and result, and hands each value to a Moshi adapter created once per instance. Reading walks the
 * object key by key and records in a bit mask whether error appeared. It then builds the result
 * through the plain constructor, or through a reflected constructor that lets error take its
 * default. Writing emits all four keys in a fixed order.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonRpcBlockResultJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRpcBlockResult>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "error", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonRpc")

    private val nullableJsonRpcErrorAdapter: JsonAdapter<JsonRpcError?> = moshi.adapter(JsonRpcError::class.java,
            emptySet(), "error")

    private val nullableJsonBlockAdapter: JsonAdapter<JsonRpcBlockResult.JsonBlock?> =
            moshi.adapter(JsonRpcBlockResult.JsonBlock::class.java, emptySet(), "result")

    /**
     * The reflected constructor is cached so the lookup is not repeated on every read; if two
     * threads race, each does the same lookup and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<JsonRpcBlockResult>? = null

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("JsonRpcBlockResult").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): JsonRpcBlockResult? {
        reader.beginObject()
        // Starting with all bits set means every defaulted parameter still needs its default; only
        // bit 2, for error, is ever cleared.
        var mask = -1
        var id: Int? = null
        var jsonRpc: String? = null
        var error: JsonRpcError? = null
        var result: JsonRpcBlockResult.JsonBlock? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    jsonRpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonRpc", "jsonrpc",
                            reader)
                }
                2 -> {
                    error = nullableJsonRpcErrorAdapter.fromJson(reader)
                    // Clear bit 2: the defaulted "error" parameter was supplied
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    result = nullableJsonBlockAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If error was read, mask is 0xfffffffb (-5) and the plain constructor gets the parsed
        // value; if error was absent, mask stays -1 and the else branch runs.
        if (mask == 0xfffffffb.toInt()) {
            return JsonRpcBlockResult(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    jsonRpc = jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                    error = error,
                    result = result
            )
        } else {
            val localConstructor: Constructor<JsonRpcBlockResult>? = constructorRef
            // The parameter list is the four properties followed by an int mask and the marker
            // type that selects the constructor which applies defaults.
            val constructor = localConstructor ?: JsonRpcBlockResult::class.java.getDeclaredConstructor(
                    Integer.TYPE, String::class.java, JsonRpcError::class.java, JsonRpcBlockResult.JsonBlock::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Bits still set in mask tell this constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            return constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                    error,
                    result,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcBlockResult?) {
        if (value == null) {
            // A null value is rejected here instead of being written as JSON null.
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
        nullableJsonBlockAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
