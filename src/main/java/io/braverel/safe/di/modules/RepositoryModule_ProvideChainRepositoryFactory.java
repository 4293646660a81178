/*
 * Builds a ChainInfoRepository from a ChainDao and a GatewayApi. get() pulls one instance from
 * each provider, DAO first and gateway second, and passes both to the module's
 * provideChainRepository; the static helper wraps that call in a null check so a null return fails
 * fast. The factory caches neither its inputs nor its result.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;
import io.braverel.data.db.daos.ChainDao;
import io.braverel.data.repositories.ChainInfoRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvideChainRepositoryFactory implements Factory<ChainInfoRepository> {
    private final RepositoryModule module;

    private final Provider<ChainDao> chainDaoProvider;

    private final Provider<GatewayApi> gatewayApiProvider;

    public RepositoryModule_ProvideChainRepositoryFactory(RepositoryModule module,
            Provider<ChainDao> chainDaoProvider, Provider<GatewayApi> gatewayApiProvider) {
        this.module = module;
        this.chainDaoProvider = chainDaoProvider;
        this.gatewayApiProvider = gatewayApiProvider;
    }

    @Override
    public ChainInfoRepository get() {
        // Both providers are asked anew on every call, so whether the DAO and API are shared
        // depends on how those providers are scoped.
        return provideChainRepository(module, chainDaoProvider.get(), gatewayApiProvider.get());
    }

    public static RepositoryModule_ProvideChainRepositoryFactory create(RepositoryModule module,
            Provider<ChainDao> chainDaoProvider, Provider<GatewayApi> gatewayApiProvider) {
        return new RepositoryModule_ProvideChainRepositoryFactory(module, chainDaoProvider, gatewayApiProvider);
    }

    public static ChainInfoRepository provideChainRepository(RepositoryModule instance, ChainDao chainDao,
            GatewayApi gatewayApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideChainRepository(chainDao, gatewayApi));
    }
}
