/*
 * Converts a receipt log event to and from a JSON object with logIndex, data and topics, all three
 * required and non-null. Reading matches each key by its options index, skips unknown keys and
 * builds the event only after the object closes. Writing emits the three fields in that same
 * order.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigInteger

class JsonRpcTransactionReceiptResult_TransactionReceipt_EventJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonRpcTransactionReceiptResult.TransactionReceipt.Event>() {
  /**
   * Indexes 0, 1 and 2 here are the branch numbers in fromJson's when, so the order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logIndex", "data", "topics")

  private val bigIntegerAdapter: JsonAdapter<BigInteger> = moshi.adapter(BigInteger::class.java,
      emptySet(), "logIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * An empty topics array is accepted; only a null or absent topics value fails.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "topics")

  /**
   * The capacity 78 is the exact length: 21 for the prefix, 56 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("JsonRpcTransactionReceiptResult.TransactionReceipt.Event").append(')') }

  override fun fromJson(reader: JsonReader): JsonRpcTransactionReceiptResult.TransactionReceipt.Event {
    var logIndex: BigInteger? = null
    var data: String? = null
    var topics: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logIndex = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logIndex",
            "logIndex", reader)
        // The error reports this field as data_ for the property and data for the JSON key.
        1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
            "topics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader aligned on the next name, however deeply the
          // unknown value nests.
          reader.skipValue()
        }
      }
    }
    // A key absent from the object is detected only here, after the closing brace, and it throws
    // when the event is built.
    reader.endObject()
    return JsonRpcTransactionReceiptResult.TransactionReceipt.Event(
        logIndex = logIndex ?: throw Util.missingProperty("logIndex", "logIndex", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonRpcTransactionReceiptResult.TransactionReceipt.Event?) {
    // A null event cannot be written directly; callers must wrap the adapter with nullSafe to emit
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logIndex")
    bigIntegerAdapter.toJson(writer, value_.logIndex)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("topics")
    listOfStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
