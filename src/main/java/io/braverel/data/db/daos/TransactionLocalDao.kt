/*
 * Declares the suspend Room queries for local_transactions: save writes a row, and both loads
 * filter by safe address and chain id, with one also matching safe_tx_hash.
 */
package io.braverel.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.braverel.data.models.TransactionLocal
import pm.braverel.model.Solidity
import java.math.BigInteger

@Dao
interface TransactionLocalDao {

    /**
     * REPLACE means that saving a row whose safe_address, chain_id and safe_tx_hash already exist
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(tx: TransactionLocal)

    @Query("SELECT * FROM local_transactions WHERE safe_address = :safeAddress AND chain_id = :chainId AND safe_tx_hash = :safeTxHash")
    suspend fun loadBySafeTxHash(safeAddress: Solidity.Address, chainId: BigInteger, safeTxHash: String): TransactionLocal?

    @Query("SELECT * FROM local_transactions WHERE safe_address = :safeAddress AND chain_id = :chainId")
    suspend fun loadAll(safeAddress: Solidity.Address, chainId: BigInteger): List<TransactionLocal>
}
