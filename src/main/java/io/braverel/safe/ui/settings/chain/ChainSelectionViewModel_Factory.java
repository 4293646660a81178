/*
 * Builds ChainSelectionViewModel instances for Dagger's Factory contract from two providers, a
 * ChainPagingProvider source and an AppDispatchers source. The providers are stored at
 * construction, and each get() pulls fresh values from them and hands those values to newInstance.
 */
package io.braverel.safe.ui.settings.chain;

import dagger.internal.Factory;

import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.chain.paging.ChainPagingProvider;

import javax.inject.Provider;

public final class ChainSelectionViewModel_Factory implements Factory<ChainSelectionViewModel> {
  /**
   * Held rather than resolved up front, so the lookup is deferred to each get() call.
   */
  private final Provider<ChainPagingProvider> chainPagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public ChainSelectionViewModel_Factory(Provider<ChainPagingProvider> chainPagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.chainPagerProvider = chainPagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public ChainSelectionViewModel get() {
    // Each call asks both providers again and constructs a new view model; whether the arguments
    // are shared between calls depends on the providers passed in.
    return newInstance(chainPagerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static ChainSelectionViewModel_Factory create(
      Provider<ChainPagingProvider> chainPagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new ChainSelectionViewModel_Factory(chainPagerProvider, appDispatchersProvider);
  }

  /**
   * Builds the view model from already resolved values without touching any provider; the argument
   * order must match the ChainSelectionViewModel constructor.
   */
  public static ChainSelectionViewModel newInstance(ChainPagingProvider chainPagingProvider,
      AppDispatchers appDispatchers) {
    return new ChainSelectionViewModel(chainPagingProvider, appDispatchers);
  }
}
