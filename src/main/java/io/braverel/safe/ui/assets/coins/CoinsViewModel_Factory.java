/*
 * Produces CoinsViewModel objects from seven dependency providers. The constructor, or the static
 * create(), stores the providers without calling them. get() then resolves all seven in the order
 * token repository, safe repository, credentials repository, settings handler, balance formatter,
 * tracker, dispatchers, and hands them to newInstance, which calls the CoinsViewModel constructor
 * directly. newInstance can also be used on its own when the dependencies are already at hand.
 */
package io.braverel.safe.ui.assets.coins;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TokenRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

public final class CoinsViewModel_Factory implements Factory<CoinsViewModel> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get() is called.
   */
  public CoinsViewModel_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<BalanceFormatter> balanceFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public CoinsViewModel get() {
    // Arguments must stay in the exact order of the CoinsViewModel constructor parameters; all
    // seven are different types, so a swap fails to compile rather than silently binding the wrong
    // dependency.
    return newInstance(tokenRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), balanceFormatterProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the providers taken in the same order.
   */
  public static CoinsViewModel_Factory create(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<BalanceFormatter> balanceFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new CoinsViewModel_Factory(tokenRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, balanceFormatterProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Bypasses providers entirely, so the caller owns the lifetime of every argument passed in.
   */
  public static CoinsViewModel newInstance(TokenRepository tokenRepository,
      SafeRepository safeRepository, CredentialsRepository credentialsRepository,
      SettingsHandler settingsHandler, BalanceFormatter balanceFormatter, Tracker tracker,
      AppDispatchers appDispatchers) {
    return new CoinsViewModel(tokenRepository, safeRepository, credentialsRepository, settingsHandler, balanceFormatter, tracker, appDispatchers);
  }
}
