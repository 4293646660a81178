// Stand-in for the maker's Moshi adapters (pm.braverel.common.adapters.moshi): addresses and numbers.
package pm.braverel.common.adapters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger

/** A BigInteger written and read as a decimal string. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DecimalNumber

class DecimalNumberAdapter {
    @ToJson
    fun toJson(@DecimalNumber value: BigInteger): String = value.toString()

    @FromJson
    @DecimalNumber
    fun fromJson(value: String): BigInteger = value.toBigIntegerOrNull() ?: throw JsonDataException("Not a decimal number: $value")
}

/** The default BigInteger form: reads "0x" hex or decimal, writes "0x" hex. */
class DefaultNumberAdapter {
    @ToJson
    fun toJson(value: BigInteger): String = "0x" + value.toString(16)

    @FromJson
    fun fromJson(value: String): BigInteger =
        (if (value.startsWith("0x")) value.substring(2).ifEmpty { "0" }.toBigIntegerOrNull(16) else value.toBigIntegerOrNull())
            ?: throw JsonDataException("Not a number: $value")
}

class SolidityAddressAdapter {
    @ToJson
    fun toJson(address: Solidity.Address): String = address.asEthereumAddressChecksumString()

    @FromJson
    fun fromJson(address: String): Solidity.Address = address.asEthereumAddress() ?: throw JsonDataException("Not an address: $address")
}
