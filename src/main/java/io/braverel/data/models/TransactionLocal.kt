/*
 * Room entity for a locally recorded transaction, stored through TransactionLocalDao. Its key
 * combines safe_address, chain_id and safe_tx_hash, so the same hash may appear under different
 * addresses or chains; the DAO stores status by enum name.
 */
package io.braverel.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import io.braverel.data.models.transaction.TransactionStatus
import pm.braverel.model.Solidity
import java.math.BigInteger

@Entity(tableName = "local_transactions", primaryKeys = ["safe_address", "chain_id", "safe_tx_hash"])
data class TransactionLocal(
    @ColumnInfo(name = "chain_id") val chainId: BigInteger,
    @ColumnInfo(name = "safe_address") val safeAddress: Solidity.Address,
    @ColumnInfo(name = "safe_tx_nonce") val safeTxNonce: BigInteger,
    @ColumnInfo(name = "safe_tx_hash") val safeTxHash: String,
    @ColumnInfo(name = "eth_tx_hash") val ethTxHash: String,
    @ColumnInfo(name = "status") val status: TransactionStatus,
    @ColumnInfo(name = "submitted_at") val submittedAt: Long
)
