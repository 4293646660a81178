/*
 * Supplies CollectiblePagingProvider by passing a TokenRepository from its provider into the
 * module's providesCollectiblePagingProvider. get() routes through the static method, which also
 * serves callers that already hold a repository. The factory stores only the module and the
 * provider, so each get() repeats the lookup and the module call.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.TokenRepository;
import io.braverel.safe.ui.assets.collectibles.paging.CollectiblePagingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCollectiblePagingProviderFactory implements Factory<CollectiblePagingProvider> {
  private final ApplicationModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public ApplicationModule_ProvidesCollectiblePagingProviderFactory(
      ApplicationModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public CollectiblePagingProvider get() {
    return providesCollectiblePagingProvider(module, tokenRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesCollectiblePagingProviderFactory create(
      ApplicationModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    return new ApplicationModule_ProvidesCollectiblePagingProviderFactory(module, tokenRepositoryProvider);
  }

  public static CollectiblePagingProvider providesCollectiblePagingProvider(
      ApplicationModule instance, TokenRepository tokenRepository) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectiblePagingProvider(tokenRepository));
  }
}
