/*
 * Maps TransactionInfo.SwapTransfer to and from JSON with the same three keys and rules as the
 * swap order adapter: uid and explorerUrl are required strings, and fullAppData is optional and
 * nullable. fromJson collects values while it walks the object and ignores unrecognised names. It
 * then chooses between the direct constructor and a reflectively found default-arguments
 * constructor, depending on whether fullAppData appeared. toJson always emits all three names in
 * order.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransactionInfo_SwapTransferJsonAdapter(moshi: Moshi): JsonAdapter<TransactionInfo.SwapTransfer>() {

  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "explorerUrl",
      "fullAppData")
  /**
   * One string adapter serves both uid and explorerUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")
  private val nullableAppDataAdapter: JsonAdapter<AppData?> =
      moshi.adapter(AppData::class.java, emptySet(), "fullAppData")
  /**
   * Null until the first object is decoded without fullAppData. After that lookup, the cached
   * constructor is reused.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionInfo.SwapTransfer>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.SwapTransfer").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionInfo.SwapTransfer {
    var uid: String? = null
    var explorerUrl: String? = null
    var fullAppData: AppData? = null
    // Bit cleared for each defaulted constructor parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          explorerUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("explorerUrl", "explorerUrl", reader)
        }
        2 -> {
          fullAppData = nullableAppDataAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2, the fullAppData slot, can be cleared, so this value means fullAppData was read
    // and no default is needed.
    if (mask == 0xfffffffb.toInt()) {
      return TransactionInfo.SwapTransfer(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        explorerUrl = explorerUrl ?: throw Util.missingProperty("explorerUrl", "explorerUrl",
            reader),
        fullAppData = fullAppData
      )
    } else {
      // Copies the field into a local so that the null check and the use see the same reference.
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<TransactionInfo.SwapTransfer> = if (localConstructorRef == null) {
        TransactionInfo.SwapTransfer::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, AppData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@TransactionInfo_SwapTransferJsonAdapter.constructorRef = this }
      } else localConstructorRef
      // Missing required keys still throw missingProperty on this path, before the constructor is
      // invoked.
      return constructor.newInstance(
        uid ?: throw Util.missingProperty("uid", "uid", reader),
        explorerUrl ?: throw Util.missingProperty("explorerUrl", "explorerUrl", reader),
        fullAppData,
        mask,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo.SwapTransfer?) {
    // Null objects are rejected here; callers wanting null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("explorerUrl")
    stringAdapter.toJson(writer, value.explorerUrl)
    writer.name("fullAppData")
    nullableAppDataAdapter.toJson(writer, value.fullAppData)
    writer.endObject()
  }
}
