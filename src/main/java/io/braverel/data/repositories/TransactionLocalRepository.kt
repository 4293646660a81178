package io.braverel.data.repositories

import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.db.daos.TransactionLocalDao
import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.models.TransactionLocal
import io.braverel.data.models.transaction.TransactionStatus
import java.math.BigInteger

/** Transactions this app executed on chain, with their status until the gateway lists them as executed. */
class TransactionLocalRepository(
    private val localTxDao: TransactionLocalDao,
    private val rpcClient: RpcClient
) {

    suspend fun saveLocally(safe: Safe, safeTxNonce: BigInteger, safeTxHash: String, ethTxHash: String): TransactionLocal =
        TransactionLocal(safe.chainId, safe.address, safeTxNonce, safeTxHash, ethTxHash, TransactionStatus.PENDING, System.currentTimeMillis())
            .also { localTxDao.save(it) }

    /** The local record of [safeTxHash], its status brought up to date from [chain]'s node. */
    suspend fun getLocalTx(safe: Safe, chain: Chain, safeTxHash: String): TransactionLocal? =
        localTxDao.loadBySafeTxHash(safe.address, safe.chainId, safeTxHash)?.let { updateStatus(chain, it) }

    /** All local records of [safe], pending ones checked against [chain]'s node. */
    suspend fun updateLocalTxStatuses(safe: Safe, chain: Chain): List<TransactionLocal> =
        localTxDao.loadAll(safe.address, safe.chainId).map { updateStatus(chain, it) }

    /** A pending transaction becomes SUCCESS or FAILED once its receipt is there. */
    private suspend fun updateStatus(chain: Chain, tx: TransactionLocal): TransactionLocal {
        if (tx.status != TransactionStatus.PENDING) return tx
        rpcClient.updateRpcUrl(chain)
        val receipt = rpcClient.getTransactionReceipt(tx.ethTxHash) ?: return tx
        val updated = tx.copy(status = if (receipt.status == BigInteger.ONE) TransactionStatus.SUCCESS else TransactionStatus.FAILED)
        localTxDao.save(updated)
        return updated
    }
}
