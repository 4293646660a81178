/*
 * Converts between JSON objects with the keys id, jsonrpc, error and result and
 * JsonRpcTransactionReceiptResult values, handing each field to a Moshi adapter that is looked up
 * once in the constructor. fromJson accepts keys in any order and records in a bit mask whether
 * "error" appeared. It then calls either the plain constructor or a reflectively found defaults
 * constructor, which is cached in constructorRef. toJson always writes all four keys in a fixed
 * order.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonRpcTransactionReceiptResultJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRpcTransactionReceiptResult>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "error", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonRpc")

    private val nullableJsonRpcErrorAdapter: JsonAdapter<JsonRpcError?> = moshi.adapter(JsonRpcError::class.java,
            emptySet(), "error")

    private val nullableTransactionReceiptAdapter: JsonAdapter<JsonRpcTransactionReceiptResult.TransactionReceipt?> =
            moshi.adapter(JsonRpcTransactionReceiptResult.TransactionReceipt::class.java, emptySet(), "result")

    /**
     * Volatile makes a cached constructor visible across threads; if two threads race, both just
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<JsonRpcTransactionReceiptResult>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("JsonRpcTransactionReceiptResult").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonRpcTransactionReceiptResult {
        var id: Int? = null
        var jsonRpc: String? = null
        var error: JsonRpcError? = null
        var result: JsonRpcTransactionReceiptResult.TransactionReceipt? = null
        // Every bit starts set, and a set bit asks the defaults constructor to use that
        // parameter's default. Only bit 2, the error position, is ever cleared. For example, a
        // body with "error" gives -1 and ~4, which equals ~4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent id throws missingProperty
                    // after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    jsonRpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonRpc", "jsonrpc", reader)
                }
                2 -> {
                    error = nullableJsonRpcErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    result = nullableTransactionReceiptAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in a
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true whenever the error key was present, even with a null value.
        if (mask0 == 0x00000004.inv()) {
            return JsonRpcTransactionReceiptResult(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                    error,
                    result)
        } else {
            // Missing optional properties: use the synthetic defaults constructor with the presence mask
            val localConstructor = constructorRef ?:
            JsonRpcTransactionReceiptResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, JsonRpcError::class.java, JsonRpcTransactionReceiptResult.TransactionReceipt::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask and a null marker follow the four fields, matching the parameter list
            // passed to getDeclaredConstructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                jsonRpc ?: throw Util.missingProperty("jsonRpc", "jsonrpc", reader),
                error,
                result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonRpcTransactionReceiptResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value_.jsonRpc)
        // Null error and result values are still written under their keys, so all four keys always
        // appear.
        writer.name("error")
        nullableJsonRpcErrorAdapter.toJson(writer, value_.error)
        writer.name("result")
        nullableTransactionReceiptAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
