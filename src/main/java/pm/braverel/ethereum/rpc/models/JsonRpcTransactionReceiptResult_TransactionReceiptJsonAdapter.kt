/*
 * Converts a transaction receipt object to and from a JSON object with eleven named fields. Each
 * field's value is handled by an adapter looked up from the Moshi instance once, at construction.
 * Reading walks the object key by key, matches each name against a prebuilt options table and
 * stores the value in a nullable local. The receipt is built only after the object closes, so a
 * missing required key is reported then. Writing emits every field in a fixed order through the
 * same adapters, and only contractAddress may be absent or null.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigInteger
import pm.braverel.model.Solidity

class JsonRpcTransactionReceiptResult_TransactionReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRpcTransactionReceiptResult.TransactionReceipt>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered when branches
   * in fromJson depend on this order, and inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "transactionHash",
      "transactionIndex", "blockHash", "blockNumber", "from", "to", "cumulativeGasUsed", "gasUsed",
      "contractAddress", "logs")

  /**
   * This one BigInteger adapter serves status, transactionIndex, blockNumber, cumulativeGasUsed
   * and gasUsed alike, whatever field name is passed to the lookup.
   */
  private val bigIntegerAdapter: JsonAdapter<BigInteger> = moshi.adapter(BigInteger::class.java,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionHash")

  private val addressAdapter: JsonAdapter<Solidity.Address> = moshi.adapter(Solidity.Address::class.java,
      emptySet(), "from")

  /**
   * Comes from the same lookup as addressAdapter but is typed nullable, so contractAddress can
   * hold null after reading.
   */
  private val nullableAddressAdapter: JsonAdapter<Solidity.Address?> =
      moshi.adapter(Solidity.Address::class.java, emptySet(), "contractAddress")

  /**
   * Types.newParameterizedType builds the List<Event> type so Moshi can resolve a list adapter
   * whose elements use the Event adapter.
   */
  private val listOfEventAdapter: JsonAdapter<List<JsonRpcTransactionReceiptResult.TransactionReceipt.Event>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      JsonRpcTransactionReceiptResult.TransactionReceipt.Event::class.java), emptySet(), "logs")

  /**
   * The capacity 72 is the exact result length: 21 characters for the prefix, 50 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("JsonRpcTransactionReceiptResult.TransactionReceipt").append(')') }

  override fun fromJson(reader: JsonReader): JsonRpcTransactionReceiptResult.TransactionReceipt {
    var status: BigInteger? = null
    var transactionHash: String? = null
    var transactionIndex: BigInteger? = null
    var blockHash: String? = null
    var blockNumber: BigInteger? = null
    var from: Solidity.Address? = null
    var to: Solidity.Address? = null
    var cumulativeGasUsed: BigInteger? = null
    var gasUsed: BigInteger? = null
    var contractAddress: Solidity.Address? = null
    var logs: List<JsonRpcTransactionReceiptResult.TransactionReceipt.Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once, with the field name and reader
        // path, rather than surviving until the missing-property check.
        0 -> status = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> transactionHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionHash",
            "transactionHash", reader)
        2 -> transactionIndex = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionIndex",
            "transactionIndex", reader)
        3 -> blockHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockHash",
            "blockHash", reader)
        4 -> blockNumber = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockNumber",
            "blockNumber", reader)
        5 -> from = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        6 -> to = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        7 -> cumulativeGasUsed = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cumulativeGasUsed",
            "cumulativeGasUsed", reader)
        8 -> gasUsed = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gasUsed",
            "gasUsed", reader)
        // There is no null check, so an explicit null and a missing key both leave contractAddress
        // null in the result.
        9 -> contractAddress = nullableAddressAdapter.fromJson(reader)
        10 -> logs = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logs",
            "logs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's whole value, including nested objects or arrays,
          // so the next hasNext and selectName start at the following name.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the closing brace; for example, a receipt object with
    // no logs key reaches this point with logs still null and then throws a missing-property
    // error.
    reader.endObject()
    return JsonRpcTransactionReceiptResult.TransactionReceipt(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        transactionHash = transactionHash ?: throw Util.missingProperty("transactionHash",
            "transactionHash", reader),
        transactionIndex = transactionIndex ?: throw Util.missingProperty("transactionIndex",
            "transactionIndex", reader),
        blockHash = blockHash ?: throw Util.missingProperty("blockHash", "blockHash", reader),
        blockNumber = blockNumber ?: throw Util.missingProperty("blockNumber", "blockNumber",
            reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to ?: throw Util.missingProperty("to", "to", reader),
        cumulativeGasUsed = cumulativeGasUsed ?: throw Util.missingProperty("cumulativeGasUsed",
            "cumulativeGasUsed", reader),
        gasUsed = gasUsed ?: throw Util.missingProperty("gasUsed", "gasUsed", reader),
        contractAddress = contractAddress,
        logs = logs ?: throw Util.missingProperty("logs", "logs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonRpcTransactionReceiptResult.TransactionReceipt?) {
    if (value_ == null) {
      // Writing a null receipt directly is rejected; callers that need JSON null must use the
      // nullSafe wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written in the same order as the options table, and a null contractAddress is
    // still passed to nullableAddressAdapter rather than skipped.
    writer.beginObject()
    writer.name("status")
    bigIntegerAdapter.toJson(writer, value_.status)
    writer.name("transactionHash")
    stringAdapter.toJson(writer, value_.transactionHash)
    writer.name("transactionIndex")
    bigIntegerAdapter.toJson(writer, value_.transactionIndex)
    writer.name("blockHash")
    stringAdapter.toJson(writer, value_.blockHash)
    writer.name("blockNumber")
    bigIntegerAdapter.toJson(writer, value_.blockNumber)
    writer.name("from")
    addressAdapter.toJson(writer, value_.from)
    writer.name("to")
    addressAdapter.toJson(writer, value_.to)
    writer.name("cumulativeGasUsed")
    bigIntegerAdapter.toJson(writer, value_.cumulativeGasUsed)
    writer.name("gasUsed")
    bigIntegerAdapter.toJson(writer, value_.gasUsed)
    writer.name("contractAddress")
    nullableAddressAdapter.toJson(writer, value_.contractAddress)
    writer.name("logs")
    listOfEventAdapter.toJson(writer, value_.logs)
    writer.endObject()
  }
}
