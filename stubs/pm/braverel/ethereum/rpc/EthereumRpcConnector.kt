// Stand-in for the maker's JSON-RPC connector (pm.braverel.ethereum.rpc): sends requests to a node URL and turns
// JSON-RPC errors into EthereumRpcException.
package pm.braverel.ethereum.rpc

import pm.braverel.ethereum.rpc.models.JsonRpcBlockResult
import pm.braverel.ethereum.rpc.models.JsonRpcError
import pm.braverel.ethereum.rpc.models.JsonRpcRequest
import pm.braverel.ethereum.rpc.models.JsonRpcTransactionReceiptResult
import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi

class EthereumRpcException(val code: Int, message: String) : Exception(message)

interface EthereumRpcConnector {
    /** The string result of [request] sent to [url]; null when the node answers null. */
    suspend fun call(url: String, request: JsonRpcRequest): String?
    suspend fun block(url: String, request: JsonRpcRequest): JsonRpcBlockResult.JsonBlock?
    suspend fun receipt(url: String, request: JsonRpcRequest): JsonRpcTransactionReceiptResult.TransactionReceipt?
}

class RetrofitEthereumRpcConnector(private val api: RetrofitEthereumRpcApi) : EthereumRpcConnector {

    override suspend fun call(url: String, request: JsonRpcRequest): String? =
        api.post(url, request).run { check(error); result }

    override suspend fun block(url: String, request: JsonRpcRequest) = api.block(url, request).run { check(error); result }


    override suspend fun receipt(url: String, request: JsonRpcRequest) = api.receipt(url, request).run { check(error); result }

    private fun check(error: JsonRpcError?) {
        if (error != null) throw EthereumRpcException(error.code, error.message)
    }
}
