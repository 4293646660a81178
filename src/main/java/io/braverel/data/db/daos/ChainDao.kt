/*
 * Room access for chains and their currencies. Both saves replace an existing row with the same
 * key, and loadAll returns every stored chain.
 */
package io.braverel.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.braverel.data.models.Chain

@Dao
interface ChainDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(chain: Chain)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCurrency(currency: Chain.Currency)

    @Query("SELECT * FROM chains")
    suspend fun loadAll(): List<Chain>
}
