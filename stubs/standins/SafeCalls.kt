// Stand-in servers (not part of the app): what the client-gateway stand-in knows of safe contracts: the EIP-712 safe
// transaction hash, owner signatures, and decoding of the call data it lists (token transfers, settings, multiSend).
package standins

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * Computes the EIP-712 safe transaction hash from a domain of chain id and safe address plus the
 * struct fields, recovers or checks owner signatures over that hash, and turns call data to and
 * from readable method names and parameters through a table keyed by four-byte selectors,
 * including multiSend's packed run of operation, address, value, length and data.
 */
class SafeTx(
    val to: String, val value: BigInteger, val data: String?, val operation: Int, val safeTxGas: BigInteger,
    val baseGas: BigInteger, val gasPrice: BigInteger, val gasToken: String, val refundReceiver: String, val nonce: BigInteger
) {
    fun hash(chainId: BigInteger, safe: String): String {
        val domain = Hash.sha3(Numeric.hexStringToByteArray(FunctionEncoder.encodeConstructor(
            listOf(Bytes32(DOMAIN_TYPEHASH), Uint256(chainId), Address(safe)))))
        val struct = Hash.sha3(Numeric.hexStringToByteArray(FunctionEncoder.encodeConstructor(listOf(
            Bytes32(SAFE_TX_TYPEHASH), Address(to), Uint256(value), Bytes32(Hash.sha3(Numeric.hexStringToByteArray(data ?: "0x"))),
            Uint8(operation.toLong()), Uint256(safeTxGas), Uint256(baseGas), Uint256(gasPrice), Address(gasToken),
            Address(refundReceiver), Uint256(nonce)))))
        return Numeric.toHexString(Hash.sha3(byteArrayOf(0x19, 0x01) + domain + struct))
    }

    companion object {
        private val DOMAIN_TYPEHASH = Hash.sha3("EIP712Domain(uint256 chainId,address verifyingContract)".toByteArray())
        private val SAFE_TX_TYPEHASH = Hash.sha3(("SafeTx(address to,uint256 value,bytes data,uint8 operation,uint256 safeTxGas," +
            "uint256 baseGas,uint256 gasPrice,address gasToken,address refundReceiver,uint256 nonce)").toByteArray())
    }
}

object SafeSignatures {
    /** The signers of 65-byte owner signatures over [hash]: v 27/28 signs the hash, v 31/32 its eth_sign message,
     *  v 1 is a hash approved by [sender] (r holds its address). */
    fun signers(hash: String, signatures: String, sender: String? = null): List<String> {
        val bytes = Numeric.hexStringToByteArray(signatures)
        if (bytes.isEmpty() || bytes.size % 65 != 0) throw IllegalArgumentException("signatures must be 65 bytes each")
        val hashBytes = Numeric.hexStringToByteArray(hash)
        // Unlike the Safe contract, nothing here requires signers to be owners, to come in
        // ascending address order or to reach a threshold; every recovered address is returned,
        // duplicates included.
        return bytes.toList().chunked(65).map { it.toByteArray() }.map { sig ->
            val r = sig.copyOfRange(0, 32)
            val s = sig.copyOfRange(32, 64)
            when (val v = sig[64].toInt() and 0xff) {
                // A v of 1 passes here only when r holds the sender's address, whereas the Safe
                // contract also accepts a hash that owner approved earlier through approveHash.
                1 -> checksum(Numeric.toHexStringWithPrefixZeroPadded(BigInteger(1, r), 40))
                    .also { if (!sameAddress(it, sender)) throw IllegalArgumentException("approved hash not by the sender") }
                31, 32 -> recover(Sign.getEthereumMessageHash(hashBytes), (v - 4).toByte(), r, s)
                27, 28 -> recover(hashBytes, v.toByte(), r, s)
                // The Safe contract checks a v of 0 as a contract signature through EIP-1271
                // isValidSignature; this stub rejects it.
                0 -> throw IllegalArgumentException("contract signatures are not supported")
                else -> recover(hashBytes, (v + 27).toByte(), r, s)
            }
        }
    }

    private fun recover(hash: ByteArray, v: Byte, r: ByteArray, s: ByteArray): String =
        checksum(Keys.getAddress(Sign.signedMessageHashToKey(hash, Sign.SignatureData(v, r, s))))

    /** A test owner's signature over a safe transaction hash (seed confirmations). */
    fun sign(hash: String, privateKey: String): String {
        val sig = Sign.signMessage(Numeric.hexStringToByteArray(hash), ECKeyPair.create(Numeric.toBigInt(privateKey)), false)
        return Numeric.toHexString(sig.r + sig.s + sig.v)
    }
}

/** Call data decoded as the gateway lists it: method name and parameters with name, type and value. */
class DecodedCall(val method: String, val params: List<Triple<String, String, Any>>) {
    fun arg(name: String): Any = params.first { it.first == name }.third
}

