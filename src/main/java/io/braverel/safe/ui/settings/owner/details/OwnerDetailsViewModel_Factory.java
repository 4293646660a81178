/*
 * Builds OwnerDetailsViewModel instances from seven injected providers. The constructor and the
 * static create method only store one Provider per view model constructor argument. Each call to
 * get asks every provider for a value, in the order the view model's constructor expects, and
 * hands the results to newInstance. newInstance calls the constructor with new, so every get
 * returns a fresh view model. Whether the dependencies inside it are shared between view models is
 * decided by the providers, not here.
 */
package io.braverel.safe.ui.settings.owner.details;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

import pm.braverel.svalinn.common.utils.QrCodeGenerator;

public final class OwnerDetailsViewModel_Factory implements Factory<OwnerDetailsViewModel> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched at construction time and
   * each get call fetches its dependencies at the moment it runs.
   */
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerDetailsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerDetailsViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the chain:
    // later providers are not called and no view model is created.
    return newInstance(safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), notificationRepositoryProvider.get(), settingsHandlerProvider.get(), trackerProvider.get(), qrCodeGeneratorProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor that performs no checks, so a null provider is only
   * noticed when get dereferences it.
   */
  public static OwnerDetailsViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerDetailsViewModel_Factory(safeRepositoryProvider, credentialsRepositoryProvider, notificationRepositoryProvider, settingsHandlerProvider, trackerProvider, qrCodeGeneratorProvider, appDispatchersProvider);
  }

  public static OwnerDetailsViewModel newInstance(SafeRepository safeRepository,
      CredentialsRepository credentialsRepository,
      NotificationRepository notificationRepository, SettingsHandler settingsHandler,
      Tracker tracker, QrCodeGenerator qrCodeGenerator, AppDispatchers appDispatchers) {
    // All seven parameters have distinct types, so reordering the view model's constructor would
    // fail to compile here rather than silently swap values.
    return new OwnerDetailsViewModel(safeRepository, credentialsRepository, notificationRepository, settingsHandler, tracker, qrCodeGenerator, appDispatchers);
  }
}
