/*
 * Creates ConfirmRejectionViewModel objects from six providers: transaction, safe and credentials
 * repositories, a SettingsHandler, a Tracker and AppDispatchers. get asks every provider for a
 * value once and passes them to newInstance, which calls the view model's constructor; create
 * offers a static way to build the factory. The providers are fixed at construction and form the
 * factory's whole state.
 */
package io.braverel.safe.ui.transactions.details;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TransactionRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

/**
 * Dagger Factory for ConfirmRejectionViewModel; each final field holds one dependency's provider,
 * in the same order the view model's constructor takes them.
 */
public final class ConfirmRejectionViewModel_Factory implements Factory<ConfirmRejectionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Stores the providers without invoking them, so none of the repositories or handlers is created
   * until get is called.
   */
  public ConfirmRejectionViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public ConfirmRejectionViewModel get() {
    // Providers run left to right, transaction repository first and dispatchers last, six lookups
    // per call; if one throws, later providers are not queried and no view model is returned.
    return newInstance(transactionRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor returning a new factory over the same six providers.
   */
  public static ConfirmRejectionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new ConfirmRejectionViewModel_Factory(transactionRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Hands the six resolved values to ConfirmRejectionViewModel's constructor in order, letting
   * callers bypass the providers when they already hold the dependencies.
   */
  public static ConfirmRejectionViewModel newInstance(TransactionRepository transactionRepository,
      SafeRepository safeRepository, CredentialsRepository credentialsRepository,
      SettingsHandler settingsHandler, Tracker tracker, AppDispatchers appDispatchers) {
    return new ConfirmRejectionViewModel(transactionRepository, safeRepository, credentialsRepository, settingsHandler, tracker, appDispatchers);
  }
}
