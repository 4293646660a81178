/*
 * Builds the app-wide object graph. One Application instance serves as both Application and
 * Context, and most bindings are @Singleton, so each is built once per component and shared.
 * PreferencesManager and KeyStorage feed three security managers, and the AES manager backs the
 * owner credential store inside CredentialsRepository. Network requests pass through the ordered
 * interceptor list into one pinned OkHttpClient, which the gateway and notification APIs use
 * directly. A copy of that client without the API key interceptor serves the Ethereum RPC API and
 * its connector. The first request for WorkManager initializes it with a factory built from
 * repositories and Tracker.
 */
package io.braverel.safe.di.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.keystone.sdk.KeystoneSDK
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.GatewayApi
import io.braverel.data.db.daos.OwnerDao
import io.braverel.data.repositories.ChainInfoRepository
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.OwnerCredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TokenRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.data.security.BiometricPasscodeManager
import io.braverel.data.security.HeimdallEncryptionManager
import io.braverel.safe.BuildConfig
import io.braverel.safe.Tracker
import io.braverel.safe.helpers.ApiKeyInterceptor
import io.braverel.safe.helpers.ConnectivityInfoProvider
import io.braverel.safe.notifications.NotificationManager
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.notifications.NotificationServiceApi
import io.braverel.safe.ui.assets.collectibles.paging.CollectiblePagingProvider
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.settings.chain.paging.ChainPagingProvider
import io.braverel.safe.ui.settings.owner.ledger.LedgerController
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider
import io.braverel.safe.ui.terms.TermsChecker
import io.braverel.safe.ui.transactions.paging.TransactionPagingProvider
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator
import io.braverel.safe.utils.ParamSerializer
import io.braverel.safe.utils.PublicKeyAndAddressDerivator
import io.braverel.safe.workers.HeimdallWorkerFactory
import io.intercom.android.sdk.push.IntercomPushClient
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import pm.braverel.ethereum.rpc.EthereumRpcConnector
import pm.braverel.ethereum.rpc.RetrofitEthereumRpcConnector
import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi
import pm.braverel.mnemonic.Bip39
import pm.braverel.mnemonic.Bip39Generator
import pm.braverel.mnemonic.wordlists.AndroidWordListProvider
import pm.braverel.mnemonic.wordlists.WordListProvider
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.common.utils.QrCodeGenerator
import pm.braverel.svalinn.security.AndroidKeyStorage
import pm.braverel.svalinn.security.KeyStorage
import pm.braverel.svalinn.security.impls.AesEncryptionManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application = application

    @Provides
    @Singleton
    fun providesContext(): Context = application

    @Provides
    @Singleton
    fun providesAppDispatchers(): AppDispatchers = AppDispatchers()

    @Provides
    @Singleton
    fun providesTracker(context: Context): Tracker = Tracker(context)

    @Provides
    @Singleton
    fun providesPreferencesManager(context: Context): PreferencesManager = PreferencesManager(context)

    @Provides
    @Singleton
    fun providesKeyStorage(context: Context): KeyStorage = AndroidKeyStorage(context)

    /**
     * AesEncryptionManager, HeimdallEncryptionManager and BiometricPasscodeManager all receive the
     * same PreferencesManager and KeyStorage singletons, so any state those two hold is shared by
     * all three.
     */
    @Provides
    @Singleton
    fun providesAesEncryptionManager(preferencesManager: PreferencesManager, keyStorage: KeyStorage): AesEncryptionManager =
        AesEncryptionManager(preferencesManager, keyStorage)

    @Provides
    @Singleton
    fun providesEncryptionManager(
        preferencesManager: PreferencesManager,
        keyStorage: KeyStorage,
        context: Context
    ): HeimdallEncryptionManager = HeimdallEncryptionManager(preferencesManager, keyStorage, context)

    @Provides
    @Singleton
    fun providesBiometricPasscodeManager(
        preferencesManager: PreferencesManager,
        keyStorage: KeyStorage,
        context: Context
    ): BiometricPasscodeManager = BiometricPasscodeManager(preferencesManager, keyStorage, context)

    /**
     * Dagger keys this binding by its return type, OwnerCredentialsRepository, not by the method
     * name. It is built on the AES manager rather than the Heimdall one.
     */
    @Provides
    @Singleton
    fun providesOwnerVault(encryptionManager: AesEncryptionManager, preferencesManager: PreferencesManager): OwnerCredentialsRepository =
        OwnerCredentialsRepository(encryptionManager, preferencesManager)

    /**
     * CredentialsRepository takes OwnerDao from DatabaseModule and reaches both encryption
     * managers: the Heimdall one directly and the AES one through the owner credential store
     * above.
     */
    @Provides
    @Singleton
    fun providesCredentialsRepository(
        ownerDao: OwnerDao,
        encryptionManager: HeimdallEncryptionManager,
        ownerVault: OwnerCredentialsRepository
    ): CredentialsRepository = CredentialsRepository(ownerDao, encryptionManager, ownerVault)

    /**
     * A single Moshi from DataMoshi.build() is shared by ParamSerializer and by every Retrofit
     * converter in this module, so adapters registered there apply alike to gateway, notification
     * and RPC responses.
     */
    @Provides
    @Singleton
    fun providesMoshi(): Moshi = DataMoshi.build()

    @Provides
    @Singleton
    fun providesParamSerializer(moshi: Moshi): ParamSerializer = ParamSerializer(moshi)

    /**
     * This binding is unscoped, so Dagger calls it on each injection and every consumer,
     * NotificationManager included, gets its own BalanceFormatter.
     */
    @Provides
    fun providesBalanceFormatter(): BalanceFormatter = BalanceFormatter()

    @Provides
    @Singleton
    fun providesOkHttpClient(interceptors: List<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so a request passes the
            // API key interceptor first, then connectivity, then logging.
            interceptors.forEach { addInterceptor(it) }
            certificatePinner(CertificatePinner.Builder().apply {
                // Each SSL_PINS entry pairs a host with a comma-separated pin string. For example,
                // "sha256/A, sha256/B" is split and trimmed into two add calls for that host, with
                // "sha256/A" and "sha256/B". CertificatePinner checks only the hosts it was given,
                // so a host with no entry is not pinned.
                BuildConfig.SSL_PINS.forEach { (host, pins) -> pins.split(",").forEach { add(host, it.trim()) } }
            }.build())
        }.build()

    /** The node client: the app's client without the gateway's API key. */
    @Provides
    @Singleton
    @Named("infura")
    fun providesInfuraOkHttpClient(okHttpClient: OkHttpClient, interceptors: List<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        okHttpClient.newBuilder().apply {
            // newBuilder copies the base client's interceptors, pinner and settings. Clearing the
            // copied list before re-adding the filtered one is what removes ApiKeyInterceptor;
            // without the clear, the key interceptor would stay. The other interceptors keep their
            // key order, and the certificate pinner is inherited unchanged.
            interceptors().clear()
            interceptors.filterNot { it is ApiKeyInterceptor }.forEach { addInterceptor(it) }
        }.build()

    /**
     * The gateway and notification APIs both use the unqualified client, so their requests carry
     * the API key interceptor. The notification service also shares the gateway's base URL.
     */
    @Provides
    @Singleton
    fun providesGatewayApi(moshi: Moshi, client: OkHttpClient): GatewayApi = GatewayApi.create(moshi, client)

    @Provides
    @Singleton
    fun providesNotificationServiceApi(moshi: Moshi, client: OkHttpClient): NotificationServiceApi =
        Retrofit.Builder()
            .baseUrl(GatewayApi.baseUrl())
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(NotificationServiceApi::class.java)

    @Provides
    @Singleton
    fun providesEthereumJsonRpcApi(moshi: Moshi, @Named("infura") client: OkHttpClient): RetrofitEthereumRpcApi =
        Retrofit.Builder()
            .baseUrl(RetrofitEthereumRpcApi.BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(RetrofitEthereumRpcApi::class.java)

    @Provides
    @Singleton
    fun providesEthereumRpcConnector(retrofitEthereumRpcApi: RetrofitEthereumRpcApi): EthereumRpcConnector =
        RetrofitEthereumRpcConnector(retrofitEthereumRpcApi)

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // Both version keys default to an empty string, so reads made before any fetch return ""
        // for them. setDefaultsAsync applies the defaults in the background, and this provider
        // does not wait for it.
        setDefaultsAsync(
            mapOf(SettingsHandler.REMOTE_VERSIONS_DEPRECATED to "", SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to "")
        )
    }

    @Provides
    @Singleton
    fun providesConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @Singleton
    fun providesConnectivityInfoProvider(connectivityManager: ConnectivityManager): ConnectivityInfoProvider =
        ConnectivityInfoProvider(connectivityManager)

    @Provides
    @Singleton
    fun providesTermsChecker(preferencesManager: PreferencesManager): TermsChecker = TermsChecker(preferencesManager)

    @Provides
    @Singleton
    fun providesQrCodeGenerator(): QrCodeGenerator = QrCodeGenerator()

    /**
     * This binding is unscoped, but Bip39 is a singleton, so the provider it captures is built
     * once on that path. Any other injection of WordListProvider gets a fresh one.
     */
    @Provides
    fun providesWordListProvider(context: Context): WordListProvider = AndroidWordListProvider(context)

    @Provides
    @Singleton
    fun providesBip39(wordListProvider: WordListProvider): Bip39 = Bip39Generator(wordListProvider)

    @Provides
    @Singleton
    fun providesMnemonicKeyAndAddressDerivator(bip39: Bip39): MnemonicKeyAndAddressDerivator =
        MnemonicKeyAndAddressDerivator(bip39)

    @Provides
    @Singleton
    fun providesPublicKeyAndAddressDerivator(): PublicKeyAndAddressDerivator = PublicKeyAndAddressDerivator()

    @Provides
    @Singleton
    fun providesChainPagingProvider(chainInfoRepository: ChainInfoRepository): ChainPagingProvider =
        ChainPagingProvider(chainInfoRepository)

    @Provides
    @Singleton
    fun providesCollectiblePagingProvider(tokenRepository: TokenRepository): CollectiblePagingProvider =
        CollectiblePagingProvider(tokenRepository)

    @Provides
    @Singleton
    fun providesTransactionPagingProvider(repository: TransactionRepository): TransactionPagingProvider =
        TransactionPagingProvider(repository)

    /**
     * The single LedgerController is shared with LedgerOwnerPagingProvider, so both work through
     * the same controller.
     */
    @Provides
    @Singleton
    fun providesLedgerController(context: Context): LedgerController = LedgerController(context)

    @Provides
    @Singleton
    fun providesLedgerOwnerPagingProvider(ledgerController: LedgerController): LedgerOwnerPagingProvider =
        LedgerOwnerPagingProvider(ledgerController)

    /**
     * This binding is unscoped, so each injection constructs a new KeystoneSDK.
     */
    @Provides
    fun providesKeystoneSDK(): KeystoneSDK = KeystoneSDK()

    @Provides
    @Singleton
    fun providesIntercomPushClient(): IntercomPushClient = IntercomPushClient()

    @Provides
    @Singleton
    fun providesNotificationManager(
        context: Context,
        preferencesManager: PreferencesManager,
        settingsHandler: SettingsHandler,
        balanceFormatter: BalanceFormatter,
        safeRepository: SafeRepository
    ): NotificationManager = NotificationManager(context, preferencesManager, settingsHandler, balanceFormatter, safeRepository)

    /**
     * NotificationRepository takes the singleton NotificationManager and the gateway-based
     * NotificationServiceApi, so building the repository also builds both of them.
     */
    @Provides
    @Singleton
    fun providesNotificationRepo(
        safeRepository: SafeRepository,
        credentialsRepository: CredentialsRepository,
        preferencesManager: PreferencesManager,
        notificationServiceApi: NotificationServiceApi,
        notificationManager: NotificationManager
    ): NotificationRepository =
        NotificationRepository(safeRepository, credentialsRepository, preferencesManager, notificationServiceApi, notificationManager)

    /** WorkManager set up once with a worker factory that hands the workers their repositories. */
    @Provides
    @Singleton
    fun providesWorkerManager(
        context: Context,
        safeRepository: SafeRepository,
        chainInfoRepository: ChainInfoRepository,
        notificationRepository: NotificationRepository,
        tracker: Tracker
    ): WorkManager {
        // The factory holds the repositories and Tracker, so workers receive them through this
        // factory rather than through WorkManager's default reflective creation.
        val workerFactory = HeimdallWorkerFactory(safeRepository, chainInfoRepository, notificationRepository, tracker)
        // WorkManager.initialize throws IllegalStateException if it is called a second time in the
        // process, so this relies on @Singleton running the body only once per component.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
        // getInstance returns the instance that was just configured with the custom factory.
        return WorkManager.getInstance(context)
    }
}
