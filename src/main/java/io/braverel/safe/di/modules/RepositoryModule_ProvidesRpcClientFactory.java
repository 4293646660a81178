/*
 * Derives an RpcClient from an EthereumRepository, pulling the repository from its provider on
 * each get() and passing it to the module's providesRpcClient. The static helper turns a null from
 * the module into a NullPointerException, and no result is cached here.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.rpc.RpcClient;

import javax.inject.Provider;

import pm.braverel.ethereum.EthereumRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesRpcClientFactory implements Factory<RpcClient> {
    private final RepositoryModule module;

    private final Provider<EthereumRepository> ethereumRepositoryProvider;

    public RepositoryModule_ProvidesRpcClientFactory(RepositoryModule module,
            Provider<EthereumRepository> ethereumRepositoryProvider) {
        this.module = module;
        this.ethereumRepositoryProvider = ethereumRepositoryProvider;
    }

    @Override
    public RpcClient get() {
        // The provider call happens before the module method, so a failure while obtaining the
        // repository surfaces before the module is reached.
        return providesRpcClient(module, ethereumRepositoryProvider.get());
    }

    public static RepositoryModule_ProvidesRpcClientFactory create(RepositoryModule module,
            Provider<EthereumRepository> ethereumRepositoryProvider) {
        return new RepositoryModule_ProvidesRpcClientFactory(module, ethereumRepositoryProvider);
    }

    public static RpcClient providesRpcClient(RepositoryModule instance,
            EthereumRepository ethereumRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providesRpcClient(ethereumRepository));
    }
}
