/*
 * Converts TokenInfo objects to and from JSON objects with the keys type, address, decimals,
 * symbol, name and logoUri. Each value is handled by an adapter taken from the supplied Moshi
 * instance. Reading accepts the keys in any order and skips unknown keys. A bit mask records which
 * of decimals, symbol and name appeared. The result is then built with the plain constructor or,
 * when some were absent, with a cached reflective constructor that fills them from defaults.
 * Writing emits the six keys in a fixed order.
 */
package io.braverel.data.models.assets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pm.braverel.model.Solidity.Address
import java.lang.reflect.Constructor

class TokenInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenInfo>() {
    /**
     * Key order here sets the indexes that selectName returns, and the branches in fromJson match
     * them. Reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "address", "decimals", "symbol", "name", "logoUri")

    private val tokenTypeAdapter: JsonAdapter<TokenType> = moshi.adapter<TokenType>(TokenType::class.java,
            emptySet(), "tokenType")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java,
            emptySet(), "address")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "decimals")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "symbol")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "logoUri")

    /**
     * Holds the default-filling constructor, looked up on first need. It is volatile so a lookup
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TokenInfo>? = null

    /**
     * Capacity 31 is the exact length of the text: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenInfo {
        var tokenType: TokenType? = null
        var address: Address? = null
        // This 0 is only a placeholder. When decimals is absent its mask bit stays set and the
        // constructor supplies the default instead.
        var decimals: Int? = 0
        var symbol: String? = null
        var name: String? = null
        var logoUri: String? = null
        // Starts with all bits set. Decimals, symbol and name each clear their own bit (2, 3, 4)
        // when read, so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once. An absent key
                    // is only caught after the object ends.
                    tokenType = tokenTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
                            "type", reader)
                }
                1 -> {
                    address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                            reader)
                }
                2 -> {
                    decimals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimals", "decimals",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
                            reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // Accepts null and clears no bit. A repeated key simply overwrites the earlier
                    // value, as in every branch.
                    logoUri = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2-4 cleared, meaning all three defaultable keys were read.
        // For example, reading only type, address and decimals leaves 0xfffffffb, so the else path
        // runs and symbol and name take their defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            return TokenInfo(
                    tokenType = tokenType ?: throw Util.missingProperty("tokenType", "type", reader),
                    address = address ?: throw Util.missingProperty("address", "address", reader),
                    decimals = decimals!!,
                    symbol = symbol as String,
                    name = name as String,
                    logoUri = logoUri
            )
        } else {
            // The trailing Int and marker parameters form Kotlin's default-argument constructor.
            // The mask passed to it selects which arguments are replaced by defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TokenInfo> = this.constructorRef ?:
            TokenInfo::class.java.getDeclaredConstructor(TokenType::class.java, Address::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // TokenType and address have no default and are still checked. The final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                    tokenType ?: throw Util.missingProperty("tokenType", "type", reader),
                    address ?: throw Util.missingProperty("address", "address", reader),
                    decimals,
                    symbol,
                    name,
                    logoUri,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenInfo?) {
        if (value_ == null) {
            // Null is rejected rather than written. Callers that need null output wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        tokenTypeAdapter.toJson(writer, value_.tokenType)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("decimals")
        intAdapter.toJson(writer, value_.decimals)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logoUri")
        nullableStringAdapter.toJson(writer, value_.logoUri)
        writer.endObject()
    }
}
