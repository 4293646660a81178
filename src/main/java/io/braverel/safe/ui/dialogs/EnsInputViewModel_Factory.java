/*
 * Builds EnsInputViewModel objects: get() pulls an EnsRepository and a SettingsHandler from the
 * stored providers and passes them, in that order, to newInstance, which calls the constructor.
 */
package io.braverel.safe.ui.dialogs;

import dagger.internal.Factory;

import io.braverel.data.repositories.EnsRepository;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class EnsInputViewModel_Factory implements Factory<EnsInputViewModel> {
  private final Provider<EnsRepository> ensRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  public EnsInputViewModel_Factory(Provider<EnsRepository> ensRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider) {
    this.ensRepositoryProvider = ensRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  @Override
  public EnsInputViewModel get() {
    // Providers are resolved on every call, and newInstance always constructs a new object, so
    // each get() yields a distinct view model even if both dependencies are shared singletons.
    return newInstance(ensRepositoryProvider.get(), settingsHandlerProvider.get());
  }

  public static EnsInputViewModel_Factory create(Provider<EnsRepository> ensRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider) {
    return new EnsInputViewModel_Factory(ensRepositoryProvider, settingsHandlerProvider);
  }

  public static EnsInputViewModel newInstance(EnsRepository ensRepository,
      SettingsHandler settingsHandler) {
    return new EnsInputViewModel(ensRepository, settingsHandler);
  }
}
