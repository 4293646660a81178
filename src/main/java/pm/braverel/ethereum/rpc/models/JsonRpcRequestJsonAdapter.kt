/*
 * Converts JsonRpcRequest objects to and from JSON objects keyed jsonrpc, method, params and id,
 * handing each value to an adapter taken from the supplied Moshi. fromJson reads keys in any order
 * and clears a mask bit for each of jsonrpc, params and id it sees. It then calls the primary
 * constructor when all three appeared, and otherwise a reflective defaults constructor. toJson
 * writes the four properties in a fixed order, and the only mutable state is the lazily filled
 * constructor cache.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonRpcRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonRpcRequest>() {
    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson match on, so reordering the names remaps the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "method", "params", "id")

    /**
     * Shared by jsonrpc and method; a JSON null read through it comes back as null, which fromJson
     * turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonRpc")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "params")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("JsonRpcRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonRpcRequest {
        var jsonRpc: String? = null
        var method: String? = null
        var params: List<Any>? = null
        // id starts at 0 rather than null, so the reflective constructor never receives null for
        // it even when the key is absent.
        var id: Int? = 0
        // All bits start set; reading jsonrpc, params or id clears bit 0, 2 or 3, while method has
        // no bit because it is always required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonRpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonRpc",
                            "jsonrpc", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 1)
                }
                1 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
                            reader)
                }
                2 -> {
                    params = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
                            reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 4)
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 8)
                }
                -1 -> {
                    // Unknown keys are skipped with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has bits 0, 2 and 3 cleared, meaning all three keys were read, so the casts
        // below never see null. For example, input with only jsonrpc and method leaves 0xfffffffe
        // and takes the else branch.
        if (mask0 == 0xfffffff2.toInt()) {
            return JsonRpcRequest(
                    jsonRpc = jsonRpc as String,
                    method = method ?: throw Util.missingProperty("method", "method", reader),
                    params = params as List<Any>,
                    id = id as Int
            )
        } else {

            // Found once and cached in constructorRef; bits still set in the mask make it use the
            // property defaults for the matching arguments.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: JsonRpcRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // method is checked on this path too, so a missing method fails with missingProperty
            // either way.
            return constructor.newInstance(jsonRpc, method ?: throw Util.missingProperty("method", "method",
                    reader), params, id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcRequest?) {
        if (value == null) {
            // Null is refused instead of written; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonRpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        listOfAnyAdapter.toJson(writer, value.params)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JsonRpcRequest>? = null
}
