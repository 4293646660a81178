/*
 * Builds the HeimdallDatabase for Dagger by passing an Android Context, obtained from its
 * Provider, to DatabaseModule.provideSafeDatabase.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.HeimdallDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSafeDatabaseFactory implements Factory<HeimdallDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSafeDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeimdallDatabase get() {
    // Each call resolves the Context and invokes the module method again, because this factory
    // keeps no database reference.
    return provideSafeDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideSafeDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSafeDatabaseFactory(module, contextProvider);
  }

  public static HeimdallDatabase provideSafeDatabase(DatabaseModule instance, Context context) {
    // If the module returns null, a NullPointerException is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideSafeDatabase(context));
  }
}
