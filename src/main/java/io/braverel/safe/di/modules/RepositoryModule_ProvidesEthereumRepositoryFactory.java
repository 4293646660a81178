/*
 * Turns an EthereumRpcConnector into an EthereumRepository: get() asks the connector provider for
 * an instance and hands it to the module's providesEthereumRepository, and the static helper
 * rejects a null result with NullPointerException. The factory keeps only the module and the
 * provider, so every get() repeats both the provider call and the module call.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.ethereum.EthereumRepository;
import pm.braverel.ethereum.rpc.EthereumRpcConnector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesEthereumRepositoryFactory implements Factory<EthereumRepository> {
    private final RepositoryModule module;

    private final Provider<EthereumRpcConnector> ethereumRpcConnectorProvider;

    public RepositoryModule_ProvidesEthereumRepositoryFactory(RepositoryModule module,
            Provider<EthereumRpcConnector> ethereumRpcConnectorProvider) {
        this.module = module;
        this.ethereumRpcConnectorProvider = ethereumRpcConnectorProvider;
    }

    @Override
    public EthereumRepository get() {
        return providesEthereumRepository(module, ethereumRpcConnectorProvider.get());
    }

    public static RepositoryModule_ProvidesEthereumRepositoryFactory create(RepositoryModule module,
            Provider<EthereumRpcConnector> ethereumRpcConnectorProvider) {
        return new RepositoryModule_ProvidesEthereumRepositoryFactory(module, ethereumRpcConnectorProvider);
    }

    // Usable without a factory when a connector is already at hand.
    public static EthereumRepository providesEthereumRepository(RepositoryModule instance,
            EthereumRpcConnector ethereumRpcConnector) {
        return Preconditions.checkNotNullFromProvides(instance.providesEthereumRepository(ethereumRpcConnector));
    }
}
