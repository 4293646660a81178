/*
 * Reads and writes TransactionEstimationRequest as a JSON object with the keys to, value, data,
 * operation and chainId, and each field goes through a Moshi adapter built once in the
 * constructor. fromJson reads the object key by key and rejects an explicit null for every field
 * except data. It also records in a bitmask whether operation was present. If it was, the plain
 * constructor is called; otherwise a reflective constructor is looked up once, cached in
 * constructorRef and called so the class's own default for operation applies.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pm.braverel.common.adapters.moshi.DecimalNumber
import pm.braverel.model.Solidity
import java.lang.reflect.Constructor
import java.math.BigInteger

class TransactionEstimationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionEstimationRequest>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 4 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "to",
        "value",
        "data",
        "operation",
        "chainId"
    )

    private val addressAdapter: JsonAdapter<Solidity.Address> =
        moshi.adapter(Solidity.Address::class.java, emptySet(), "to")

    /**
     * value is read with the DecimalNumber qualifier, so Moshi may pick a different BigInteger
     * adapter here than the plain one used for chainId.
     */
    private val bigIntegerAtDecimalNumberAdapter: JsonAdapter<BigInteger> =
        moshi.adapter(
            BigInteger::class.java,
            setOf<Annotation>(DecimalNumber()),
            "value"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    private val operationAdapter: JsonAdapter<Operation> =
        moshi.adapter(Operation::class.java, emptySet(), "operation")

    private val bigIntegerAdapter: JsonAdapter<BigInteger> =
        moshi.adapter(BigInteger::class.java, emptySet(), "chainId")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionEstimationRequest>? = null

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("TransactionEstimationRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TransactionEstimationRequest {
        reader.beginObject()
        // All bits set means every defaultable parameter is still missing; only bit 3, operation's
        // position among the constructor parameters, is ever cleared.
        var mask0 = -1
        var to: Solidity.Address? = null
        var value: BigInteger? = null
        var data: String? = null
        var operation: Operation? = null
        var chainId: BigInteger? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    to = addressAdapter.fromJson(reader)
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }
                1 -> {
                    value = bigIntegerAtDecimalNumberAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> {
                    // data is the only field for which a JSON null is accepted and kept as null.
                    data = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    operation = operationAdapter.fromJson(reader)
                    if (operation == null) {
                        throw Util.unexpectedNull("operation", "operation", reader)
                    }
                    // 0xfffffff7 = -9
                    mask0 = (mask0 and 0xfffffff7.toInt())
                }
                4 -> {
                    chainId = bigIntegerAdapter.fromJson(reader)
                    if (chainId == null) {
                        throw Util.unexpectedNull("chainId", "chainId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName did not consume the unknown key, so both the key and its value
                    // must be skipped to keep the next hasNext and selectName aligned on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff7 = -9
        if (mask0 == 0xfffffff7.toInt()) {
            // Reaching here means operation was read and found non-null before its bit was
            // cleared, so the cast below holds; to, value and chainId have no defaults and are
            // still checked.
            if (to == null) {
                throw Util.missingProperty("to", "to", reader)
            }
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            if (chainId == null) {
                throw Util.missingProperty("chainId", "chainId", reader)
            }

            return TransactionEstimationRequest(
                to,
                value,
                data,
                operation as Operation,
                chainId
            )
        } else {
            // For example, JSON without "operation" leaves mask0 at -1 and lands here. The extra
            // Int and marker parameters belong to Kotlin's default-arguments constructor, which
            // uses operation's default because bit 3 is still set and ignores the null passed for
            // it.
            val localConstructorRef = constructorRef
                ?: TransactionEstimationRequest::class.java.getDeclaredConstructor(
                    Solidity.Address::class.java,
                    BigInteger::class.java,
                    String::class.java,
                    Operation::class.java,
                    BigInteger::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The required fields are checked in argument order, so a missing to is reported
            // before a missing value or chainId.
            return localConstructorRef.newInstance(
                to ?: throw Util.missingProperty("to", "to", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                data,
                operation,
                chainId ?: throw Util.missingProperty("chainId", "chainId", reader),
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null request throws instead of writing JSON null, as the message says, while a null data
     * is still written under its key through the nullable String adapter.
     */
    override fun toJson(writer: JsonWriter, request: TransactionEstimationRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to")
        addressAdapter.toJson(writer, request.to)
        writer.name("value")
        bigIntegerAtDecimalNumberAdapter.toJson(writer, request.value)
        writer.name("data")
        nullableStringAdapter.toJson(writer, request.data)
        writer.name("operation")
        operationAdapter.toJson(writer, request.operation)
        writer.name("chainId")
        bigIntegerAdapter.toJson(writer, request.chainId)
        writer.endObject()
    }

}
