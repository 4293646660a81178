/*
 * Creates CollectiblesViewModel objects from three providers: a CollectiblePagingProvider, a
 * SafeRepository and an AppDispatchers. get() resolves each provider once per call and forwards
 * the results to newInstance, which invokes the constructor.
 */
package io.braverel.safe.ui.assets.collectibles;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.assets.collectibles.paging.CollectiblePagingProvider;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class CollectiblesViewModel_Factory implements Factory<CollectiblesViewModel> {
  /**
   * Supplies the CollectiblePagingProvider; it is named collectiblesPagerProvider here and passed
   * as the constructor's first argument.
   */
  private final Provider<CollectiblePagingProvider> collectiblesPagerProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public CollectiblesViewModel_Factory(
      Provider<CollectiblePagingProvider> collectiblesPagerProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.collectiblesPagerProvider = collectiblesPagerProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public CollectiblesViewModel get() {
    // Argument order follows the constructor: paging provider, repository, dispatchers. A new
    // paging provider object reaches the view model only if its provider yields a new one on each
    // get().
    return newInstance(collectiblesPagerProvider.get(), safeRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static CollectiblesViewModel_Factory create(
      Provider<CollectiblePagingProvider> collectiblesPagerProvider,
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new CollectiblesViewModel_Factory(collectiblesPagerProvider, safeRepositoryProvider, appDispatchersProvider);
  }

  public static CollectiblesViewModel newInstance(CollectiblePagingProvider collectiblesPager,
      SafeRepository safeRepository, AppDispatchers appDispatchers) {
    return new CollectiblesViewModel(collectiblesPager, safeRepository, appDispatchers);
  }
}
