/*
 * Converts JSON-RPC transaction responses to and from JsonRpcTransactionResult with Moshi.
 * fromJson reads the four known keys through per-type delegate adapters and skips any others. It
 * also keeps a bitmask recording whether "error" appeared, and that mask chooses between the plain
 * constructor and a defaults constructor looked up by reflection and cached. toJson writes all
 * four keys in a fixed order.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonRpcTransactionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonRpcTransactionResult>() {
    /**
     * Option indexes must match the when branches in fromJson: 0 id, 1 jsonrpc, 2 error, 3 result.
     * The wire name is "jsonrpc" while the property is jsonRpc.
     */
    private val options = JsonReader.Options.of(
        "id", "jsonrpc", "error", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "jsonRpc")

    private val nullableJsonRpcErrorAdapter: JsonAdapter<JsonRpcError?> =
        moshi.adapter(JsonRpcError::class.java, emptySet(), "error")

    private val nullableJsonTransactionAdapter: JsonAdapter<JsonRpcTransactionResult.JsonTransaction?> =
        moshi.adapter(JsonRpcTransactionResult.JsonTransaction::class.java, emptySet(), "result")

    /**
     * Caches the reflective constructor; volatile so one thread's lookup is seen by others, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JsonRpcTransactionResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JsonRpcTransactionResult)"

    override fun fromJson(reader: JsonReader): JsonRpcTransactionResult {
        var id: Int? = null
        var jsonRpc: String? = null
        var error: JsonRpcError? = null
        var result: JsonRpcTransactionResult.JsonTransaction? = null

        // All bits start set; bit 2 (value 4) stands for the error parameter and is cleared once
        // that key is read, even when its value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or jsonrpc throws at once, whereas a missing key is reported
                // only after the object ends.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> jsonRpc = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("jsonRpc", "jsonrpc", reader)
                2 -> {
                    error = nullableJsonRpcErrorAdapter.fromJson(reader)
                    // 0xfffffffb is -1 with bit 2 cleared, so mask becomes -5.
                    mask = mask and 0xfffffffb.toInt()
                }
                // result has no mask bit, so an absent key and an explicit null both leave it
                // null.
                3 -> result = nullableJsonTransactionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":1,"jsonrpc":"2.0","error":null} gives mask -5 and takes the direct path;
        // without "error" the mask stays -1 and the defaults constructor supplies error.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JsonRpcTransactionResult(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                jsonRpc = jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                error = error,
                result = result
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JsonRpcTransactionResult> =
                this.constructorRef ?:
                JsonRpcTransactionResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, JsonRpcError::class.java, JsonRpcTransactionResult.JsonTransaction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing mask and null marker tell the defaults constructor which parameters to
            // fill from their declared defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                error,
                result,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonRpcTransactionResult?) {
        // Null values are refused here; writing a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null error or result passes through the writer's null handling, so whether its key
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value_.jsonRpc)
        writer.name("error")
        nullableJsonRpcErrorAdapter.toJson(writer, value_.error)
        writer.name("result")
        nullableJsonTransactionAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
