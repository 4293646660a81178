/*
 * Produces an EnsRepository from an EthereumRepository and an EnsNormalizer. get() draws one value
 * from each provider, the Ethereum repository first, and passes them to the module's
 * providesEnsRepository; the static helper throws NullPointerException if the module returns null.
 * Because neither the inputs nor the result is cached, each get() may bring fresh dependencies
 * unless the providers are scoped.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.EnsNormalizer;
import io.braverel.data.repositories.EnsRepository;

import javax.inject.Provider;

import pm.braverel.ethereum.EthereumRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesEnsRepositoryFactory implements Factory<EnsRepository> {
    private final RepositoryModule module;

    private final Provider<EthereumRepository> ethereumRepositoryProvider;

    private final Provider<EnsNormalizer> ensNormalizerProvider;

    // Providers are only stored here; none is called until get(), so constructing the factory does
    // not build the Ethereum repository or the normalizer.
    public RepositoryModule_ProvidesEnsRepositoryFactory(RepositoryModule module,
            Provider<EthereumRepository> ethereumRepositoryProvider,
            Provider<EnsNormalizer> ensNormalizerProvider) {
        this.module = module;
        this.ethereumRepositoryProvider = ethereumRepositoryProvider;
        this.ensNormalizerProvider = ensNormalizerProvider;
    }

    @Override
    public EnsRepository get() {
        return providesEnsRepository(module, ethereumRepositoryProvider.get(), ensNormalizerProvider.get());
    }

    public static RepositoryModule_ProvidesEnsRepositoryFactory create(RepositoryModule module,
            Provider<EthereumRepository> ethereumRepositoryProvider,
            Provider<EnsNormalizer> ensNormalizerProvider) {
        return new RepositoryModule_ProvidesEnsRepositoryFactory(module, ethereumRepositoryProvider, ensNormalizerProvider);
    }

    public static EnsRepository providesEnsRepository(RepositoryModule instance,
            EthereumRepository ethereumRepository, EnsNormalizer ensNormalizer) {
        return Preconditions.checkNotNullFromProvides(instance.providesEnsRepository(ethereumRepository, ensNormalizer));
    }
}
