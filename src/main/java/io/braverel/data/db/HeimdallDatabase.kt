/*
 * Room database for safes, owners, chains with their native currencies, and locally stored
 * transactions, at schema version 10. The registered converters apply to every DAO it hands out.
 */
package io.braverel.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.braverel.data.db.daos.ChainDao
import io.braverel.data.db.daos.OwnerDao
import io.braverel.data.db.daos.SafeDao
import io.braverel.data.db.daos.TransactionLocalDao
import io.braverel.data.models.Chain
import io.braverel.data.models.Owner
import io.braverel.data.models.Safe
import io.braverel.data.models.TransactionLocal

@Database(
    entities = [Safe::class, Owner::class, Chain::class, Chain.Currency::class, TransactionLocal::class],
    version = 10
)
@TypeConverters(
    BigIntegerConverter::class,
    SolidityAddressConverter::class,
    RpcAuthenticationConverter::class,
    ChainFeaturesConverter::class,
    OwnerTypeConverter::class
)
abstract class HeimdallDatabase : RoomDatabase() {

    abstract fun safeDao(): SafeDao

    abstract fun ownerDao(): OwnerDao

    abstract fun chainDao(): ChainDao

    abstract fun transactionLocalDao(): TransactionLocalDao

    /**
     * Clears all five tables inside one transaction, so either all are emptied or, if a DELETE
     * throws, none are. Each name must match its entity's table name, or the statement throws and
     * everything rolls back.
     */
    override fun clearAllTables() {
        runInTransaction {
            listOf("native_currency", "chains", "safes", "owners", "local_transactions").forEach {
                openHelper.writableDatabase.execSQL("DELETE FROM `$it`")
            }
        }
    }

    companion object {
        const val DB_NAME = "safe_db"
    }
}
