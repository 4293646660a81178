/*
 * Supplies TransactionsViewModel objects that need just two dependencies, a SafeRepository and
 * AppDispatchers. get resolves both providers and calls newInstance, which news up the view model.
 */
package io.braverel.safe.ui.transactions;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public TransactionsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Queries the safe repository provider before the dispatchers provider, once each, so every
    // call costs two provider lookups.
    return newInstance(safeRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TransactionsViewModel_Factory(safeRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Builds the view model from values already in hand, with no provider involved.
   */
  public static TransactionsViewModel newInstance(SafeRepository safeRepository,
      AppDispatchers appDispatchers) {
    return new TransactionsViewModel(safeRepository, appDispatchers);
  }
}
