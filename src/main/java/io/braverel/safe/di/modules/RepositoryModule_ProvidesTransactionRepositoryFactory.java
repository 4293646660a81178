/*
 * Supplies a TransactionRepository by fetching a GatewayApi from its provider on each get() and
 * passing it to the module's providesTransactionRepository. The static helper turns a null return
 * into a NullPointerException, and this factory caches no instance.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;
import io.braverel.data.repositories.TransactionRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesTransactionRepositoryFactory implements Factory<TransactionRepository> {
    private final RepositoryModule module;

    private final Provider<GatewayApi> gatewayApiProvider;

    public RepositoryModule_ProvidesTransactionRepositoryFactory(RepositoryModule module,
            Provider<GatewayApi> gatewayApiProvider) {
        this.module = module;
        this.gatewayApiProvider = gatewayApiProvider;
    }

    @Override
    public TransactionRepository get() {
        return providesTransactionRepository(module, gatewayApiProvider.get());
    }

    public static RepositoryModule_ProvidesTransactionRepositoryFactory create(RepositoryModule module,
            Provider<GatewayApi> gatewayApiProvider) {
        return new RepositoryModule_ProvidesTransactionRepositoryFactory(module, gatewayApiProvider);
    }

    // Callers already holding a GatewayApi can invoke this directly; the result is the module's
    // return value, checked only for null.
    public static TransactionRepository providesTransactionRepository(RepositoryModule instance,
            GatewayApi gatewayApi) {
        return Preconditions.checkNotNullFromProvides(instance.providesTransactionRepository(gatewayApi));
    }
}
