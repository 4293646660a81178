// Stand-in for the maker's JSON-RPC models (pm.braverel.ethereum.rpc.models); the committed *JsonAdapter files
// beside JsonRpcResult serialize them.
package pm.braverel.ethereum.rpc.models

import com.squareup.moshi.JsonClass
import pm.braverel.model.Solidity
import java.math.BigInteger

@JsonClass(generateAdapter = true)
data class JsonRpcRequest(
    val jsonRpc: String = "2.0",
    val method: String,
    val params: List<Any> = emptyList(),
    val id: Int = 1
)

data class JsonRpcError(val code: Int, val message: String)

@JsonClass(generateAdapter = true)
data class JsonRpcBlockResult(val id: Int, val jsonRpc: String, val error: JsonRpcError? = null, val result: JsonBlock?) {
    data class JsonBlock(val number: BigInteger, val hash: String?, val timestamp: BigInteger, val baseFeePerGas: BigInteger? = null)
}

@JsonClass(generateAdapter = true)
data class JsonRpcTransactionResult(val id: Int, val jsonRpc: String, val error: JsonRpcError? = null, val result: JsonTransaction?) {
    data class JsonTransaction(
        val hash: String,
        val from: Solidity.Address,
        val to: Solidity.Address?,
        val value: BigInteger,
        val nonce: BigInteger,
        val input: String,
        val blockNumber: BigInteger? = null
    )
}

@JsonClass(generateAdapter = true)
data class JsonRpcTransactionReceiptResult(val id: Int, val jsonRpc: String, val error: JsonRpcError? = null, val result: TransactionReceipt?) {
    @JsonClass(generateAdapter = true)
    data class TransactionReceipt(
        val status: BigInteger,
        val transactionHash: String,
        val transactionIndex: BigInteger,
        val blockHash: String,
        val blockNumber: BigInteger,
        val from: Solidity.Address,
        val to: Solidity.Address,
        val cumulativeGasUsed: BigInteger,
        val gasUsed: BigInteger,
        val contractAddress: Solidity.Address?,
        val logs: List<Event>
    ) {
        @JsonClass(generateAdapter = true)
        data class Event(val logIndex: BigInteger, val data: String, val topics: List<String>)
    }
}
