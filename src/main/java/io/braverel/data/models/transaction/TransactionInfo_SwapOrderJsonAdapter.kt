/*
 * Converts TransactionInfo.SwapOrder to and from a JSON object with the keys uid, explorerUrl and
 * fullAppData, using Moshi. fromJson reads the keys in any order into locals, skips unknown keys,
 * and then builds the object; toJson writes the three keys back in a fixed order. uid and
 * explorerUrl must be present and non-null. fullAppData may be null or absent, and a bit mask
 * records whether it was seen, so that an absent value falls back to the class's constructor
 * default.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransactionInfo_SwapOrderJsonAdapter(moshi: Moshi): JsonAdapter<TransactionInfo.SwapOrder>() {

  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "explorerUrl",
      "fullAppData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableAppDataAdapter: JsonAdapter<AppData?> =
      moshi.adapter(AppData::class.java, emptySet(), "fullAppData")

  /**
   * Caches Kotlin's synthetic default-arguments constructor after its first reflective lookup; it
   * is volatile so that one thread's stored value is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionInfo.SwapOrder>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.SwapOrder").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionInfo.SwapOrder {
    var uid: String? = null
    var explorerUrl: String? = null
    var fullAppData: AppData? = null
    // Bit cleared for each defaulted constructor parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal JSON null for a required string fails here with unexpectedNull. A repeated
          // key simply overwrites the earlier value.
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          explorerUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("explorerUrl", "explorerUrl", reader)
        }
        2 -> {
          fullAppData = nullableAppDataAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so it yields null rather than the
          // constructor default.
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: when fullAppData is present, -1 and the inverse of 4 gives -5, which equals
    // 0xfffffffb, so the plain constructor runs. When it is absent, mask stays -1 and the default
    // path supplies fullAppData.
    if (mask == 0xfffffffb.toInt()) {
      return TransactionInfo.SwapOrder(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        explorerUrl = explorerUrl ?: throw Util.missingProperty("explorerUrl", "explorerUrl",
            reader),
        fullAppData = fullAppData
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<TransactionInfo.SwapOrder> = if (localConstructorRef == null) {
        TransactionInfo.SwapOrder::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, AppData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@TransactionInfo_SwapOrderJsonAdapter.constructorRef = this }
      } else localConstructorRef
      // The default-arguments constructor reads set bits in mask as parameters to default. The
      // trailing null fills its marker parameter.
      return constructor.newInstance(
        uid ?: throw Util.missingProperty("uid", "uid", reader),
        explorerUrl ?: throw Util.missingProperty("explorerUrl", "explorerUrl", reader),
        fullAppData,
        mask,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo.SwapOrder?) {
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
