/*
 * Builds the data repositories as singletons, each on the gateway API, a DAO, PreferencesManager
 * or the Ethereum chain. Chain calls run from EthereumRpcConnector through one EthereumRepository,
 * which both EnsRepository and RpcClient use, and RpcClient in turn backs
 * TransactionLocalRepository. SafeRepository and ChainInfoRepository feed the WorkManager provider
 * in ApplicationModule, while WorkRepository here takes that WorkManager, so the two modules
 * depend on each other's bindings.
 */
package io.braverel.safe.di.modules

import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import io.braverel.data.backend.GatewayApi
import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.db.daos.ChainDao
import io.braverel.data.db.daos.SafeDao
import io.braverel.data.db.daos.TransactionLocalDao
import io.braverel.data.repositories.ChainInfoRepository
import io.braverel.data.repositories.EnsNormalizer
import io.braverel.data.repositories.EnsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TokenRepository
import io.braverel.data.repositories.TransactionLocalRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.data.repositories.UnstoppableRepository
import io.braverel.safe.workers.WorkRepository
import pm.braverel.ethereum.EthereumRepository
import pm.braverel.ethereum.rpc.EthereumRpcConnector
import pm.braverel.svalinn.common.PreferencesManager
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideChainRepository(chainDao: ChainDao, gatewayApi: GatewayApi): ChainInfoRepository =
        ChainInfoRepository(chainDao, gatewayApi)

    @Provides
    @Singleton
    fun provideSafeRepository(safeDao: SafeDao, preferencesManager: PreferencesManager, gatewayApi: GatewayApi): SafeRepository =
        SafeRepository(safeDao, preferencesManager, gatewayApi)

    @Provides
    @Singleton
    fun providesEnsNormalizer(): EnsNormalizer = EnsNormalizer()

    @Provides
    @Singleton
    fun providesEnsRepository(ethereumRepository: EthereumRepository, ensNormalizer: EnsNormalizer): EnsRepository =
        EnsRepository(ethereumRepository, ensNormalizer)

    /**
     * A single EthereumRepository is shared, so ENS lookups and RpcClient calls go through the
     * same connector and the client without the API key.
     */
    @Provides
    @Singleton
    fun providesEthereumRepository(ethereumRpcConnector: EthereumRpcConnector): EthereumRepository =
        EthereumRepository(ethereumRpcConnector)

    @Provides
    @Singleton
    fun providesRpcClient(ethereumRepository: EthereumRepository): RpcClient = RpcClient(ethereumRepository)

    @Provides
    @Singleton
    fun providesTokenRepository(api: GatewayApi): TokenRepository = TokenRepository(api)

    /**
     * TransactionLocalRepository reaches the chain only through the shared RpcClient, alongside
     * its DAO.
     */
    @Provides
    @Singleton
    fun providesTransactionLocalRepository(localTxDao: TransactionLocalDao, rpcClient: RpcClient): TransactionLocalRepository =
        TransactionLocalRepository(localTxDao, rpcClient)

    @Provides
    @Singleton
    fun providesTransactionRepository(gatewayApi: GatewayApi): TransactionRepository = TransactionRepository(gatewayApi)

    @Provides
    @Singleton
    fun providesUnstoppableRepository(): UnstoppableRepository = UnstoppableRepository()

    @Provides
    @Singleton
    fun providesWorkRepository(workManager: WorkManager): WorkRepository = WorkRepository(workManager)
}
