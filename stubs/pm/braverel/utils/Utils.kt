// Stand-in for the maker's hex/number/address helpers (pm.braverel.utils); the work is handed to web3j.
package pm.braverel.utils

import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import pm.braverel.model.Solidity
import java.math.BigInteger

fun String.hexStringToByteArray(): ByteArray = Numeric.hexStringToByteArray(this)

fun ByteArray.asBigInteger(): BigInteger = BigInteger(1, this)

fun ByteArray.toHex(): String = Numeric.toHexStringNoPrefix(this)

fun String.hexAsBigInteger(): BigInteger = Numeric.toBigInt(this)

fun BigInteger.toHexString(): String = Numeric.toHexStringWithPrefix(this)

fun String.asEthereumAddress(): Solidity.Address? =
    if (Regex("^(0x)?[0-9a-fA-F]{40}$").matches(trim())) Solidity.Address(trim().hexAsBigInteger()) else null

fun Solidity.Address.asEthereumAddressString(): String = Numeric.toHexStringWithPrefixZeroPadded(value, 40)

fun Solidity.Address.asEthereumAddressChecksumString(): String = Keys.toChecksumAddress(asEthereumAddressString())
