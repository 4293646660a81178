// Stand-in for the outside name-resolution library (com.fenneza.resolution): reads a domain's address record with
// eth_call from the registry contract, over the JSON-RPC node at providerUrl.
package com.fenneza.resolution

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

class NamingServiceException(val code: String, message: String) : Exception(message)

class Resolution(
    private val providerUrl: String,
    private val registryAddress: String = DEFAULT_REGISTRY,
    private val client: OkHttpClient = OkHttpClient()
) {
    /** The address record "crypto.<ticker>.address" of [domain]; throws NamingServiceException when there is none. */
    fun getAddress(domain: String, ticker: String): String {
        val name = domain.trim().lowercase()
        if (!name.contains('.')) throw NamingServiceException(UNSUPPORTED_DOMAIN, "Unsupported domain: $domain")
        val function = Function(
            "get",
            listOf(Utf8String("crypto.${ticker.uppercase()}.address"), Uint256(Numeric.toBigInt(namehash(name)))),
            listOf(object : TypeReference<Utf8String>() {})
        )
        val result = ethCall(FunctionEncoder.encode(function))
        val value = FunctionReturnDecoder.decode(result, function.outputParameters).firstOrNull()?.value as String?
        if (value.isNullOrEmpty()) throw NamingServiceException(RECORD_NOT_FOUND, "No $ticker record for $domain")
        return value
    }

    private fun ethCall(data: String): String {
        val body = JSONObject()
            .put("jsonrpc", "2.0").put("id", 1).put("method", "eth_call")
            .put("params", JSONArray().put(JSONObject().put("to", registryAddress).put("data", data)).put("latest"))
        val request = Request.Builder().url(providerUrl).post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val answer = client.newCall(request).execute().use { JSONObject(it.body?.string() ?: "{}") }
        answer.optJSONObject("error")?.let { throw NamingServiceException(RECORD_NOT_FOUND, it.optString("message")) }
        return answer.optString("result", "0x")
    }

    companion object {
        const val UNSUPPORTED_DOMAIN = "UnsupportedDomain"
        const val RECORD_NOT_FOUND = "RecordNotFound"

        /** The registry contract this library reads, the same on every chain. */
        const val DEFAULT_REGISTRY = "0x00000000000000000000000000000000000d0a1e"

        fun namehash(name: String): ByteArray =
            name.split('.').reversed().fold(ByteArray(32)) { node, label -> Hash.sha3(node + Hash.sha3(label.toByteArray())) }
    }
}
