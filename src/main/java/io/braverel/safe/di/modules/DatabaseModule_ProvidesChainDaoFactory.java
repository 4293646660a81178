/*
 * Obtains a ChainDao for Dagger by resolving the HeimdallDatabase through its Provider and handing
 * it to DatabaseModule.providesChainDao.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.HeimdallDatabase;
import io.braverel.data.db.daos.ChainDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesChainDaoFactory implements Factory<ChainDao> {
  private final DatabaseModule module;

  private final Provider<HeimdallDatabase> heimdallDatabaseProvider;

  public DatabaseModule_ProvidesChainDaoFactory(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    this.module = module;
    this.heimdallDatabaseProvider = heimdallDatabaseProvider;
  }

  @Override
  public ChainDao get() {
    // The database is resolved on every request, and the module method runs each time.
    return providesChainDao(module, heimdallDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesChainDaoFactory create(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    return new DatabaseModule_ProvidesChainDaoFactory(module, heimdallDatabaseProvider);
  }

  public static ChainDao providesChainDao(DatabaseModule instance, HeimdallDatabase db) {
    // Dagger's check converts a null DAO into a NullPointerException, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesChainDao(db));
  }
}
