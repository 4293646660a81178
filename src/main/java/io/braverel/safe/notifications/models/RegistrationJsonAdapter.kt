/*
 * Converts Registration objects to and from JSON objects with Moshi, reading the
 * "safeRegistrations" key into chainRegistrations and writing it back under that key. fromJson
 * matches each key against a fixed option list, decodes the value with a shared String, nullable
 * String or ChainData list adapter, and records in a bitmask which defaulted parameters were
 * present. If all of them were present it calls the Registration constructor directly. Otherwise
 * it looks up Kotlin's default-argument constructor by reflection, caches it, and passes it the
 * mask so that missing values take their declared defaults.
 */
package io.braverel.safe.notifications.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// The JSON field "safeRegistrations" is mapped to the chainRegistrations property of the model.
class RegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<Registration>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches 0 to
     * 7 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "uuid",
        "cloudMessagingToken",
        "buildNumber",
        "bundle",
        "deviceType",
        "version",
        "timestamp",
        "safeRegistrations"
    )
    /**
     * This single non-null adapter serves all six required String properties; only timestamp goes
     * through the nullable adapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uuid"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "timestamp"
    )
    private val mutableListOfChainDataAdapter = moshi.adapter<List<Registration.ChainData>>(
        Types.newParameterizedType(
            List::class.java,
            Registration.ChainData::class.java
        ),
        emptySet(),
        "chainRegistrations"
    )

    /**
     * Filled on the first fromJson call that needs defaults. Two threads may both do the lookup,
     * and each stores an equivalent reference.
     */
    @field:Volatile
    private var constructorRef: Constructor<Registration>? =
        null

    /**
     * 34 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Registration").append(')')
    }

    override fun fromJson(reader: JsonReader): Registration {
        var uuid: String? = null
        var cloudMessagingToken: String? = null
        var buildNumber: String? = null
        var bundle: String? = null
        var deviceType: String? = null
        var version: String? = null
        var timestamp: String? = null
        var chainRegistrations: List<Registration.ChainData>? =
            null
        // Every bit starts set. Bits 4, 6 and 7 (deviceType, timestamp, chainRegistrations) are
        // cleared once their key is read, and any bit left set tells the default-argument
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch simply assigns.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull. A key that
                    // never appears fails later with missingProperty.
                    uuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                1 -> {
                    cloudMessagingToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cloudMessagingToken",
                            "cloudMessagingToken",
                            reader
                        )
                }
                2 -> {
                    buildNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buildNumber", "buildNumber", reader)
                }
                3 -> {
                    bundle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bundle", "bundle", reader)
                }
                4 -> {
                    deviceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    // deviceType is the fifth constructor parameter, so its presence bit is 0x10.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }
                6 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null is accepted and still clears the bit, so null replaces
                    // the default rather than using it.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    chainRegistrations = mutableListOfChainDataAdapter.fromJson(reader)
                        ?: throw
                            Util.unexpectedNull("chainRegistrations", "safeRegistrations", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are dropped with their whole value, including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were present in the JSON
        if (mask0 == 0xffffff2f.toInt()) {
            return Registration(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                cloudMessagingToken = cloudMessagingToken
                    ?: throw Util.missingProperty(
                        "cloudMessagingToken",
                        "cloudMessagingToken",
                        reader
                    ),
                buildNumber = buildNumber
                    ?: throw Util.missingProperty("buildNumber", "buildNumber", reader),
                bundle = bundle ?: throw Util.missingProperty("bundle", "bundle", reader),
                deviceType = deviceType as kotlin.String,
                version = version ?: throw Util.missingProperty("version", "version", reader),
                timestamp = timestamp,
                chainRegistrations = chainRegistrations as kotlin.collections.MutableList<io.braverel.safe.notifications.models.Registration.ChainData>
            )
        }
        // Reading the volatile field once into a local avoids a second read between the null check
        // and the call.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = Registration::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // The final null fills the marker parameter. deviceType, timestamp and chainRegistrations
        // may still be null here, and the constructor replaces those with defaults wherever their
        // mask bit is set.
        return localConstructorRef.newInstance(
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            cloudMessagingToken
                ?: throw Util.missingProperty(
                    "cloudMessagingToken",
                    "cloudMessagingToken",
                    reader
                ),
            buildNumber
                ?: throw Util.missingProperty("buildNumber", "buildNumber", reader),
            bundle ?: throw Util.missingProperty("bundle", "bundle", reader),
            deviceType,
            version ?: throw Util.missingProperty("version", "version", reader),
            timestamp,
            chainRegistrations,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Registration?) {
        // Nulls must be handled by wrapping this adapter, as the message states.
        if (value_ == null) {
            throw
                NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("cloudMessagingToken")
        stringAdapter.toJson(writer, value_.cloudMessagingToken)
        writer.name("buildNumber")
        stringAdapter.toJson(writer, value_.buildNumber)
        writer.name("bundle")
        stringAdapter.toJson(writer, value_.bundle)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        // The property chainRegistrations is written under "safeRegistrations", mirroring option 7
        // in fromJson.
        writer.name("safeRegistrations")
        mutableListOfChainDataAdapter.toJson(writer, value_.chainRegistrations)
        writer.endObject()
    }
}
