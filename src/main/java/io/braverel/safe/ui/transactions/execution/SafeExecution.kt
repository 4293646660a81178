/*
 * Builds what executing a multisig transaction sends to the chain. execTransactionData encodes the
 * safe call from the review view data and its confirmations. ethTransaction wraps that data in a
 * zero-value transaction to the safe, priced by one of the two Fees shapes.
 */
package io.braverel.safe.ui.transactions.execution

import io.braverel.data.backend.rpc.RpcClient
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import pm.braverel.model.Solidity
import java.math.BigInteger

/** The chain transaction that calls the safe's execTransaction with the collected confirmations. */
object SafeExecution {

    /**
     * Throws unless the details hold multisig execution info and txData. Signatures are joined
     * under a single prefix: 0xaa and 0xbb give 0xaabb, and no confirmations give 0x. Missing call
     * data is sent as 0x.
     */
    fun execTransactionData(rpcClient: RpcClient, tx: TransactionDetailsViewData): String {
        val execution = tx.detailedExecutionInfo as DetailedExecutionInfoViewData.MultisigExecutionDetails
        val txData = requireNotNull(tx.txData)
        // The safe checks the signatures ordered by signer address.
        val signatures = execution.confirmations
            .sortedBy { it.signer.value.value }
            .joinToString("", prefix = "0x") { it.signature.removePrefix("0x") }
        return rpcClient.execTransactionData(
            txData.to.value, txData.value, txData.hexData ?: "0x", txData.operation.id, execution.safeTxGas,
            execution.baseGas, execution.gasPrice, execution.gasToken, execution.refundReceiver, signatures
        )
    }

    /**
     * EIP-1559 fees fill the max fee and priority fee fields; legacy fees fill only the gas price.
     */
    fun ethTransaction(
        chainId: BigInteger,
        safe: Solidity.Address,
        data: String,
        nonce: BigInteger,
        gasLimit: BigInteger,
        fees: Fees
    ) = when (fees) {
        is Fees.Eip1559 -> RpcClient.EthTransaction(
            chainId, nonce, safe, BigInteger.ZERO, data, gasLimit, maxFeePerGas = fees.maxFee, maxPriorityFeePerGas = fees.maxPriorityFee
        )
        is Fees.Legacy -> RpcClient.EthTransaction(chainId, nonce, safe, BigInteger.ZERO, data, gasLimit, gasPrice = fees.gasPrice)
    }

    sealed class Fees {
        /**
         * The most one unit of gas may cost under each fee shape.
         */
        abstract fun price(): BigInteger

        data class Eip1559(val maxPriorityFee: BigInteger, val maxFee: BigInteger) : Fees() {
            override fun price() = maxFee
        }

        data class Legacy(val gasPrice: BigInteger) : Fees() {
            override fun price() = gasPrice
        }
    }
}
