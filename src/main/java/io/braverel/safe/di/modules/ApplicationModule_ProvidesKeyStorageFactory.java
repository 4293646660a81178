/*
 * Supplies KeyStorage by passing an Android Context from an injected provider to
 * ApplicationModule.providesKeyStorage. get() fetches the context and delegates to the static
 * helper, which null-checks the module's result.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.svalinn.security.KeyStorage;

public final class ApplicationModule_ProvidesKeyStorageFactory implements Factory<KeyStorage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesKeyStorageFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStorage get() {
    // The context is fetched anew from its provider each time get() runs, and is then passed
    // straight to the module.
    return providesKeyStorage(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesKeyStorageFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesKeyStorageFactory(module, contextProvider);
  }

  public static KeyStorage providesKeyStorage(ApplicationModule module, Context context) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesKeyStorage(context));
  }
}
