/*
 * Reads and writes TransactionInfo.Transfer as a JSON object whose four keys (sender, recipient,
 * transferInfo and direction) are all required and non-null. fromJson fills a local for each
 * recognised key, skips the rest, and then builds the object, throwing if any key was absent.
 * toJson emits the four keys in a fixed order through the matching nested adapters. Unlike the
 * swap adapters, there are no defaulted parameters, so no bit mask or reflective constructor is
 * involved.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo

internal class TransactionInfo_TransferJsonAdapter(moshi: Moshi): JsonAdapter<TransactionInfo.Transfer>() {

  /**
   * Branch numbers in fromJson are the positions of these names, from 0 for sender to 3 for
   * direction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sender", "recipient",
      "transferInfo", "direction")
  /**
   * Shared by sender and recipient, since both hold AddressInfo.
   */
  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter(AddressInfo::class.java, emptySet(), "sender")
  private val transferInfoAdapter: JsonAdapter<TransferInfo> =
      moshi.adapter(TransferInfo::class.java, emptySet(), "transferInfo")
  private val transactionDirectionAdapter: JsonAdapter<TransactionDirection> =
      moshi.adapter(TransactionDirection::class.java, emptySet(), "direction")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.Transfer").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionInfo.Transfer {
    var sender: AddressInfo? = null
    var recipient: AddressInfo? = null
    var transferInfo: TransferInfo? = null
    var direction: TransactionDirection? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Present-but-null values fail with unexpectedNull, which is distinct from the
          // missingProperty error raised later for absent keys.
          sender = addressInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sender", "sender", reader)
        }
        1 -> {
          recipient = addressInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipient", "recipient", reader)
        }
        2 -> {
          transferInfo = transferInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transferInfo", "transferInfo", reader)
        }
        3 -> {
          direction = transactionDirectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("direction", "direction", reader)
        }
        -1 -> {
          // Both the name and its whole value, including nested objects or arrays, are consumed,
          // so the loop stays aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required, so an object with only sender and recipient, for example,
    // fails on transferInfo.
    return TransactionInfo.Transfer(
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
        transferInfo = transferInfo ?: throw Util.missingProperty("transferInfo", "transferInfo",
            reader),
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader))
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo.Transfer?) {
    // Rejects null outright; a nullSafe() wrapper is needed to write a null Transfer.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sender")
    addressInfoAdapter.toJson(writer, value.sender)
    writer.name("recipient")
    addressInfoAdapter.toJson(writer, value.recipient)
    writer.name("transferInfo")
    transferInfoAdapter.toJson(writer, value.transferInfo)
    writer.name("direction")
    transactionDirectionAdapter.toJson(writer, value.direction)
    writer.endObject()
  }
}
