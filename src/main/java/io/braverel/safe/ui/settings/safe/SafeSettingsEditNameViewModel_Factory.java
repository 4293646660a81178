/*
 * Produces SafeSettingsEditNameViewModel instances for Dagger, supplying a SafeRepository, a
 * NotificationManager and AppDispatchers taken from stored providers. The constructor and create
 * only keep the providers, and nothing is resolved until get() is called. get() then reads each
 * provider once and forwards the values through newInstance. newInstance can also be called
 * directly with ready-made dependencies.
 */
package io.braverel.safe.ui.settings.safe;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class SafeSettingsEditNameViewModel_Factory implements Factory<SafeSettingsEditNameViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public SafeSettingsEditNameViewModel_Factory(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public SafeSettingsEditNameViewModel get() {
    // Every call returns a new view model, while the dependencies are whatever the providers
    // return, which may be shared instances.
    return newInstance(safeRepositoryProvider.get(), notificationManagerProvider.get(), appDispatchersProvider.get());
  }

  public static SafeSettingsEditNameViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new SafeSettingsEditNameViewModel_Factory(safeRepositoryProvider, notificationManagerProvider, appDispatchersProvider);
  }

  public static SafeSettingsEditNameViewModel newInstance(SafeRepository safeRepository,
      NotificationManager notificationManager, AppDispatchers appDispatchers) {
    return new SafeSettingsEditNameViewModel(safeRepository, notificationManager, appDispatchers);
  }
}
