// Stand-in for the Keystone SDK (com.keystone.sdk, not served): reads the device's account URs and writes and
// reads the eth-sign-request / eth-signature URs; UR and CBOR work is hummingbird's and co.nstant.in cbor's.
package com.keystone.sdk

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.keystone.module.Account
import com.keystone.module.EthSignRequest
import com.keystone.module.EthSignature
import com.keystone.module.MultiAccounts
import com.sparrowwallet.hummingbird.UR
import com.sparrowwallet.hummingbird.URDecoder
import com.sparrowwallet.hummingbird.UREncoder
import com.sparrowwallet.hummingbird.registry.CryptoHDKey
import com.sparrowwallet.hummingbird.registry.CryptoKeypath
import com.sparrowwallet.hummingbird.registry.pathcomponent.IndexPathComponent
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID

class KeystoneSDK {

    val eth = KeystoneEthereumSDK()

    fun parseHDKey(ur: String): Account = account(URDecoder.decode(ur).decodeFromRegistry() as CryptoHDKey, null)

    fun parseMultiAccounts(ur: String): MultiAccounts {
        val decoded = URDecoder.decode(ur)
        require(decoded.type == "crypto-multi-accounts") { "Not a multi-accounts UR" }
        val map = CborDecoder.decode(decoded.cborBytes).single() as Map
        val fingerprint = "%08x".format((map[key(1)] as UnsignedInteger).value.toLong())
        val keys = (map[key(2)] as Array).dataItems.map { account(CryptoHDKey.fromCbor(it), fingerprint) }
        return MultiAccounts(fingerprint, keys, (map[key(3)] as? UnicodeString)?.string)
    }

    private fun account(key: CryptoHDKey, masterFingerprint: String?): Account {
        val origin = key.origin ?: throw IllegalArgumentException("The key has no origin")
        val fingerprint = origin.sourceFingerprint?.let { hex(it) } ?: masterFingerprint ?: throw IllegalArgumentException("No fingerprint")
        return Account("m/" + origin.path, hex(key.key), key.chainCode?.let { hex(it) }, fingerprint, key.name)
    }
}

class KeystoneEthereumSDK {

    /** The request as an "ur:eth-sign-request/..." text. */
    fun generateSignRequest(request: EthSignRequest): String {
        val map = Map()
            .put(key(1), uuid(request.requestId))
            .put(key(2), ByteString(bytes(request.signData)))
            .put(key(3), key(request.dataType.value.toLong()))
            .put(key(4), key(request.chainId))
            .put(key(5), keypath(request.path, bytes(request.xfp)).toCbor().also { it.setTag(Tag(304)) })
        request.address?.let { map.put(key(6), ByteString(bytes(it))) }
        request.origin?.let { map.put(key(7), UnicodeString(it)) }
        return UREncoder.encode(UR("eth-sign-request", cbor(map)))
    }

    fun parseSignature(ur: String): EthSignature {
        val decoded = URDecoder.decode(ur)
        require(decoded.type == "eth-signature") { "Not a signature UR" }
        val map = CborDecoder.decode(decoded.cborBytes).single() as Map
        val id = (map[key(1)] as? ByteString)?.bytes?.let { ByteBuffer.wrap(it).let { b -> UUID(b.long, b.long).toString() } }
        return EthSignature(id, hex((map[key(2)] as ByteString).bytes))
    }
}

internal fun key(value: Long) = UnsignedInteger(value)

internal fun uuid(id: String): DataItem = UUID.fromString(id).let {
    ByteString(ByteBuffer.allocate(16).putLong(it.mostSignificantBits).putLong(it.leastSignificantBits).array()).apply { setTag(Tag(37)) }
}

internal fun keypath(path: String, fingerprint: ByteArray) = CryptoKeypath(
    path.removePrefix("m/").split("/").map { IndexPathComponent(it.removeSuffix("'").toInt(), it.endsWith("'")) }, fingerprint
)

internal fun cbor(item: DataItem): ByteArray = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

internal fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

internal fun bytes(hex: String) = hex.removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
