/*
 * Builds a TransactionLocalRepository from a TransactionLocalDao and an RpcClient. get() obtains
 * the DAO first and the client second, then hands both to the module's
 * providesTransactionLocalRepository; the static helper throws NullPointerException when the
 * module returns null. Nothing is kept between calls, so a new repository comes from the module
 * each time unless the surrounding provider is scoped.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.rpc.RpcClient;
import io.braverel.data.db.daos.TransactionLocalDao;
import io.braverel.data.repositories.TransactionLocalRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesTransactionLocalRepositoryFactory implements Factory<TransactionLocalRepository> {
    private final RepositoryModule module;

    private final Provider<TransactionLocalDao> localTxDaoProvider;

    private final Provider<RpcClient> rpcClientProvider;

    // Stores the two providers without calling them, so the DAO and the RPC client, and whatever
    // they depend on, are only built when get() runs.
    public RepositoryModule_ProvidesTransactionLocalRepositoryFactory(RepositoryModule module,
            Provider<TransactionLocalDao> localTxDaoProvider, Provider<RpcClient> rpcClientProvider) {
        this.module = module;
        this.localTxDaoProvider = localTxDaoProvider;
        this.rpcClientProvider = rpcClientProvider;
    }

    @Override
    public TransactionLocalRepository get() {
        return providesTransactionLocalRepository(module, localTxDaoProvider.get(), rpcClientProvider.get());
    }

    public static RepositoryModule_ProvidesTransactionLocalRepositoryFactory create(RepositoryModule module,
            Provider<TransactionLocalDao> localTxDaoProvider, Provider<RpcClient> rpcClientProvider) {
        return new RepositoryModule_ProvidesTransactionLocalRepositoryFactory(module, localTxDaoProvider, rpcClientProvider);
    }

    public static TransactionLocalRepository providesTransactionLocalRepository(RepositoryModule instance,
            TransactionLocalDao localTxDao, RpcClient rpcClient) {
        return Preconditions.checkNotNullFromProvides(instance.providesTransactionLocalRepository(localTxDao, rpcClient));
    }
}
