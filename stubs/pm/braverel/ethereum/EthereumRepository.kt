// Stand-in for the maker's Ethereum client (pm.braverel.ethereum.EthereumRepository): the JSON-RPC calls the app
// makes, sent to the node URL set from the chain data.
package pm.braverel.ethereum

import pm.braverel.ethereum.rpc.EthereumRpcConnector
import pm.braverel.ethereum.rpc.models.JsonRpcRequest
import pm.braverel.ethereum.rpc.models.JsonRpcTransactionReceiptResult
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressString
import pm.braverel.utils.hexAsBigInteger
import pm.braverel.utils.toHexString
import java.math.BigInteger

class EthereumRepository(private val connector: EthereumRpcConnector) {

    @Volatile
    var rpcUrl: String = ""
        private set

    fun updateRpcUrl(url: String) {
        rpcUrl = url
    }

    suspend fun getBalance(address: Solidity.Address): BigInteger =
        number("eth_getBalance", listOf(address.asEthereumAddressString(), "latest"))

    suspend fun getTransactionCount(address: Solidity.Address): BigInteger =
        number("eth_getTransactionCount", listOf(address.asEthereumAddressString(), "pending"))

    suspend fun getGasPrice(): BigInteger = number("eth_gasPrice")

    suspend fun getMaxPriorityFee(): BigInteger = number("eth_maxPriorityFeePerGas")

    /** The base fee of the latest block; null on a chain without EIP-1559. */
    suspend fun getBaseFee(): BigInteger? =
        connector.block(rpcUrl, JsonRpcRequest(method = "eth_getBlockByNumber", params = listOf("latest", false)))?.baseFeePerGas

    suspend fun estimateGas(from: Solidity.Address, to: Solidity.Address, value: BigInteger, data: String): BigInteger =
        number("eth_estimateGas", listOf(transaction(from, to, value, data)))

    /** eth_call against the latest block; returns the hex result. */
    suspend fun call(to: Solidity.Address, data: String, from: Solidity.Address? = null): String =
        connector.call(rpcUrl, JsonRpcRequest(method = "eth_call", params = listOf(transaction(from, to, null, data), "latest"))) ?: "0x"

    /** Sends a signed transaction (hex) and returns its hash. */
    suspend fun sendRawTransaction(signedTransaction: String): String =
        connector.call(rpcUrl, JsonRpcRequest(method = "eth_sendRawTransaction", params = listOf(signedTransaction)))
            ?: throw IllegalStateException("No transaction hash")

    suspend fun getTransactionReceipt(hash: String): JsonRpcTransactionReceiptResult.TransactionReceipt? =
        connector.receipt(rpcUrl, JsonRpcRequest(method = "eth_getTransactionReceipt", params = listOf(hash)))

    private suspend fun number(method: String, params: List<Any> = emptyList()): BigInteger =
        (connector.call(rpcUrl, JsonRpcRequest(method = method, params = params)) ?: throw IllegalStateException("$method: no result"))
            .hexAsBigInteger()

    private fun transaction(from: Solidity.Address?, to: Solidity.Address, value: BigInteger?, data: String): Map<String, String> =
        listOfNotNull(
            from?.let { "from" to it.asEthereumAddressString() },
            "to" to to.asEthereumAddressString(),
            value?.let { "value" to it.toHexString() },
            "data" to data
        ).toMap()
}
