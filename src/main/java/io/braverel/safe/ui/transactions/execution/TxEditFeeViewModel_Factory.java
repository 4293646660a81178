/*
 * Dagger factory for the fee edit view model. get builds a new instance on each call with the
 * dispatchers the provider returns at that moment. create wraps a provider, and newInstance builds
 * one directly.
 */
package io.braverel.safe.ui.transactions.execution;

import dagger.internal.Factory;

import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class TxEditFeeViewModel_Factory implements Factory<TxEditFeeViewModel> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public TxEditFeeViewModel_Factory(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TxEditFeeViewModel get() {
    return newInstance(appDispatchersProvider.get());
  }

  public static TxEditFeeViewModel_Factory create(Provider<AppDispatchers> appDispatchersProvider) {
    return new TxEditFeeViewModel_Factory(appDispatchersProvider);
  }

  public static TxEditFeeViewModel newInstance(AppDispatchers appDispatchers) {
    return new TxEditFeeViewModel(appDispatchers);
  }
}
