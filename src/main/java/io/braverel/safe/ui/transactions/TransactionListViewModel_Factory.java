/*
 * Produces TransactionListViewModel objects from six providers covering paging, local transaction
 * storage, the safe and credentials repositories, balance formatting and dispatchers. get resolves
 * every provider once and passes the results to newInstance, which does the actual construction;
 * create is a static way to build the factory. The providers are the only state, so the factory
 * holds no view model of its own and each get returns a new one.
 */
package io.braverel.safe.ui.transactions;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TransactionLocalRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.transactions.paging.TransactionPagingProvider;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

/**
 * Dagger Factory for TransactionListViewModel; each field wraps one constructor dependency, and
 * the field order here matches the argument order used by get and newInstance.
 */
public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
  private final Provider<TransactionPagingProvider> transactionsPagerProvider;

  private final Provider<TransactionLocalRepository> transactionLocalRepositoryProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Keeps the six providers as given without calling them, so constructing the factory is cheap
   * and has no side effects on the dependencies.
   */
  public TransactionListViewModel_Factory(
      Provider<TransactionPagingProvider> transactionsPagerProvider,
      Provider<TransactionLocalRepository> transactionLocalRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.transactionsPagerProvider = transactionsPagerProvider;
    this.transactionLocalRepositoryProvider = transactionLocalRepositoryProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TransactionListViewModel get() {
    // Arguments are evaluated left to right, so the paging provider is queried first and the
    // dispatchers provider last, six provider calls per view model; a failing provider leaves no
    // view model created.
    return newInstance(transactionsPagerProvider.get(), transactionLocalRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), balanceFormatterProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; returns a fresh factory and performs no provider
   * lookups.
   */
  public static TransactionListViewModel_Factory create(
      Provider<TransactionPagingProvider> transactionsPagerProvider,
      Provider<TransactionLocalRepository> transactionLocalRepositoryProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TransactionListViewModel_Factory(transactionsPagerProvider, transactionLocalRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, balanceFormatterProvider, appDispatchersProvider);
  }

  /**
   * Forwards the six resolved values to TransactionListViewModel's constructor in the same order;
   * the first parameter is named transactionsPager although its type is TransactionPagingProvider.
   */
  public static TransactionListViewModel newInstance(TransactionPagingProvider transactionsPager,
      TransactionLocalRepository transactionLocalRepository, SafeRepository safeRepository,
      CredentialsRepository credentialsRepository, BalanceFormatter balanceFormatter,
      AppDispatchers appDispatchers) {
    return new TransactionListViewModel(transactionsPager, transactionLocalRepository, safeRepository, credentialsRepository, balanceFormatter, appDispatchers);
  }
}
