/*
 * Produces OwnerEnterNameViewModel objects for Dagger's Factory interface from five providers:
 * credentials, notifications, the SettingsHandler, the Tracker and the dispatchers. The
 * constructor or the static create stores the providers. get() resolves all five on every call and
 * forwards them to newInstance, which invokes the view model constructor. Compared with the
 * edit-name factory, the only addition is the SettingsHandler, placed third in every parameter
 * list.
 */
package io.braverel.safe.ui.settings.owner;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class OwnerEnterNameViewModel_Factory implements Factory<OwnerEnterNameViewModel> {
  /**
   * Kept unresolved so that each get() call performs its own lookup rather than reusing one
   * captured value.
   */
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * The third slot everywhere, between notifications and tracker; create, the constructor and
   * newInstance must keep the same position.
   */
  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerEnterNameViewModel_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerEnterNameViewModel get() {
    // Arguments are evaluated left to right, so the providers run in the order credentials,
    // notifications, settings, tracker, dispatchers. If the third provider throws, the tracker and
    // dispatcher providers are never queried and no view model is built.
    return newInstance(credentialsRepositoryProvider.get(), notificationRepositoryProvider.get(),
        settingsHandlerProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static OwnerEnterNameViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerEnterNameViewModel_Factory(credentialsRepositoryProvider,
        notificationRepositoryProvider, settingsHandlerProvider, trackerProvider,
        appDispatchersProvider);
  }

  /**
   * Builds the view model from concrete values without any provider; the parameter order must
   * match the OwnerEnterNameViewModel constructor.
   */
  public static OwnerEnterNameViewModel newInstance(
      CredentialsRepository credentialsRepository,
      NotificationRepository notificationRepository, SettingsHandler settingsHandler,
      Tracker tracker, AppDispatchers appDispatchers) {
    return new OwnerEnterNameViewModel(credentialsRepository, notificationRepository,
        settingsHandler, tracker, appDispatchers);
  }
}
