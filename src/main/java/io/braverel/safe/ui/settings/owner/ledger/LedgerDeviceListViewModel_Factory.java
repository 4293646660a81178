/*
 * Builds LedgerDeviceListViewModel objects from a LedgerController provider and an AppDispatchers
 * provider. get asks the controller provider first, then the dispatchers provider, and passes both
 * values to newInstance, which calls the constructor. create is a static equivalent of the
 * constructor.
 */
package io.braverel.safe.ui.settings.owner.ledger;

import dagger.internal.Factory;

import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class LedgerDeviceListViewModel_Factory implements Factory<LedgerDeviceListViewModel> {
  private final Provider<LedgerController> ledgerControllerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public LedgerDeviceListViewModel_Factory(Provider<LedgerController> ledgerControllerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.ledgerControllerProvider = ledgerControllerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public LedgerDeviceListViewModel get() {
    // Each call yields a new view model. Whether the controller is shared between view models is
    // up to its provider.
    return newInstance(ledgerControllerProvider.get(), appDispatchersProvider.get());
  }

  public static LedgerDeviceListViewModel_Factory create(
      Provider<LedgerController> ledgerControllerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new LedgerDeviceListViewModel_Factory(ledgerControllerProvider, appDispatchersProvider);
  }

  public static LedgerDeviceListViewModel newInstance(LedgerController ledgerController,
      AppDispatchers appDispatchers) {
    return new LedgerDeviceListViewModel(ledgerController, appDispatchers);
  }
}
