/*
 * Supplies LedgerSignViewModel objects built from a LedgerController, the credentials repository
 * and the app dispatchers. The constructor and create keep one provider per dependency. get
 * resolves the providers in that order and passes the values to newInstance, which calls the view
 * model's constructor.
 */
package io.braverel.safe.ui.settings.owner.ledger;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class LedgerSignViewModel_Factory implements Factory<LedgerSignViewModel> {
  private final Provider<LedgerController> ledgerControllerProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public LedgerSignViewModel_Factory(Provider<LedgerController> ledgerControllerProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.ledgerControllerProvider = ledgerControllerProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public LedgerSignViewModel get() {
    // A new view model is created on every call, even when the providers hand back shared
    // dependencies.
    return newInstance(ledgerControllerProvider.get(), credentialsRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static LedgerSignViewModel_Factory create(
      Provider<LedgerController> ledgerControllerProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new LedgerSignViewModel_Factory(ledgerControllerProvider, credentialsRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Can be used directly with ready dependencies. The three parameter types differ, so a change in
   * the constructor's argument order fails to compile here.
   */
  public static LedgerSignViewModel newInstance(LedgerController ledgerController,
      CredentialsRepository credentialsRepository, AppDispatchers appDispatchers) {
    return new LedgerSignViewModel(ledgerController, credentialsRepository, appDispatchers);
  }
}
