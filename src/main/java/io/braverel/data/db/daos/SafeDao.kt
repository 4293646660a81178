/*
 * Room access to the safes table, where address and chain id together identify a safe. delete and
 * loadByAddressAndChainId match on both, and insert replaces any row with the same key.
 */
package io.braverel.data.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.braverel.data.models.Safe
import pm.braverel.model.Solidity
import java.math.BigInteger

@Dao
interface SafeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(safe: Safe)

    @Delete
    suspend fun delete(safe: Safe)

    @Query("SELECT * FROM safes")
    suspend fun loadAll(): List<Safe>

    @Query("SELECT * FROM safes WHERE address = :address AND chain_id = :chainId")
    suspend fun loadByAddressAndChainId(address: Solidity.Address, chainId: BigInteger): Safe?
}
