/*
 * Obtains the SafeDao for Dagger by resolving a HeimdallDatabase from its Provider and passing it
 * to DatabaseModule.provideSafeDao.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.HeimdallDatabase;
import io.braverel.data.db.daos.SafeDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSafeDaoFactory implements Factory<SafeDao> {
  private final DatabaseModule module;

  private final Provider<HeimdallDatabase> heimdallDatabaseProvider;

  public DatabaseModule_ProvideSafeDaoFactory(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    this.module = module;
    this.heimdallDatabaseProvider = heimdallDatabaseProvider;
  }

  @Override
  public SafeDao get() {
    // The database provider is consulted on each call, so that provider decides how many database
    // instances exist, not this factory.
    return provideSafeDao(module, heimdallDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSafeDaoFactory create(DatabaseModule module,
      Provider<HeimdallDatabase> heimdallDatabaseProvider) {
    return new DatabaseModule_ProvideSafeDaoFactory(module, heimdallDatabaseProvider);
  }

  public static SafeDao provideSafeDao(DatabaseModule instance, HeimdallDatabase db) {
    // A null DAO from the module method makes Dagger's check throw.
    return Preconditions.checkNotNullFromProvides(instance.provideSafeDao(db));
  }
}
