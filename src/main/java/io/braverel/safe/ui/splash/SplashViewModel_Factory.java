/*
 * Builds SplashViewModel instances from nine javax.inject providers that are fixed when the
 * factory is constructed. A caller either obtains a factory through create and calls get, which
 * asks each provider for one value and hands all nine to newInstance, or calls newInstance
 * directly with values already resolved. The providers are the factory's only state, and
 * newInstance always uses new, so each call yields a distinct SplashViewModel built from whatever
 * the providers return at that moment.
 */
package io.braverel.safe.ui.splash;

import android.content.Context;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.ui.terms.TermsChecker;
import io.braverel.safe.workers.WorkRepository;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a SplashViewModel can be requested through get; the nine final
 * Provider fields below are set once in the constructor and never reassigned.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TermsChecker> termsCheckerProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs;
   * a null provider is not rejected here and would surface as a NullPointerException at the first
   * get.
   */
  public SplashViewModel_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<TermsChecker> termsCheckerProvider, Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Context> appContextProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.termsCheckerProvider = termsCheckerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in constructor order,
    // notification repository first and app context last, once each per call: one get makes nine
    // provider calls. An exception from any provider ends the call before the view model is built.
    return newInstance(notificationRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), workRepositoryProvider.get(), trackerProvider.get(), termsCheckerProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get(), appContextProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory wrapping the same nine
   * providers in the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<TermsChecker> termsCheckerProvider, Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Context> appContextProvider) {
    return new SplashViewModel_Factory(notificationRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, workRepositoryProvider, trackerProvider, termsCheckerProvider, settingsHandlerProvider, appDispatchersProvider, appContextProvider);
  }

  /**
   * Passes the nine values unchanged and in the same order to SplashViewModel's constructor; get
   * depends on this, and callers that already hold the values can skip the providers.
   */
  public static SplashViewModel newInstance(NotificationRepository notificationRepository,
      SafeRepository safeRepository, CredentialsRepository credentialsRepository,
      WorkRepository workRepository, Tracker tracker, TermsChecker termsChecker,
      SettingsHandler settingsHandler, AppDispatchers appDispatchers, Context appContext) {
    return new SplashViewModel(notificationRepository, safeRepository, credentialsRepository, workRepository, tracker, termsChecker, settingsHandler, appDispatchers, appContext);
  }
}
