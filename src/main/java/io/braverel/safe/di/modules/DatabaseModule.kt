/*
 * Builds the Room database once and hands out its DAOs. Because the database is a singleton, every
 * DAO binding comes from the same HeimdallDatabase instance.
 */
package io.braverel.safe.di.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.db.daos.ChainDao
import io.braverel.data.db.daos.OwnerDao
import io.braverel.data.db.daos.SafeDao
import io.braverel.data.db.daos.TransactionLocalDao
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideSafeDatabase(context: Context): HeimdallDatabase =
        Room.databaseBuilder(context, HeimdallDatabase::class.java, HeimdallDatabase.DB_NAME).build()

    @Provides
    @Singleton
    fun provideSafeDao(db: HeimdallDatabase): SafeDao = db.safeDao()

    @Provides
    @Singleton
    fun providesChainDao(db: HeimdallDatabase): ChainDao = db.chainDao()

    @Provides
    @Singleton
    fun providesOwnerDao(db: HeimdallDatabase): OwnerDao = db.ownerDao()

    @Provides
    @Singleton
    fun providesTransactionLocalDao(db: HeimdallDatabase): TransactionLocalDao = db.transactionLocalDao()
}
