/*
 * Creates AppSettingsViewModel objects for Dagger from providers of a credentials repository, a
 * SettingsHandler and a Tracker. get draws one value from each provider and forwards them to
 * newInstance. create is a static shortcut for the constructor.
 */
package io.braverel.safe.ui.settings.app;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.Tracker;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  public AppSettingsViewModel_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Each call yields a new view model, and the providers are queried in the same order as the
    // constructor parameters.
    return newInstance(credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), trackerProvider.get());
  }

  public static AppSettingsViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider) {
    return new AppSettingsViewModel_Factory(credentialsRepositoryProvider, settingsHandlerProvider, trackerProvider);
  }

  public static AppSettingsViewModel newInstance(CredentialsRepository credentialsRepository,
      SettingsHandler settingsHandler, Tracker tracker) {
    // The constructor is called only here, so a changed parameter list must be mirrored in get,
    // create and the fields.
    return new AppSettingsViewModel(credentialsRepository, settingsHandler, tracker);
  }
}
