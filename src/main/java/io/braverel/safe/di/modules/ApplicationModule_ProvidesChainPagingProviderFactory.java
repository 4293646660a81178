/*
 * Supplies ChainPagingProvider by passing a ChainInfoRepository from its provider into the
 * module's providesChainPagingProvider. get() routes through the static method, which callers may
 * also use directly with a repository they already hold. Each call asks the provider and the
 * module again, since no result is stored here.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.ChainInfoRepository;
import io.braverel.safe.ui.settings.chain.paging.ChainPagingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesChainPagingProviderFactory implements Factory<ChainPagingProvider> {
  private final ApplicationModule module;

  private final Provider<ChainInfoRepository> chainInfoRepositoryProvider;

  public ApplicationModule_ProvidesChainPagingProviderFactory(ApplicationModule module,
      Provider<ChainInfoRepository> chainInfoRepositoryProvider) {
    this.module = module;
    this.chainInfoRepositoryProvider = chainInfoRepositoryProvider;
  }

  @Override
  public ChainPagingProvider get() {
    return providesChainPagingProvider(module, chainInfoRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesChainPagingProviderFactory create(
      ApplicationModule module, Provider<ChainInfoRepository> chainInfoRepositoryProvider) {
    return new ApplicationModule_ProvidesChainPagingProviderFactory(module, chainInfoRepositoryProvider);
  }

  public static ChainPagingProvider providesChainPagingProvider(ApplicationModule instance,
      ChainInfoRepository chainInfoRepository) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChainPagingProvider(chainInfoRepository));
  }
}
