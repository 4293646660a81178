/*
 * Supplies a NotificationRepository by passing five injected dependencies to
 * ApplicationModule.providesNotificationRepo: a SafeRepository, a CredentialsRepository, a
 * PreferencesManager, a NotificationServiceApi and a NotificationManager. Two of those inputs,
 * NotificationServiceApi and NotificationManager, are themselves types produced by other factories
 * in this package. Building a repository therefore pulls through those bindings as well. get()
 * resolves each dependency in turn and forwards them to the static helper, which checks the result
 * for null.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.notifications.NotificationServiceApi;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

public final class ApplicationModule_ProvidesNotificationRepoFactory implements Factory<NotificationRepository> {
  private final ApplicationModule module;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationServiceApi> notificationServiceApiProvider;

  /**
   * This is the source of the NotificationManager handed to the module. That type is built from a
   * SafeRepository and other inputs, so a SafeRepository is needed both here and, directly,
   * through safeRepositoryProvider.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public ApplicationModule_ProvidesNotificationRepoFactory(ApplicationModule module,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationServiceApi> notificationServiceApiProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationServiceApiProvider = notificationServiceApiProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    // The providers are called left to right, starting with safeRepositoryProvider and ending with
    // notificationManagerProvider. An exception from any one of them stops the chain before the
    // module method is reached.
    return providesNotificationRepo(module, safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), preferencesManagerProvider.get(), notificationServiceApiProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationRepoFactory create(ApplicationModule module,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationServiceApi> notificationServiceApiProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApplicationModule_ProvidesNotificationRepoFactory(module, safeRepositoryProvider, credentialsRepositoryProvider, preferencesManagerProvider, notificationServiceApiProvider, notificationManagerProvider);
  }

  public static NotificationRepository providesNotificationRepo(ApplicationModule module,
      SafeRepository safeRepository, CredentialsRepository credentialsRepository,
      PreferencesManager preferencesManager,
      NotificationServiceApi notificationServiceApi,
      NotificationManager notificationManager) {
    // The values reach the module in the order the helper lists its parameters. A null return from
    // the module becomes a NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationRepo(safeRepository, credentialsRepository, preferencesManager, notificationServiceApi, notificationManager));
  }
}
