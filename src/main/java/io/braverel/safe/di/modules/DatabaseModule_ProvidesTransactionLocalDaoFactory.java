/*
 * Obtains a TransactionLocalDao for Dagger by resolving the HeimdallDatabase through its Provider
 * and handing it to DatabaseModule.providesTransactionLocalDao.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.HeimdallDatabase;
import io.braverel.data.db.daos.TransactionLocalDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesTransactionLocalDaoFactory implements Factory<TransactionLocalDao> {
  private final DatabaseModule module;

  /**
   * Held as a Provider, so the database is opened through the graph only when this DAO is first
   * requested.
   */
  private final Provider<HeimdallDatabase> heimdallDatabaseProvider;

  public DatabaseModule_ProvidesTransactionLocalDaoFactory(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    this.module = module;
    this.heimdallDatabaseProvider = heimdallDatabaseProvider;
  }

  @Override
  public TransactionLocalDao get() {
    // Each call resolves the database again and invokes the module method, since no DAO is cached
    // here.
    return providesTransactionLocalDao(module, heimdallDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesTransactionLocalDaoFactory create(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    return new DatabaseModule_ProvidesTransactionLocalDaoFactory(module, heimdallDatabaseProvider);
  }

  public static TransactionLocalDao providesTransactionLocalDao(DatabaseModule instance,
      HeimdallDatabase db) {
    // A null from the module method throws a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionLocalDao(db));
  }
}
