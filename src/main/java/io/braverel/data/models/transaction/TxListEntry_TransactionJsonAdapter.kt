/*
 * Converts TxListEntry.Transaction to and from a JSON object with two required keys, "transaction"
 * and "conflictType". Each key is handled by the adapter the Moshi instance supplies for its type.
 * fromJson accepts the keys in any order, skips unknown ones and builds the entry once the object
 * closes. toJson writes transaction first, then conflictType, and throws on a null entry unless
 * the adapter is wrapped with nullSafe().
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TxListEntry_TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<TxListEntry.Transaction>() {

    /**
     * Position in this list is what selectName returns: 0 for transaction, 1 for conflictType, -1
     * otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction",
            "conflictType")
    private val transactionAdapter: JsonAdapter<Transaction> = moshi.adapter(Transaction::class.java,
            emptySet(), "transaction")
    private val conflictTypeAdapter: JsonAdapter<ConflictType> = moshi.adapter(ConflictType::class.java,
            emptySet(), "conflictType")

    override fun fromJson(reader: JsonReader): TxListEntry.Transaction {
        var localtransaction: Transaction? = null
        var localconflictType: ConflictType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localtransaction = transactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transaction",
                            "transaction", reader)
                }
                1 -> {
                    // As with transaction, an explicit null is rejected rather than treated as
                    // absent.
                    localconflictType = conflictTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conflictType",
                            "conflictType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // transaction is checked before conflictType, so when both are missing the error names
        // transaction.
        return TxListEntry.Transaction(
                localtransaction  ?: throw Util.missingProperty("transaction", "transaction",
                        reader),
                localconflictType  ?: throw Util.missingProperty("conflictType", "conflictType",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TxListEntry.Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)
        writer.name("conflictType")
        // Both keys are written each time, matching what fromJson requires on the way back.
        conflictTypeAdapter.toJson(writer, value_.conflictType)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 = 21 prefix characters + 23 for the type name + 1.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("TxListEntry.Transaction").append(')').toString()
    }
}
