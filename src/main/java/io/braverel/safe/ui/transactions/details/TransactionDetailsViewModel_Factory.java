/*
 * Builds TransactionDetailsViewModel objects from seven providers: remote and local transaction
 * repositories, safe and credentials repositories, a SettingsHandler, a Tracker and
 * AppDispatchers. get resolves all seven once and passes them to newInstance, which calls the
 * constructor; create is a static way to obtain the factory. The providers, fixed at construction,
 * are the factory's only state.
 */
package io.braverel.safe.ui.transactions.details;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TransactionLocalRepository;
import io.braverel.data.repositories.TransactionRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

/**
 * Dagger Factory for TransactionDetailsViewModel; each final field wraps one dependency, listed in
 * the order the view model's constructor receives them.
 */
public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<TransactionLocalRepository> transactionLocalRepositoryProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Stores the seven providers without calling any of them, so no repository is created until get
   * runs; a null provider would only fail there.
   */
  public TransactionDetailsViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<TransactionLocalRepository> transactionLocalRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.transactionLocalRepositoryProvider = transactionLocalRepositoryProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // Arguments are evaluated left to right, so TransactionRepository is resolved first and
    // AppDispatchers last, seven provider calls per view model; an exception from any provider
    // stops construction.
    return newInstance(transactionRepositoryProvider.get(), transactionLocalRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor returning a new factory over the same seven providers.
   */
  public static TransactionDetailsViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<TransactionLocalRepository> transactionLocalRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TransactionDetailsViewModel_Factory(transactionRepositoryProvider, transactionLocalRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Forwards the seven resolved values to TransactionDetailsViewModel's constructor in order, so
   * callers holding them can skip the providers.
   */
  public static TransactionDetailsViewModel newInstance(
      TransactionRepository transactionRepository,
      TransactionLocalRepository transactionLocalRepository, SafeRepository safeRepository,
      CredentialsRepository credentialsRepository, SettingsHandler settingsHandler, Tracker tracker,
      AppDispatchers appDispatchers) {
    return new TransactionDetailsViewModel(transactionRepository, transactionLocalRepository, safeRepository, credentialsRepository, settingsHandler, tracker, appDispatchers);
  }
}
