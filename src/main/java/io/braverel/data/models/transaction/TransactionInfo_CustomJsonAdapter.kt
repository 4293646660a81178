/*
 * Reads and writes TransactionInfo.Custom JSON with Moshi, where five of the six constructor
 * parameters have Kotlin defaults. fromJson records in the bitmask mask0 which defaulted fields
 * actually appeared. mask0 starts with every bit set, and each defaulted field that is read clears
 * its own bit. If all five were present, the primary constructor is called directly. Otherwise a
 * constructor is called through reflection; it takes an extra Int mask plus a marker and lets the
 * class's own default values fill the missing fields. That reflected constructor is looked up once
 * and cached in constructorRef. Only "to" must be present; toJson always writes all six keys.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.transaction.TransactionInfo.Custom
import java.lang.reflect.Constructor
import java.math.BigInteger

class TransactionInfo_CustomJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Custom>() {
  /**
   * Volatile so a constructor found on one thread is visible to others; two threads racing here at
   * worst both look it up and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<Custom>? = null

  /**
   * The index of each name is also the bit it clears in mask0: index 1 clears bit 1 (0x2) through
   * index 5 clearing bit 5 (0x20); "to" at index 0 has no default and clears nothing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("to", "dataSize", "value",
      "methodName", "actionCount", "isCancellation")

  private val addressInfoAdapter: JsonAdapter<AddressInfo> =
      moshi.adapter<AddressInfo>(AddressInfo::class.java, emptySet(), "to")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "dataSize")

  private val bigIntegerAdapter: JsonAdapter<BigInteger> =
      moshi.adapter<BigInteger>(BigInteger::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "methodName")

  /**
   * javaObjectType gives a boxed Int adapter so actionCount can be null, unlike intAdapter, which
   * serves the non-null dataSize.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "actionCount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isCancellation")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionInfo.Custom").append(')') }

  public override fun fromJson(reader: JsonReader): Custom {
    var to: AddressInfo? = null
    // The placeholders 0 and false let absent primitive fields be passed to the reflected
    // constructor, which ignores them when their mask bit is still set and substitutes the
    // declared default.
    var dataSize: Int? = 0
    var value: BigInteger? = null
    var methodName: String? = null
    var actionCount: Int? = null
    var isCancellation: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> to = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
            reader)
        1 -> {
          dataSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSize",
              "dataSize", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          methodName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          actionCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isCancellation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCancellation",
              "isCancellation", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1–5 cleared, so equality means every defaulted field was seen.
    // Example: JSON holding only "to" and "value" clears just bit 2, giving 0xfffffffb, so control
    // falls to the reflective branch with dataSize, methodName, actionCount and isCancellation
    // defaulted.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Custom(
          to = to ?: throw Util.missingProperty("to", "to", reader),
          dataSize = dataSize as Int,
          value = value as BigInteger,
          methodName = methodName,
          actionCount = actionCount,
          isCancellation = isCancellation as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Custom> = this.constructorRef ?: Custom::class.java.getDeclaredConstructor(AddressInfo::class.java, Int::class.javaPrimitiveType, BigInteger::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 fills the Int mask parameter and the trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot; a missing "to" still throws here, as it does in the
      // direct branch.
      return localConstructor.newInstance(
          to ?: throw Util.missingProperty("to", "to", reader),
          dataSize,
          value,
          methodName,
          actionCount,
          isCancellation,
          mask0,
          null
      )
    }
  }

  /**
   * Defaulted fields are written even when they equal their defaults, so the output always carries
   * all six keys.
   */
  public override fun toJson(writer: JsonWriter, value: Custom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    addressInfoAdapter.toJson(writer, value.to)
    writer.name("dataSize")
    intAdapter.toJson(writer, value.dataSize)
    writer.name("value")
    bigIntegerAdapter.toJson(writer, value.value)
    writer.name("methodName")
    nullableStringAdapter.toJson(writer, value.methodName)
    writer.name("actionCount")
    nullableIntAdapter.toJson(writer, value.actionCount)
    writer.name("isCancellation")
    booleanAdapter.toJson(writer, value.isCancellation)
    writer.endObject()
  }
}
