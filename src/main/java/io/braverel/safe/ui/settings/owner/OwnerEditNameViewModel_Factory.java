/*
 * Produces OwnerEditNameViewModel objects for Dagger's Factory interface from four providers:
 * credentials, notifications, the Tracker and the dispatchers. The constructor or the static
 * create stores the providers. get() resolves all four on every call and passes the results to
 * newInstance, which calls the view model constructor. Code that already holds the four
 * dependencies can call newInstance directly and skip the providers.
 */
package io.braverel.safe.ui.settings.owner;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class OwnerEditNameViewModel_Factory implements Factory<OwnerEditNameViewModel> {
  /**
   * Stored unresolved, so each get() call performs its own lookup.
   */
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerEditNameViewModel_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Tracker> trackerProvider, Provider<AppDispatchers> appDispatchersProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerEditNameViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // credentials, notifications, tracker, dispatchers. A provider that throws stops construction
    // before any later provider runs.
    return newInstance(credentialsRepositoryProvider.get(), notificationRepositoryProvider.get(),
        trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static OwnerEditNameViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Tracker> trackerProvider, Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerEditNameViewModel_Factory(credentialsRepositoryProvider,
        notificationRepositoryProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Direct construction from concrete values; the parameter order mirrors the
   * OwnerEditNameViewModel constructor and must stay in step with it.
   */
  public static OwnerEditNameViewModel newInstance(
      CredentialsRepository credentialsRepository,
      NotificationRepository notificationRepository, Tracker tracker,
      AppDispatchers appDispatchers) {
    return new OwnerEditNameViewModel(credentialsRepository, notificationRepository, tracker,
        appDispatchers);
  }
}