object SafeCalls {
    private val methods = listOf(
        "transfer(address to,uint256 value)",
        "transferFrom(address from,address to,uint256 value)",
        "safeTransferFrom(address from,address to,uint256 tokenId)",
        "approve(address spender,uint256 value)",
        "addOwnerWithThreshold(address owner,uint256 _threshold)",
        "removeOwner(address prevOwner,address owner,uint256 _threshold)",
        "swapOwner(address prevOwner,address oldOwner,address newOwner)",
        "changeThreshold(uint256 _threshold)",
        "enableModule(address module)",
        "disableModule(address prevModule,address module)",
        "setFallbackHandler(address handler)",
        "setGuard(address guard)",
        "changeMasterCopy(address _masterCopy)",
        "multiSend(bytes transactions)",
        "setPreSignature(bytes orderUid,bool signed)",
        "execTransaction(address to,uint256 value,bytes data,uint8 operation,uint256 safeTxGas,uint256 baseGas," +
            "uint256 gasPrice,address gasToken,address refundReceiver,bytes signatures)"
    ).associateBy { signature ->
        val name = signature.substringBefore('(')
        val types = signature.substringAfter('(').removeSuffix(")").split(',').joinToString(",") { it.substringBefore(' ') }
        selector("$name($types)")
    }

    val settingsMethods = setOf("addOwnerWithThreshold", "removeOwner", "swapOwner", "changeThreshold", "enableModule",
        "disableModule", "setFallbackHandler", "setGuard", "changeMasterCopy")

    fun selectorOf(method: String): String = methods.entries.first { it.value.startsWith("$method(") }.key

    fun decode(data: String?): DecodedCall? {
        if (data == null || data.length < 10) return null
        val signature = methods[data.substring(0, 10).lowercase()] ?: return null
        val declared = signature.substringAfter('(').removeSuffix(")").split(',').map { it.substringBefore(' ') to it.substringAfter(' ') }
        @Suppress("UNCHECKED_CAST")
        val types = declared.map { TypeReference.makeTypeReference(it.first) as TypeReference<Type<*>> }
        val values = try {
            FunctionReturnDecoder.decode("0x" + data.substring(10), types)
        } catch (e: Exception) {
            return null
        }
        if (values.size != declared.size) return null
        return DecodedCall(signature.substringBefore('('), declared.zip(values).map { (decl, value) ->
            Triple(decl.second, decl.first, when (value) {
                is Address -> checksum(value.value)
                is DynamicBytes -> Numeric.toHexString(value.value)
                is DynamicArray<*> -> value.value.map { it.value.toString() }
                else -> value.value.toString()
            })
        })
    }

    /** Call data of a listed method from readable arguments (seed transactions). */
    fun encode(method: String, args: List<Any?>): String {
        val signature = methods.values.first { it.startsWith("$method(") }
        val types = signature.substringAfter('(').removeSuffix(")").split(',').map { it.substringBefore(' ') }
        return FunctionEncoder.encode(org.web3j.abi.datatypes.Function(method, types.zip(args).map { (type, arg) ->
            when (type) {
                "address" -> Address(arg as String)
                "bytes" -> DynamicBytes(Numeric.hexStringToByteArray(arg as String))
                "uint8" -> Uint8(big(arg))
                "bool" -> org.web3j.abi.datatypes.Bool(arg as Boolean)
                else -> Uint256(big(arg))
            }
        }, emptyList()))
    }

    fun packMultiSend(calls: List<SafeTx>): String = Numeric.toHexString(calls.fold(ByteArray(0)) { acc, call ->
        val data = Numeric.hexStringToByteArray(call.data ?: "0x")
        acc + byteArrayOf(call.operation.toByte()) + Numeric.hexStringToByteArray(call.to) +
            Numeric.toBytesPadded(call.value, 32) + Numeric.toBytesPadded(BigInteger.valueOf(data.size.toLong()), 32) + data
    })

    /** The calls packed in multiSend's bytes: operation, to, value, data. */
    fun unpackMultiSend(packed: String): List<SafeTx> {
        val bytes = Numeric.hexStringToByteArray(packed)
        val calls = ArrayList<SafeTx>()
        var i = 0
        while (i + 85 <= bytes.size) {
            val operation = bytes[i].toInt()
            val to = checksum(Numeric.toHexString(bytes.copyOfRange(i + 1, i + 21)))
            val value = BigInteger(1, bytes.copyOfRange(i + 21, i + 53))
            val length = BigInteger(1, bytes.copyOfRange(i + 53, i + 85)).toInt()
            val data = Numeric.toHexString(bytes.copyOfRange(i + 85, i + 85 + length))
            calls.add(SafeTx(to, value, data, operation, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, ZERO_ADDRESS, ZERO_ADDRESS, BigInteger.ZERO))
            i += 85 + length
        }
        return calls
    }

    const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
}
