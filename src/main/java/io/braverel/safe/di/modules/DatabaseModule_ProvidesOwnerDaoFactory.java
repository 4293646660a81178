/*
 * Obtains an OwnerDao for Dagger by resolving the HeimdallDatabase through its Provider and
 * handing it to DatabaseModule.providesOwnerDao.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.HeimdallDatabase;
import io.braverel.data.db.daos.OwnerDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesOwnerDaoFactory implements Factory<OwnerDao> {
  private final DatabaseModule module;

  private final Provider<HeimdallDatabase> heimdallDatabaseProvider;

  public DatabaseModule_ProvidesOwnerDaoFactory(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    this.module = module;
    this.heimdallDatabaseProvider = heimdallDatabaseProvider;
  }

  @Override
  public OwnerDao get() {
    // The database is resolved on every request, and the module method runs each time.
    return providesOwnerDao(module, heimdallDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesOwnerDaoFactory create(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    return new DatabaseModule_ProvidesOwnerDaoFactory(module, heimdallDatabaseProvider);
  }

  public static OwnerDao providesOwnerDao(DatabaseModule instance, HeimdallDatabase db) {
    // Dagger's check converts a null DAO into a NullPointerException, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerDao(db));
  }
}
