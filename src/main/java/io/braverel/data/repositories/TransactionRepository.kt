package io.braverel.data.repositories

import io.braverel.data.backend.GatewayApi
import io.braverel.data.models.Page
import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.ConfirmationRequest
import io.braverel.data.models.transaction.MultisigTransactionRequest
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.models.transaction.TransactionEstimation
import io.braverel.data.models.transaction.TransactionEstimationRequest
import io.braverel.data.models.transaction.TxListEntry
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import java.util.TimeZone

class TransactionRepository(private val gatewayApi: GatewayApi) {

    suspend fun getQueuedTransactions(safe: Safe): Page<TxListEntry> =
        gatewayApi.loadTransactionsQueue(safe.chainId.toString(), safe.address.asEthereumAddressChecksumString())

    suspend fun getHistoryTransactions(safe: Safe): Page<TxListEntry> =
        gatewayApi.loadTransactionsHistory(
            safe.chainId.toString(),
            safe.address.asEthereumAddressChecksumString(),
            TimeZone.getDefault().getOffset(System.currentTimeMillis())
        )

    suspend fun loadTransactionsPage(pageLink: String): Page<TxListEntry> = gatewayApi.loadTransactionsPage(pageLink)

    suspend fun getTransactionDetails(chainId: BigInteger, txId: String): TransactionDetails =
        gatewayApi.loadTransactionDetails(chainId.toString(), txId)

    suspend fun submitConfirmation(chainId: BigInteger, safeTxHash: String, signedSafeTxHash: String): TransactionDetails =
        gatewayApi.submitConfirmation(chainId.toString(), safeTxHash, ConfirmationRequest(signedSafeTxHash))

    suspend fun proposeTransaction(
        chainId: BigInteger,
        safeAddress: Solidity.Address,
        request: MultisigTransactionRequest
    ): TransactionDetails = gatewayApi.proposeTransaction(chainId.toString(), safeAddress.asEthereumAddressChecksumString(), request)

    suspend fun estimateTransaction(
        chainId: BigInteger,
        safeAddress: Solidity.Address,
        request: TransactionEstimationRequest
    ): TransactionEstimation = gatewayApi.estimateTransaction(chainId.toString(), safeAddress.asEthereumAddressChecksumString(), request)
}
