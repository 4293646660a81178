/*
 * Room queries over the owners table. Addresses are bound through the hex converter, so lookups
 * and deletes compare against the stored text exactly. save overwrites any owner with the same
 * key.
 */
package io.braverel.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.braverel.data.models.Owner
import pm.braverel.model.Solidity

@Dao
interface OwnerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(owner: Owner)

    @Query("SELECT * FROM owners")
    suspend fun loadAll(): List<Owner>

    /**
     * Returns null when no owner has this address.
     */
    @Query("SELECT * FROM owners WHERE address = :address")
    suspend fun loadByAddress(address: Solidity.Address): Owner?

    @Query("DELETE FROM owners WHERE address = :address")
    suspend fun deleteByAddress(address: Solidity.Address)

    @Query("SELECT COUNT(*) FROM owners")
    suspend fun ownerCount(): Int
}
