/*
 * Supplies the androidx WorkManager to Dagger by calling ApplicationModule.providesWorkerManager
 * with a Context, a SafeRepository, a ChainInfoRepository, a NotificationRepository and a Tracker,
 * each drawn from its own Provider. The factory holds only the module and these five providers.
 * Every get() resolves all five and calls the module method again.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.ChainInfoRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWorkerManagerFactory implements Factory<WorkManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<ChainInfoRepository> chainInfoRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * The Tracker is held as a Provider like the other dependencies, so it is resolved only when a
   * WorkManager is requested.
   */
  private final Provider<Tracker> trackerProvider;

  public ApplicationModule_ProvidesWorkerManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SafeRepository> safeRepositoryProvider,
      Provider<ChainInfoRepository> chainInfoRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.chainInfoRepositoryProvider = chainInfoRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WorkManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // context, safe repository, chain info repository, notification repository, then tracker. If
    // one of them throws, the later ones are never asked and the module method is not reached.
    return providesWorkerManager(module, contextProvider.get(), safeRepositoryProvider.get(), chainInfoRepositoryProvider.get(), notificationRepositoryProvider.get(), trackerProvider.get());
  }

  public static ApplicationModule_ProvidesWorkerManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SafeRepository> safeRepositoryProvider,
      Provider<ChainInfoRepository> chainInfoRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    // The providers are passed in the same order the constructor declares them.
    return new ApplicationModule_ProvidesWorkerManagerFactory(module, contextProvider, safeRepositoryProvider, chainInfoRepositoryProvider, notificationRepositoryProvider, trackerProvider);
  }

  public static WorkManager providesWorkerManager(ApplicationModule instance, Context context,
      SafeRepository safeRepository, ChainInfoRepository chainInfoRepository,
      NotificationRepository notificationRepository, Tracker tracker) {
    // A null WorkManager from the module raises a NullPointerException here, so injection points
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkerManager(context, safeRepository, chainInfoRepository, notificationRepository, tracker));
  }
}
