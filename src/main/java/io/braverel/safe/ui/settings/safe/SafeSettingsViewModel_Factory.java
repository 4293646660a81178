/*
 * Builds SafeSettingsViewModel instances from eight providers: the safe, ENS, credential and
 * notification repositories, the notification manager, the settings handler, the tracker and the
 * dispatchers. The providers are captured once, through create or the constructor, and stay fixed
 * in final fields. Each get() asks every provider for a value in field order and passes the
 * results to newInstance. newInstance calls the view model constructor and returns a new object.
 * It can also be used directly when the dependencies are already built.
 */
package io.braverel.safe.ui.settings.safe;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.EnsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class SafeSettingsViewModel_Factory implements Factory<SafeSettingsViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<EnsRepository> ensRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public SafeSettingsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<EnsRepository> ensRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // The providers are only stored here; none of them is asked for a value until get() runs.
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.ensRepositoryProvider = ensRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public SafeSettingsViewModel get() {
    // Every call asks all eight providers for a value and returns a new SafeSettingsViewModel. The
    // argument order must follow the constructor's parameter list, which newInstance repeats.
    return newInstance(safeRepositoryProvider.get(), ensRepositoryProvider.get(), credentialsRepositoryProvider.get(), notificationRepositoryProvider.get(), notificationManagerProvider.get(), settingsHandlerProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Does the same as the public constructor, taking the eight providers in the same order.
   */
  public static SafeSettingsViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<EnsRepository> ensRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new SafeSettingsViewModel_Factory(safeRepositoryProvider, ensRepositoryProvider, credentialsRepositoryProvider, notificationRepositoryProvider, notificationManagerProvider, settingsHandlerProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Static entry point that skips the providers entirely, so callers that supply dependencies by
   * hand reach the same constructor call as get().
   */
  public static SafeSettingsViewModel newInstance(SafeRepository safeRepository,
      EnsRepository ensRepository, CredentialsRepository credentialsRepository,
      NotificationRepository notificationRepository, NotificationManager notificationManager,
      SettingsHandler settingsHandler, Tracker tracker, AppDispatchers appDispatchers) {
    return new SafeSettingsViewModel(safeRepository, ensRepository, credentialsRepository, notificationRepository, notificationManager, settingsHandler, tracker, appDispatchers);
  }
}
