/*
 * Models one JSON-RPC response; id and jsonrpc are required, error defaults to null, and result
 * may be null.
 */
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonRpcResult(
    @Json(name = "id") val id: Int,
    @Json(name = "jsonrpc") val jsonRpc: String,
    @Json(name = "error") val error: JsonRpcError? = null,
    @Json(name = "result") val result: String?
)
