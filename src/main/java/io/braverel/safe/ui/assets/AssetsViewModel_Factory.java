/*
 * Builds AssetsViewModel instances: the factory holds two providers and, on each get(), pulls a
 * SafeRepository and an AppDispatchers from them and passes both to the constructor through
 * newInstance.
 */
package io.braverel.safe.ui.assets;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class AssetsViewModel_Factory implements Factory<AssetsViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public AssetsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AssetsViewModel get() {
    // Each call asks both providers anew, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped.
    return newInstance(safeRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static AssetsViewModel_Factory create(Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AssetsViewModel_Factory(safeRepositoryProvider, appDispatchersProvider);
  }

  public static AssetsViewModel newInstance(SafeRepository safeRepository,
      AppDispatchers appDispatchers) {
    return new AssetsViewModel(safeRepository, appDispatchers);
  }
}
