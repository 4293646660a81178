/*
 * Builds a PreferencesManager for Dagger from an Android Context and leaves the construction to
 * ApplicationModule.providesPreferencesManager. The Context is fetched from its Provider inside
 * get().
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

public final class ApplicationModule_ProvidesPreferencesManagerFactory implements Factory<PreferencesManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPreferencesManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    // The Context is looked up only when a PreferencesManager is requested, and again on every
    // request.
    return providesPreferencesManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPreferencesManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPreferencesManagerFactory(module, contextProvider);
  }

  public static PreferencesManager providesPreferencesManager(ApplicationModule instance,
      Context context) {
    // A null from the module method throws here and never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesManager(context));
  }
}
