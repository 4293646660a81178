/*
 * Produces the TermsChecker by passing a PreferencesManager, resolved through its Provider, to
 * ApplicationModule.providesTermsChecker.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.terms.TermsChecker;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

public final class ApplicationModule_ProvidesTermsCheckerFactory implements Factory<TermsChecker> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider, so the PreferencesManager is resolved only when a TermsChecker is actually
   * requested.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ApplicationModule_ProvidesTermsCheckerFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TermsChecker get() {
    // The preferences provider is consulted on every call, and the module method runs each time.
    return providesTermsChecker(module, preferencesManagerProvider.get());
  }

  public static ApplicationModule_ProvidesTermsCheckerFactory create(ApplicationModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ApplicationModule_ProvidesTermsCheckerFactory(module, preferencesManagerProvider);
  }

  public static TermsChecker providesTermsChecker(ApplicationModule instance,
      PreferencesManager preferencesManager) {
    // A null TermsChecker from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsChecker(preferencesManager));
  }
}
