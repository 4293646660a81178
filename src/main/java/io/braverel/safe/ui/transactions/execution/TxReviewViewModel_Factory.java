/*
 * Creates review view models for Dagger. It holds one Provider per constructor dependency, and
 * each get asks every provider for a value and passes them in constructor order to newInstance.
 * The constructor and create only store the providers, so nothing is resolved until get runs, and
 * each get builds a new view model from whatever the providers return at that moment.
 */
package io.braverel.safe.ui.transactions.execution;

import dagger.internal.Factory;

import io.braverel.data.backend.rpc.RpcClient;
import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TransactionLocalRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this usable wherever a Provider of the view model is
 * expected.
 */
public final class TxReviewViewModel_Factory implements Factory<TxReviewViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<TransactionLocalRepository> localTxRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<RpcClient> rpcClientProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The providers are only stored here; none of them is called yet.
   */
  public TxReviewViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<TransactionLocalRepository> localTxRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<RpcClient> rpcClientProvider,
      Provider<BalanceFormatter> balanceFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.localTxRepositoryProvider = localTxRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.rpcClientProvider = rpcClientProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TxReviewViewModel get() {
    // The argument order must match the view model's constructor; since every parameter has a
    // different type, a wrong order fails to compile instead of swapping dependencies.
    return newInstance(safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), localTxRepositoryProvider.get(), settingsHandlerProvider.get(), rpcClientProvider.get(), balanceFormatterProvider.get(), trackerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, equivalent to calling the
   * constructor.
   */
  public static TxReviewViewModel_Factory create(Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<TransactionLocalRepository> localTxRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<RpcClient> rpcClientProvider,
      Provider<BalanceFormatter> balanceFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TxReviewViewModel_Factory(safeRepositoryProvider, credentialsRepositoryProvider, localTxRepositoryProvider, settingsHandlerProvider, rpcClientProvider, balanceFormatterProvider, trackerProvider, appDispatchersProvider);
  }

  /**
   * Builds the view model straight from values already in hand, bypassing the providers; get
   * relies on it so construction happens in one place.
   */
  public static TxReviewViewModel newInstance(SafeRepository safeRepository,
      CredentialsRepository credentialsRepository, TransactionLocalRepository localTxRepository,
      SettingsHandler settingsHandler, RpcClient rpcClient, BalanceFormatter balanceFormatter,
      Tracker tracker, AppDispatchers appDispatchers) {
    return new TxReviewViewModel(safeRepository, credentialsRepository, localTxRepository, settingsHandler, rpcClient, balanceFormatter, tracker, appDispatchers);
  }
}
