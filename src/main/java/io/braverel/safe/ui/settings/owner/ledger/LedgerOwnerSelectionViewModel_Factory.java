/*
 * Creates LedgerOwnerSelectionViewModel objects from four providers: an owner paging provider, a
 * LedgerController, the credentials repository and the app dispatchers. The constructor and create
 * only store the providers. On each call, get resolves all four in that order and hands them to
 * newInstance, which invokes the view model's constructor.
 */
package io.braverel.safe.ui.settings.owner.ledger;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class LedgerOwnerSelectionViewModel_Factory implements Factory<LedgerOwnerSelectionViewModel> {
  /**
   * Holds a Provider of LedgerOwnerPagingProvider, not the paging provider itself; get calls it
   * once for each view model it builds.
   */
  private final Provider<LedgerOwnerPagingProvider> ownersPagerProvider;

  private final Provider<LedgerController> ledgerControllerProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public LedgerOwnerSelectionViewModel_Factory(
      Provider<LedgerOwnerPagingProvider> ownersPagerProvider,
      Provider<LedgerController> ledgerControllerProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.ownersPagerProvider = ownersPagerProvider;
    this.ledgerControllerProvider = ledgerControllerProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public LedgerOwnerSelectionViewModel get() {
    // A provider that throws stops evaluation at that point, so later providers are not called and
    // no view model is returned.
    return newInstance(ownersPagerProvider.get(), ledgerControllerProvider.get(), credentialsRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static LedgerOwnerSelectionViewModel_Factory create(
      Provider<LedgerOwnerPagingProvider> ownersPagerProvider,
      Provider<LedgerController> ledgerControllerProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new LedgerOwnerSelectionViewModel_Factory(ownersPagerProvider, ledgerControllerProvider, credentialsRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Direct construction path, with the same argument order as the view model's constructor.
   */
  public static LedgerOwnerSelectionViewModel newInstance(LedgerOwnerPagingProvider ownersPager,
      LedgerController ledgerController, CredentialsRepository credentialsRepository,
      AppDispatchers appDispatchers) {
    return new LedgerOwnerSelectionViewModel(ownersPager, ledgerController, credentialsRepository, appDispatchers);
  }
}
