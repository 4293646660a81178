// Stand-in for the maker's Retrofit JSON-RPC interface (pm.braverel.ethereum.rpc.retrofit); the node URL is given
// per call (it comes from the chain data).
package pm.braverel.ethereum.rpc.retrofit

import pm.braverel.ethereum.rpc.models.JsonRpcBlockResult
import pm.braverel.ethereum.rpc.models.JsonRpcRequest
import pm.braverel.ethereum.rpc.models.JsonRpcResult
import pm.braverel.ethereum.rpc.models.JsonRpcTransactionReceiptResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RetrofitEthereumRpcApi {
    @POST
    suspend fun post(@Url url: String, @Body request: JsonRpcRequest): JsonRpcResult

    @POST
    suspend fun block(@Url url: String, @Body request: JsonRpcRequest): JsonRpcBlockResult

    @POST
    suspend fun receipt(@Url url: String, @Body request: JsonRpcRequest): JsonRpcTransactionReceiptResult

    companion object {
        /** Retrofit needs a base URL; every call names its own node URL. */
        const val BASE_URL = "http://localhost/"
    }
}
