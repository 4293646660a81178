/*
 * Wires the application's object graph. The Builder collects an ApplicationModule and creates the
 * other three modules itself. The constructor then runs initialize and initialize2 to create one
 * Provider per binding, and the accessor and inject methods hand out objects from those providers.
 * Most providers are wrapped in DoubleCheck, so each such binding is built on its first get() and
 * the same instance is returned for the life of this component. The view-model providers and a few
 * others are unwrapped and build a new object on every request. Wiring creates no application
 * objects; each object is created lazily on first request.
 */
package io.braverel.safe.di.components;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.keystone.sdk.KeystoneSDK;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;
import io.braverel.data.backend.rpc.RpcClient;
import io.braverel.data.db.HeimdallDatabase;
import io.braverel.data.db.daos.ChainDao;
import io.braverel.data.db.daos.OwnerDao;
import io.braverel.data.db.daos.SafeDao;
import io.braverel.data.db.daos.TransactionLocalDao;
import io.braverel.data.repositories.ChainInfoRepository;
import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.EnsNormalizer;
import io.braverel.data.repositories.EnsRepository;
import io.braverel.data.repositories.OwnerCredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TokenRepository;
import io.braverel.data.repositories.TransactionLocalRepository;
import io.braverel.data.repositories.TransactionRepository;
import io.braverel.data.repositories.UnstoppableRepository;
import io.braverel.data.security.BiometricPasscodeManager;
import io.braverel.data.security.HeimdallEncryptionManager;
import io.braverel.safe.Tracker;
import io.braverel.safe.di.ViewModelFactory;
import io.braverel.safe.di.ViewModelFactory_Factory;
import io.braverel.safe.di.modules.ApplicationModule;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesAesEncryptionManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesAppDispatchersFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesApplicationFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesBalanceFormatterFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesBiometricPasscodeManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesBip39Factory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesChainPagingProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesCollectiblePagingProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesConnectivityInfoProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesConnectivityManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesContextFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesCredentialsRepositoryFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesEncryptionManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesEthereumJsonRpcApiFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesEthereumRpcConnectorFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesFirebaseRemoteConfigFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesGatewayApiFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesInfuraOkHttpClientFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesIntercomPushClientFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesKeyStorageFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesKeystoneSDKFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesLedgerControllerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesMoshiFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesNotificationManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesNotificationRepoFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesNotificationServiceApiFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesOkHttpClientFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesOwnerVaultFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesParamSerializerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesPreferencesManagerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesQrCodeGeneratorFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesTermsCheckerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesTrackerFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesTransactionPagingProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesWordListProviderFactory;
import io.braverel.safe.di.modules.ApplicationModule_ProvidesWorkerManagerFactory;
import io.braverel.safe.di.modules.DatabaseModule;
import io.braverel.safe.di.modules.DatabaseModule_ProvideSafeDaoFactory;
import io.braverel.safe.di.modules.DatabaseModule_ProvideSafeDatabaseFactory;
import io.braverel.safe.di.modules.DatabaseModule_ProvidesChainDaoFactory;
import io.braverel.safe.di.modules.DatabaseModule_ProvidesOwnerDaoFactory;
import io.braverel.safe.di.modules.DatabaseModule_ProvidesTransactionLocalDaoFactory;
import io.braverel.safe.di.modules.InterceptorsModule;
import io.braverel.safe.di.modules.InterceptorsModule_ProvidesApiKeyInterceptorFactory;
import io.braverel.safe.di.modules.InterceptorsModule_ProvidesConnectivityInterceptorFactory;
import io.braverel.safe.di.modules.InterceptorsModule_ProvidesInterceptorsListFactory;
import io.braverel.safe.di.modules.InterceptorsModule_ProvidesLoggingInterceptorFactory;
import io.braverel.safe.di.modules.RepositoryModule;
import io.braverel.safe.di.modules.RepositoryModule_ProvideChainRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvideSafeRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesEnsNormalizerFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesEnsRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesEthereumRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesRpcClientFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesTokenRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesTransactionLocalRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesTransactionRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesUnstoppableRepositoryFactory;
import io.braverel.safe.di.modules.RepositoryModule_ProvidesWorkRepositoryFactory;
import io.braverel.safe.helpers.AppInitManager;
import io.braverel.safe.helpers.AppInitManager_Factory;
import io.braverel.safe.helpers.ConnectivityInfoProvider;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.notifications.NotificationServiceApi;
import io.braverel.safe.notifications.firebase.HeimdallFirebaseService;
import io.braverel.safe.notifications.firebase.HeimdallFirebaseService_MembersInjector;
import io.braverel.safe.ui.assets.AssetsViewModel;
import io.braverel.safe.ui.assets.AssetsViewModel_Factory;
import io.braverel.safe.ui.assets.coins.CoinsViewModel;
import io.braverel.safe.ui.assets.coins.CoinsViewModel_Factory;
import io.braverel.safe.ui.assets.collectibles.CollectiblesViewModel;
import io.braverel.safe.ui.assets.collectibles.CollectiblesViewModel_Factory;
import io.braverel.safe.ui.assets.collectibles.paging.CollectiblePagingProvider;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.base.activity.BaseActivity;
import io.braverel.safe.ui.base.activity.BaseActivity_MembersInjector;
import io.braverel.safe.ui.base.fragment.BaseDialogFragment;
import io.braverel.safe.ui.base.fragment.BaseDialogFragment_MembersInjector;
import io.braverel.safe.ui.base.fragment.BaseFragment;
import io.braverel.safe.ui.base.fragment.BaseFragment_MembersInjector;
import io.braverel.safe.ui.dialogs.EnsInputViewModel;
import io.braverel.safe.ui.dialogs.EnsInputViewModel_Factory;
import io.braverel.safe.ui.dialogs.UnstoppableInputViewModel;
import io.braverel.safe.ui.dialogs.UnstoppableInputViewModel_Factory;
import io.braverel.safe.ui.safe.add.AddSafeNameViewModel;
import io.braverel.safe.ui.safe.add.AddSafeNameViewModel_Factory;
import io.braverel.safe.ui.safe.add.AddSafeViewModel;
import io.braverel.safe.ui.safe.add.AddSafeViewModel_Factory;
import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel;
import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel_Factory;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel_Factory;
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewViewModel;
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewViewModel_Factory;
import io.braverel.safe.ui.safe.send_funds.SendAssetViewModel;
import io.braverel.safe.ui.safe.send_funds.SendAssetViewModel_Factory;
import io.braverel.safe.ui.safe.share.ShareSafeViewModel;
import io.braverel.safe.ui.safe.share.ShareSafeViewModel_Factory;
import io.braverel.safe.ui.settings.SettingsViewModel;
import io.braverel.safe.ui.settings.SettingsViewModel_Factory;
import io.braverel.safe.ui.settings.app.AppSettingsViewModel;
import io.braverel.safe.ui.settings.app.AppSettingsViewModel_Factory;
import io.braverel.safe.ui.settings.app.GetInTouchViewModel;
import io.braverel.safe.ui.settings.app.GetInTouchViewModel_Factory;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.ui.settings.app.SettingsHandler_Factory;
import io.braverel.safe.ui.settings.app.fiat.AppFiatViewModel;
import io.braverel.safe.ui.settings.app.fiat.AppFiatViewModel_Factory;
import io.braverel.safe.ui.settings.chain.ChainSelectionViewModel;
import io.braverel.safe.ui.settings.chain.ChainSelectionViewModel_Factory;
import io.braverel.safe.ui.settings.chain.paging.ChainPagingProvider;
import io.braverel.safe.ui.settings.owner.OwnerEditNameViewModel;
import io.braverel.safe.ui.settings.owner.OwnerEditNameViewModel_Factory;
import io.braverel.safe.ui.settings.owner.OwnerEnterNameViewModel;
import io.braverel.safe.ui.settings.owner.OwnerEnterNameViewModel_Factory;
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseViewModel;
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseViewModel_Factory;
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsViewModel;
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsViewModel_Factory;
import io.braverel.safe.ui.settings.owner.intro.OwnerGenerateViewModel;
import io.braverel.safe.ui.settings.owner.intro.OwnerGenerateViewModel_Factory;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionViewModel;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionViewModel_Factory;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneSignViewModel;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneSignViewModel_Factory;
import io.braverel.safe.ui.settings.owner.ledger.LedgerController;
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListViewModel_Factory;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionViewModel_Factory;
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignViewModel_Factory;
import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel;
import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel_Factory;
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionViewModel;
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionViewModel_Factory;
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsViewModel;
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsViewModel_Factory;
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameViewModel;
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameViewModel_Factory;
import io.braverel.safe.ui.settings.safe.SafeSettingsViewModel;
import io.braverel.safe.ui.settings.safe.SafeSettingsViewModel_Factory;
import io.braverel.safe.ui.splash.SplashViewModel;
import io.braverel.safe.ui.splash.SplashViewModel_Factory;
import io.braverel.safe.ui.terms.TermsChecker;
import io.braverel.safe.ui.transactions.TransactionListViewModel;
import io.braverel.safe.ui.transactions.TransactionListViewModel_Factory;
import io.braverel.safe.ui.transactions.TransactionsViewModel;
import io.braverel.safe.ui.transactions.TransactionsViewModel_Factory;
import io.braverel.safe.ui.transactions.details.ConfirmRejectionViewModel;
import io.braverel.safe.ui.transactions.details.ConfirmRejectionViewModel_Factory;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionViewModel;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionViewModel_Factory;
import io.braverel.safe.ui.transactions.details.TransactionDetailsViewModel;
import io.braverel.safe.ui.transactions.details.TransactionDetailsViewModel_Factory;
import io.braverel.safe.ui.transactions.execution.TxEditFeeViewModel;
import io.braverel.safe.ui.transactions.execution.TxEditFeeViewModel_Factory;
import io.braverel.safe.ui.transactions.execution.TxReviewViewModel;
import io.braverel.safe.ui.transactions.execution.TxReviewViewModel_Factory;
import io.braverel.safe.ui.transactions.paging.TransactionPagingProvider;
import io.braverel.safe.ui.updates.UpdatesViewModel;
import io.braverel.safe.ui.updates.UpdatesViewModel_Factory;
import io.braverel.safe.utils.BalanceFormatter;
import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator;
import io.braverel.safe.utils.ParamSerializer;
import io.braverel.safe.utils.PublicKeyAndAddressDerivator;
import io.braverel.safe.workers.WorkRepository;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pm.braverel.ethereum.EthereumRepository;
import pm.braverel.ethereum.rpc.EthereumRpcConnector;
import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi;
import pm.braverel.mnemonic.Bip39;
import pm.braverel.mnemonic.wordlists.WordListProvider;
import pm.braverel.svalinn.common.PreferencesManager;
import pm.braverel.svalinn.common.utils.QrCodeGenerator;
import pm.braverel.svalinn.security.KeyStorage;
import pm.braverel.svalinn.security.impls.AesEncryptionManager;

/**
 * The unchecked and rawtypes warnings come from initialize2. There, each view-model-specific
 * provider is cast to a raw Provider so it can be put into a map whose values are typed
 * Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept after construction because balanceFormatter() calls the module's provides method directly
  // instead of going through a Provider field.
  private final ApplicationModule applicationModule;

  private final DaggerApplicationComponent applicationComponent = this;

  // Each Provider field below is assigned in initialize or initialize2 and is null until the
  // constructor returns. The order of these declarations does not match the order of assignment,
  // and only the assignment order matters, because a factory keeps the Provider references it
  // receives when it is created.
  private Provider<Application> providesApplicationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AppInitManager> appInitManagerProvider;

  private Provider<HeimdallDatabase> provideSafeDatabaseProvider;

  private Provider<ChainDao> providesChainDaoProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<Interceptor> providesApiKeyInterceptorProvider;

  // Declared before the connectivity manager and info providers but assigned after them in
  // initialize. The interceptor needs the info provider, which in turn needs the manager.
  private Provider<Interceptor> providesConnectivityInterceptorProvider;

  private Provider<ConnectivityInfoProvider> providesConnectivityInfoProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<Interceptor> providesLoggingInterceptorProvider;

  // Map from the keys 0, 1 and 2 to the API-key, connectivity and logging interceptors. The map
  // provider is not cached, but its three entries are, so every map it produces holds the same
  // interceptor objects.
  private Provider<Map<Integer, Interceptor>> namedMapOfIntegerAndInterceptorProvider;

  // Cached list assembled from the interceptor map. The same list object is passed to both the
  // main OkHttpClient provider and the Infura client provider.
  private Provider<List<Interceptor>> providesInterceptorsListProvider;

  // Two OkHttpClient bindings exist in this component, this one and
  // providesInfuraOkHttpClientProvider. Each consumer is tied to one of them here by which field
  // is passed, not by type.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<GatewayApi> providesGatewayApiProvider;

  private Provider<ChainInfoRepository> provideChainRepositoryProvider;

  private Provider<ChainPagingProvider> providesChainPagingProvider;

  private Provider<AppDispatchers> providesAppDispatchersProvider;

  // Like every view-model provider field in this class, this one is not wrapped in DoubleCheck.
  // Each get() builds a new view model, while the repositories and services it receives are the
  // shared cached instances.
  private Provider<ChainSelectionViewModel> chainSelectionViewModelProvider;

  private Provider<SafeDao> provideSafeDaoProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<SafeRepository> provideSafeRepositoryProvider;

  private Provider<UnstoppableRepository> providesUnstoppableRepositoryProvider;

  private Provider<OkHttpClient> providesInfuraOkHttpClientProvider;

  private Provider<RetrofitEthereumRpcApi> providesEthereumJsonRpcApiProvider;

  private Provider<EthereumRpcConnector> providesEthereumRpcConnectorProvider;

  private Provider<EthereumRepository> providesEthereumRepositoryProvider;

  private Provider<EnsNormalizer> providesEnsNormalizerProvider;

  private Provider<EnsRepository> providesEnsRepositoryProvider;

  private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

  private Provider<SettingsHandler> settingsHandlerProvider;

  private Provider<AddSafeViewModel> addSafeViewModelProvider;

  private Provider<OwnerDao> providesOwnerDaoProvider;

  private Provider<KeyStorage> providesKeyStorageProvider;

  private Provider<HeimdallEncryptionManager> providesEncryptionManagerProvider;

  private Provider<AesEncryptionManager> providesAesEncryptionManagerProvider;

  private Provider<OwnerCredentialsRepository> providesOwnerVaultProvider;

  private Provider<CredentialsRepository> providesCredentialsRepositoryProvider;

  // Unscoped: every injection point and every balanceFormatter() call gets its own
  // BalanceFormatter instance.
  private Provider<BalanceFormatter> providesBalanceFormatterProvider;

  private Provider<NotificationServiceApi> providesNotificationServiceApiProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<NotificationRepository> providesNotificationRepoProvider;

  private Provider<Tracker> providesTrackerProvider;

  private Provider<WorkManager> providesWorkerManagerProvider;

  private Provider<WorkRepository> providesWorkRepositoryProvider;

  private Provider<TermsChecker> providesTermsCheckerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<EnsInputViewModel> ensInputViewModelProvider;

  private Provider<UnstoppableInputViewModel> unstoppableInputViewModelProvider;

  private Provider<AddSafeNameViewModel> addSafeNameViewModelProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<CoinsViewModel> coinsViewModelProvider;

  private Provider<CollectiblesViewModel> collectiblesViewModelProvider;

  private Provider<AssetsViewModel> assetsViewModelProvider;

  private Provider<AssetSelectionViewModel> assetSelectionViewModelProvider;

  private Provider<SendAssetViewModel> sendAssetViewModelProvider;

  private Provider<TransactionRepository> providesTransactionRepositoryProvider;

  private Provider<SendAssetReviewViewModel> sendAssetReviewViewModelProvider;

  private Provider<SafeSelectionViewModel> safeSelectionViewModelProvider;

  private Provider<Bip39> providesBip39Provider;

  // Unscoped word list binding. Its only consumer in this graph is the cached Bip39 provider.
  private Provider<WordListProvider> providesWordListProvider;

  private Provider<MnemonicKeyAndAddressDerivator> providesMnemonicKeyAndAddressDerivatorProvider;

  private Provider<OwnerSelectionViewModel> ownerSelectionViewModelProvider;

  private Provider<LedgerController> providesLedgerControllerProvider;

  private Provider<LedgerOwnerPagingProvider> providesLedgerOwnerPagingProvider;

  private Provider<LedgerOwnerSelectionViewModel> ledgerOwnerSelectionViewModelProvider;

  private Provider<PublicKeyAndAddressDerivator> providesPublicKeyAndAddressDerivatorProvider;

  private Provider<KeystoneOwnerSelectionViewModel> keystoneOwnerSelectionViewModelProvider;

  private Provider<QrCodeGenerator> providesQrCodeGeneratorProvider;

  // Unscoped: each KeystoneSignViewModel is created with whatever the module's provides method
  // returns on that call.
  private Provider<KeystoneSDK> providesKeystoneSDKProvider;

  private Provider<KeystoneSignViewModel> keystoneSignViewModelProvider;

  private Provider<OwnerGenerateViewModel> ownerGenerateViewModelProvider;

  private Provider<OwnerEnterNameViewModel> ownerEnterNameViewModelProvider;

  private Provider<OwnerEditNameViewModel> ownerEditNameViewModelProvider;

  private Provider<RpcClient> providesRpcClientProvider;

  private Provider<OwnerListViewModel> ownerListViewModelProvider;

  private Provider<OwnerDetailsViewModel> ownerDetailsViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SafeSettingsViewModel> safeSettingsViewModelProvider;

  private Provider<SafeSettingsEditNameViewModel> safeSettingsEditNameViewModelProvider;

  private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

  private Provider<TransactionsViewModel> transactionsViewModelProvider;

  private Provider<TransactionPagingProvider> providesTransactionPagingProvider;

  private Provider<TransactionLocalDao> providesTransactionLocalDaoProvider;

  private Provider<TransactionLocalRepository> providesTransactionLocalRepositoryProvider;

  private Provider<TransactionListViewModel> transactionListViewModelProvider;

  private Provider<TransactionDetailsViewModel> transactionDetailsViewModelProvider;

  private Provider<TransactionDetailsActionViewModel> transactionDetailsActionViewModelProvider;

  private Provider<ConfirmRejectionViewModel> confirmRejectionViewModelProvider;

  private Provider<TxEditFeeViewModel> txEditFeeViewModelProvider;

  private Provider<TxReviewViewModel> txReviewViewModelProvider;

  private Provider<AdvancedSafeSettingsViewModel> advancedSafeSettingsViewModelProvider;

  private Provider<ShareSafeViewModel> shareSafeViewModelProvider;

  private Provider<GetInTouchViewModel> getInTouchViewModelProvider;

  private Provider<OwnerSeedPhraseViewModel> ownerSeedPhraseViewModelProvider;

  private Provider<AppFiatViewModel> appFiatViewModelProvider;

  private Provider<UpdatesViewModel> updatesViewModelProvider;

  private Provider<LedgerDeviceListViewModel> ledgerDeviceListViewModelProvider;

  private Provider<LedgerSignViewModel> ledgerSignViewModelProvider;

  // Maps each view-model class to an unscoped provider for that class. A lookup by class yields
  // the provider, and calling get() on it builds the view model with its dependencies.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached; this is the object returned by viewModelFactory(). It holds the class-to-provider map,
  // not view-model instances.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CollectiblePagingProvider> providesCollectiblePagingProvider;

  private Provider<ParamSerializer> providesParamSerializerProvider;

  private Provider<BiometricPasscodeManager> providesBiometricPasscodeManagerProvider;

  // Read only by injectHeimdallFirebaseService in this class.
  private Provider<IntercomPushClient> providesIntercomPushClientProvider;

  // Private, so the only way in is Builder.build(), which passes non-null modules for all four
  // parameters.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      InterceptorsModule interceptorsModuleParam, DatabaseModule databaseModuleParam,
      RepositoryModule repositoryModuleParam) {
    // The one module kept as a field, for balanceFormatter().
    this.applicationModule = applicationModuleParam;
    // initialize must run before initialize2. initialize2 puts 41 view-model provider fields into
    // the map and reads Moshi, preferences, key storage and context providers, all of which
    // initialize assigns. In the reverse order those reads would see null fields, and the map and
    // factories would be built with null providers.
    initialize(applicationModuleParam, interceptorsModuleParam, databaseModuleParam, repositoryModuleParam);
    initialize2(applicationModuleParam, interceptorsModuleParam, databaseModuleParam, repositoryModuleParam);
  }

  // Usage is builder().applicationModule(module).build(). Skipping the applicationModule call
  // makes build() throw.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers in dependency order: application and context first, then database and DAOs,
  // the network stack, repositories, cached services, and the view-model providers. A factory's
  // create call only stores the Provider objects it is given. Moving a line above the assignment
  // of a provider it uses would therefore store a null, and the failure would surface only when
  // get() is first called.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final InterceptorsModule interceptorsModuleParam, final DatabaseModule databaseModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // Application and Context come straight from the module and are cached. Context then feeds the
    // database, connectivity manager, preferences, key storage, both encryption managers,
    // notification manager, tracker, WorkManager, word list, Ledger controller and SplashViewModel
    // providers.
    this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModuleParam));
    // AppInitManager's factory takes no dependencies. Caching it means appInitManager() returns
    // one object per component.
    this.appInitManagerProvider = DoubleCheck.provider(AppInitManager_Factory.create());
    // A single cached database instance. The chain, safe, owner and transaction-local DAO
    // providers all read from this provider, so every DAO belongs to the same database object.
    this.provideSafeDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideSafeDatabaseFactory.create(databaseModuleParam, providesContextProvider));
    this.providesChainDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesChainDaoFactory.create(databaseModuleParam, provideSafeDatabaseProvider));
    this.providesMoshiProvider = DoubleCheck.provider(ApplicationModule_ProvidesMoshiFactory.create(applicationModuleParam));
    this.providesApiKeyInterceptorProvider = DoubleCheck.provider(InterceptorsModule_ProvidesApiKeyInterceptorFactory.create(interceptorsModuleParam));
    // The connectivity manager is built from the cached context. It must be assigned before the
    // info provider on the next line, which takes it as input, and that info provider must precede
    // the connectivity interceptor.
    this.providesConnectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectivityManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.providesConnectivityInfoProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectivityInfoProviderFactory.create(applicationModuleParam, providesConnectivityManagerProvider));
    this.providesConnectivityInterceptorProvider = DoubleCheck.provider(InterceptorsModule_ProvidesConnectivityInterceptorFactory.create(interceptorsModuleParam, providesConnectivityInfoProvider));
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(InterceptorsModule_ProvidesLoggingInterceptorFactory.create(interceptorsModuleParam));
    // Built with capacity 3 for exactly three entries. Because the map provider is not cached,
    // each get() assembles a fresh map, but the values come from cached providers. For example,
    // two calls yield two map objects whose entry 1 is the same connectivity interceptor.
    this.namedMapOfIntegerAndInterceptorProvider = MapFactory.<Integer, Interceptor>builder(3).put(0, providesApiKeyInterceptorProvider).put(1, providesConnectivityInterceptorProvider).put(2, providesLoggingInterceptorProvider).build();
    // Cached, so the map is turned into a list once. The same list instance then reaches both
    // OkHttpClient providers below.
    this.providesInterceptorsListProvider = DoubleCheck.provider(InterceptorsModule_ProvidesInterceptorsListFactory.create(interceptorsModuleParam, namedMapOfIntegerAndInterceptorProvider));
    // The main OkHttpClient depends only on the interceptor list. It is shared by the gateway API,
    // the notification service API and the Infura client provider.
    this.providesOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesOkHttpClientFactory.create(applicationModuleParam, providesInterceptorsListProvider));
    // Combines the cached Moshi instance with the main client. The resulting gateway API is the
    // network source for the chain, safe, token and transaction repositories and for the settings
    // handler.
    this.providesGatewayApiProvider = DoubleCheck.provider(ApplicationModule_ProvidesGatewayApiFactory.create(applicationModuleParam, providesMoshiProvider, providesOkHttpClientProvider));
    // The chain repository reads the chain DAO and the gateway API. It backs the chain paging
    // provider, the WorkManager provider and the safe-selection and add-safe-name view models.
    this.provideChainRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChainRepositoryFactory.create(repositoryModuleParam, providesChainDaoProvider, providesGatewayApiProvider));
    this.providesChainPagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesChainPagingProviderFactory.create(applicationModuleParam, provideChainRepositoryProvider));
    this.providesAppDispatchersProvider = DoubleCheck.provider(ApplicationModule_ProvidesAppDispatchersFactory.create(applicationModuleParam));
    // The first view-model provider. Every get() yields a new ChainSelectionViewModel sharing the
    // cached paging provider and dispatchers.
    this.chainSelectionViewModelProvider = ChainSelectionViewModel_Factory.create(providesChainPagingProvider, providesAppDispatchersProvider);
    this.providesPreferencesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferencesManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.provideSafeDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSafeDaoFactory.create(databaseModuleParam, provideSafeDatabaseProvider));
    // The safe repository combines the safe DAO, preferences and gateway API. Because it is
    // cached, the same instance is handed to most view models, the notification manager and
    // repository, the WorkManager provider, and the fragment injection methods.
    this.provideSafeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSafeRepositoryFactory.create(repositoryModuleParam, provideSafeDaoProvider, providesPreferencesManagerProvider, providesGatewayApiProvider));
    this.providesUnstoppableRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesUnstoppableRepositoryFactory.create(repositoryModuleParam));
    // The second OkHttpClient binding receives both the main client and the interceptor list. It
    // is consumed only by the Ethereum JSON-RPC API provider on the next line.
    this.providesInfuraOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesInfuraOkHttpClientFactory.create(applicationModuleParam, providesOkHttpClientProvider, providesInterceptorsListProvider));
    this.providesEthereumJsonRpcApiProvider = DoubleCheck.provider(ApplicationModule_ProvidesEthereumJsonRpcApiFactory.create(applicationModuleParam, providesMoshiProvider, providesInfuraOkHttpClientProvider));
    // The chain continues JSON-RPC API → RPC connector → EthereumRepository. That repository is
    // consumed by the ENS repository and the RpcClient providers.
    this.providesEthereumRpcConnectorProvider = DoubleCheck.provider(ApplicationModule_ProvidesEthereumRpcConnectorFactory.create(applicationModuleParam, providesEthereumJsonRpcApiProvider));
    this.providesEthereumRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesEthereumRepositoryFactory.create(repositoryModuleParam, providesEthereumRpcConnectorProvider));
    this.providesEnsNormalizerProvider = DoubleCheck.provider(RepositoryModule_ProvidesEnsNormalizerFactory.create(repositoryModuleParam));
    // The ENS repository needs both the Ethereum repository and the ENS normalizer, so both are
    // assigned just above it.
    this.providesEnsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesEnsRepositoryFactory.create(repositoryModuleParam, providesEthereumRepositoryProvider, providesEnsNormalizerProvider));
    this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseRemoteConfigFactory.create(applicationModuleParam));
    // The settings handler is cached and combines the gateway API, preferences and remote config.
    // The same instance is given to many view models, the notification manager, BaseActivity
    // injection and settingsHandler().
    this.settingsHandlerProvider = DoubleCheck.provider(SettingsHandler_Factory.create(providesGatewayApiProvider, providesPreferencesManagerProvider, providesFirebaseRemoteConfigProvider));
    // AddSafeViewModel can resolve names through both the Unstoppable and ENS repositories, which
    // is why those two are wired before it.
    this.addSafeViewModelProvider = AddSafeViewModel_Factory.create(provideSafeRepositoryProvider, providesUnstoppableRepositoryProvider, providesEnsRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    this.providesOwnerDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesOwnerDaoFactory.create(databaseModuleParam, provideSafeDatabaseProvider));
    this.providesKeyStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesKeyStorageFactory.create(applicationModuleParam, providesContextProvider));
    // Both encryption managers share the same cached preferences manager and key storage. This one
    // also receives the context, and the biometric passcode manager in initialize2 gets the same
    // three inputs.
    this.providesEncryptionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesEncryptionManagerFactory.create(applicationModuleParam, providesPreferencesManagerProvider, providesKeyStorageProvider, providesContextProvider));
    this.providesAesEncryptionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesAesEncryptionManagerFactory.create(applicationModuleParam, providesPreferencesManagerProvider, providesKeyStorageProvider));
    // The owner vault is built on the AES encryption manager and preferences. It is one of the
    // three inputs to the credentials repository.
    this.providesOwnerVaultProvider = DoubleCheck.provider(ApplicationModule_ProvidesOwnerVaultFactory.create(applicationModuleParam, providesAesEncryptionManagerProvider, providesPreferencesManagerProvider));
    // Building the credentials repository pulls in the owner DAO, the encryption manager and the
    // owner vault. Through those it also pulls in key storage, preferences and the database on
    // first use.
    this.providesCredentialsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesCredentialsRepositoryFactory.create(applicationModuleParam, providesOwnerDaoProvider, providesEncryptionManagerProvider, providesOwnerVaultProvider));
    // Not wrapped in DoubleCheck: every consumer that calls get() receives a newly made formatter.
    this.providesBalanceFormatterProvider = ApplicationModule_ProvidesBalanceFormatterFactory.create(applicationModuleParam);
    this.providesNotificationServiceApiProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationServiceApiFactory.create(applicationModuleParam, providesMoshiProvider, providesOkHttpClientProvider));
    // The notification manager is cached, so it keeps the single BalanceFormatter it received when
    // first built. Its other inputs are context, preferences, the settings handler and the safe
    // repository.
    this.providesNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModuleParam, providesContextProvider, providesPreferencesManagerProvider, settingsHandlerProvider, providesBalanceFormatterProvider, provideSafeRepositoryProvider));
    // The notification repository sits on top of the safe, credentials and preferences bindings
    // plus the notification service API and notification manager. Its first use therefore builds
    // all of those.
    this.providesNotificationRepoProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationRepoFactory.create(applicationModuleParam, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, providesPreferencesManagerProvider, providesNotificationServiceApiProvider, providesNotificationManagerProvider));
    this.providesTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrackerFactory.create(applicationModuleParam, providesContextProvider));
    // The WorkManager binding takes the safe repository, chain repository, notification repository
    // and tracker besides the context. The work repository wraps it and is used by SplashViewModel
    // and HeimdallFirebaseService.
    this.providesWorkerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesWorkerManagerFactory.create(applicationModuleParam, providesContextProvider, provideSafeRepositoryProvider, provideChainRepositoryProvider, providesNotificationRepoProvider, providesTrackerProvider));
    this.providesWorkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWorkRepositoryFactory.create(repositoryModuleParam, providesWorkerManagerProvider));
    // The terms checker depends only on preferences and is cached.
    this.providesTermsCheckerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTermsCheckerFactory.create(applicationModuleParam, providesPreferencesManagerProvider));
    // SplashViewModel has the widest set of inputs here, nine providers. Creating one the first
    // time can trigger construction of the notification, credentials, work and tracker graphs.
    this.splashViewModelProvider = SplashViewModel_Factory.create(providesNotificationRepoProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, providesWorkRepositoryProvider, providesTrackerProvider, providesTermsCheckerProvider, settingsHandlerProvider, providesAppDispatchersProvider, providesContextProvider);
    this.ensInputViewModelProvider = EnsInputViewModel_Factory.create(providesEnsRepositoryProvider, settingsHandlerProvider);
    this.unstoppableInputViewModelProvider = UnstoppableInputViewModel_Factory.create(providesUnstoppableRepositoryProvider, settingsHandlerProvider);
    this.addSafeNameViewModelProvider = AddSafeNameViewModel_Factory.create(provideSafeRepositoryProvider, provideChainRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesNotificationManagerProvider, providesAppDispatchersProvider, providesTrackerProvider, providesNotificationRepoProvider);
    // The token repository depends only on the gateway API. It feeds the coins, asset-selection
    // and collectible paging bindings.
    this.providesTokenRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTokenRepositoryFactory.create(repositoryModuleParam, providesGatewayApiProvider));
    this.coinsViewModelProvider = CoinsViewModel_Factory.create(providesTokenRepositoryProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesBalanceFormatterProvider, providesTrackerProvider, providesAppDispatchersProvider);
    // Declared near the end of the field list but assigned here. It must follow the token
    // repository above and precede the collectibles view model below, which receives it.
    this.providesCollectiblePagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesCollectiblePagingProviderFactory.create(applicationModuleParam, providesTokenRepositoryProvider));
    this.collectiblesViewModelProvider = CollectiblesViewModel_Factory.create(providesCollectiblePagingProvider, provideSafeRepositoryProvider, providesAppDispatchersProvider);
    this.assetsViewModelProvider = AssetsViewModel_Factory.create(provideSafeRepositoryProvider, providesAppDispatchersProvider);
    this.assetSelectionViewModelProvider = AssetSelectionViewModel_Factory.create(providesTokenRepositoryProvider, provideSafeRepositoryProvider, settingsHandlerProvider, providesBalanceFormatterProvider, providesAppDispatchersProvider);
    this.sendAssetViewModelProvider = SendAssetViewModel_Factory.create(provideSafeRepositoryProvider, providesUnstoppableRepositoryProvider, providesEnsRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    // The transaction repository depends only on the gateway API. It is shared by the send-review,
    // details, rejection and transaction paging bindings.
    this.providesTransactionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTransactionRepositoryFactory.create(repositoryModuleParam, providesGatewayApiProvider));
    this.sendAssetReviewViewModelProvider = SendAssetReviewViewModel_Factory.create(providesTransactionRepositoryProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    this.safeSelectionViewModelProvider = SafeSelectionViewModel_Factory.create(provideSafeRepositoryProvider, provideChainRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    // Unscoped word list. It feeds the cached Bip39 on the next line, which in turn feeds the
    // cached mnemonic derivator.
    this.providesWordListProvider = ApplicationModule_ProvidesWordListProviderFactory.create(applicationModuleParam, providesContextProvider);
    this.providesBip39Provider = DoubleCheck.provider(ApplicationModule_ProvidesBip39Factory.create(applicationModuleParam, providesWordListProvider));
    this.providesMnemonicKeyAndAddressDerivatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory.create(applicationModuleParam, providesBip39Provider));
    this.ownerSelectionViewModelProvider = OwnerSelectionViewModel_Factory.create(providesMnemonicKeyAndAddressDerivatorProvider, providesCredentialsRepositoryProvider, providesAppDispatchersProvider);
    // The Ledger controller is cached, so the Ledger paging provider and the owner-selection,
    // device-list and sign view models all share one controller object.
    this.providesLedgerControllerProvider = DoubleCheck.provider(ApplicationModule_ProvidesLedgerControllerFactory.create(applicationModuleParam, providesContextProvider));
    this.providesLedgerOwnerPagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory.create(applicationModuleParam, providesLedgerControllerProvider));
    this.ledgerOwnerSelectionViewModelProvider = LedgerOwnerSelectionViewModel_Factory.create(providesLedgerOwnerPagingProvider, providesLedgerControllerProvider, providesCredentialsRepositoryProvider, providesAppDispatchersProvider);
    // The public key derivator has no graph dependencies and is used only by the Keystone
    // owner-selection view model.
    this.providesPublicKeyAndAddressDerivatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory.create(applicationModuleParam));
    this.keystoneOwnerSelectionViewModelProvider = KeystoneOwnerSelectionViewModel_Factory.create(providesPublicKeyAndAddressDerivatorProvider, providesCredentialsRepositoryProvider, providesAppDispatchersProvider);
    this.providesQrCodeGeneratorProvider = DoubleCheck.provider(ApplicationModule_ProvidesQrCodeGeneratorFactory.create(applicationModuleParam));
    // Unscoped, unlike the QR code generator just above it.
    this.providesKeystoneSDKProvider = ApplicationModule_ProvidesKeystoneSDKFactory.create(applicationModuleParam);
    this.keystoneSignViewModelProvider = KeystoneSignViewModel_Factory.create(providesCredentialsRepositoryProvider, providesQrCodeGeneratorProvider, providesAppDispatchersProvider, providesKeystoneSDKProvider);
    // OwnerGenerateViewModel and OwnerSeedPhraseViewModel receive the cached Bip39 directly as
    // well as through the derivator.
    this.ownerGenerateViewModelProvider = OwnerGenerateViewModel_Factory.create(providesBip39Provider, providesMnemonicKeyAndAddressDerivatorProvider);
    this.ownerEnterNameViewModelProvider = OwnerEnterNameViewModel_Factory.create(providesCredentialsRepositoryProvider, providesNotificationRepoProvider, settingsHandlerProvider, providesTrackerProvider, providesAppDispatchersProvider);
    this.ownerEditNameViewModelProvider = OwnerEditNameViewModel_Factory.create(providesCredentialsRepositoryProvider, providesNotificationRepoProvider, providesTrackerProvider, providesAppDispatchersProvider);
    // RpcClient wraps the Ethereum repository. It is used by the owner-list and tx-review view
    // models and by the transaction-local repository.
    this.providesRpcClientProvider = DoubleCheck.provider(RepositoryModule_ProvidesRpcClientFactory.create(repositoryModuleParam, providesEthereumRepositoryProvider));
    this.ownerListViewModelProvider = OwnerListViewModel_Factory.create(provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesRpcClientProvider, providesBalanceFormatterProvider, providesAppDispatchersProvider);
    this.ownerDetailsViewModelProvider = OwnerDetailsViewModel_Factory.create(provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, providesNotificationRepoProvider, settingsHandlerProvider, providesTrackerProvider, providesQrCodeGeneratorProvider, providesAppDispatchersProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSafeRepositoryProvider, providesAppDispatchersProvider);
    this.safeSettingsViewModelProvider = SafeSettingsViewModel_Factory.create(provideSafeRepositoryProvider, providesEnsRepositoryProvider, providesCredentialsRepositoryProvider, providesNotificationRepoProvider, providesNotificationManagerProvider, settingsHandlerProvider, providesTrackerProvider, providesAppDispatchersProvider);
    this.safeSettingsEditNameViewModelProvider = SafeSettingsEditNameViewModel_Factory.create(provideSafeRepositoryProvider, providesNotificationManagerProvider, providesAppDispatchersProvider);
    this.appSettingsViewModelProvider = AppSettingsViewModel_Factory.create(providesCredentialsRepositoryProvider, settingsHandlerProvider, providesTrackerProvider);
    this.transactionsViewModelProvider = TransactionsViewModel_Factory.create(provideSafeRepositoryProvider, providesAppDispatchersProvider);
    // Transaction paging is built on the cached transaction repository. Only
    // TransactionListViewModel receives it.
    this.providesTransactionPagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesTransactionPagingProviderFactory.create(applicationModuleParam, providesTransactionRepositoryProvider));
    this.providesTransactionLocalDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesTransactionLocalDaoFactory.create(databaseModuleParam, provideSafeDatabaseProvider));
    // The transaction-local repository combines the transaction-local DAO, from the shared
    // database, with RpcClient. Both must be assigned above it.
    this.providesTransactionLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTransactionLocalRepositoryFactory.create(repositoryModuleParam, providesTransactionLocalDaoProvider, providesRpcClientProvider));
    this.transactionListViewModelProvider = TransactionListViewModel_Factory.create(providesTransactionPagingProvider, providesTransactionLocalRepositoryProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, providesBalanceFormatterProvider, providesAppDispatchersProvider);
    this.transactionDetailsViewModelProvider = TransactionDetailsViewModel_Factory.create(providesTransactionRepositoryProvider, providesTransactionLocalRepositoryProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesTrackerProvider, providesAppDispatchersProvider);
    this.transactionDetailsActionViewModelProvider = TransactionDetailsActionViewModel_Factory.create(provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    this.confirmRejectionViewModelProvider = ConfirmRejectionViewModel_Factory.create(providesTransactionRepositoryProvider, provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, settingsHandlerProvider, providesTrackerProvider, providesAppDispatchersProvider);
    // TxEditFeeViewModel needs only the dispatchers.
    this.txEditFeeViewModelProvider = TxEditFeeViewModel_Factory.create(providesAppDispatchersProvider);
    this.txReviewViewModelProvider = TxReviewViewModel_Factory.create(provideSafeRepositoryProvider, providesCredentialsRepositoryProvider, providesTransactionLocalRepositoryProvider, settingsHandlerProvider, providesRpcClientProvider, providesBalanceFormatterProvider, providesTrackerProvider, providesAppDispatchersProvider);
    this.advancedSafeSettingsViewModelProvider = AdvancedSafeSettingsViewModel_Factory.create(provideSafeRepositoryProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    this.shareSafeViewModelProvider = ShareSafeViewModel_Factory.create(provideSafeRepositoryProvider, providesEnsRepositoryProvider, providesQrCodeGeneratorProvider, settingsHandlerProvider, providesAppDispatchersProvider);
    this.getInTouchViewModelProvider = GetInTouchViewModel_Factory.create(provideSafeRepositoryProvider);
    this.ownerSeedPhraseViewModelProvider = OwnerSeedPhraseViewModel_Factory.create(providesBip39Provider, providesCredentialsRepositoryProvider, providesAppDispatchersProvider);
    this.appFiatViewModelProvider = AppFiatViewModel_Factory.create(settingsHandlerProvider, providesAppDispatchersProvider);
    this.updatesViewModelProvider = UpdatesViewModel_Factory.create(settingsHandlerProvider);
    this.ledgerDeviceListViewModelProvider = LedgerDeviceListViewModel_Factory.create(providesLedgerControllerProvider, providesAppDispatchersProvider);
    // LedgerSignViewModel is the last provider assigned in initialize; initialize2 starts by
    // reading it and the other view-model fields.
    this.ledgerSignViewModelProvider = LedgerSignViewModel_Factory.create(providesLedgerControllerProvider, providesCredentialsRepositoryProvider, providesAppDispatchersProvider);
  }

  // Completes wiring with the view-model map and factory plus the remaining cached services. It
  // relies on every field it reads having been set by initialize.
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationModule applicationModuleParam,
      final InterceptorsModule interceptorsModuleParam, final DatabaseModule databaseModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // Registers 41 view-model classes, matching the size passed to builder(41). The raw Provider
    // casts widen each Provider<SomeViewModel> to Provider<ViewModel>, which Java generics do not
    // do implicitly. A view model exposed through the factory needs a provider field, a create
    // call in initialize, and a put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(41).put(ChainSelectionViewModel.class, (Provider) chainSelectionViewModelProvider).put(AddSafeViewModel.class, (Provider) addSafeViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(EnsInputViewModel.class, (Provider) ensInputViewModelProvider).put(UnstoppableInputViewModel.class, (Provider) unstoppableInputViewModelProvider).put(AddSafeNameViewModel.class, (Provider) addSafeNameViewModelProvider).put(CoinsViewModel.class, (Provider) coinsViewModelProvider).put(CollectiblesViewModel.class, (Provider) collectiblesViewModelProvider).put(AssetsViewModel.class, (Provider) assetsViewModelProvider).put(AssetSelectionViewModel.class, (Provider) assetSelectionViewModelProvider).put(SendAssetViewModel.class, (Provider) sendAssetViewModelProvider).put(SendAssetReviewViewModel.class, (Provider) sendAssetReviewViewModelProvider).put(SafeSelectionViewModel.class, (Provider) safeSelectionViewModelProvider).put(OwnerSelectionViewModel.class, (Provider) ownerSelectionViewModelProvider).put(LedgerOwnerSelectionViewModel.class, (Provider) ledgerOwnerSelectionViewModelProvider).put(KeystoneOwnerSelectionViewModel.class, (Provider) keystoneOwnerSelectionViewModelProvider).put(KeystoneSignViewModel.class, (Provider) keystoneSignViewModelProvider).put(OwnerGenerateViewModel.class, (Provider) ownerGenerateViewModelProvider).put(OwnerEnterNameViewModel.class, (Provider) ownerEnterNameViewModelProvider).put(OwnerEditNameViewModel.class, (Provider) ownerEditNameViewModelProvider).put(OwnerListViewModel.class, (Provider) ownerListViewModelProvider).put(OwnerDetailsViewModel.class, (Provider) ownerDetailsViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(SafeSettingsViewModel.class, (Provider) safeSettingsViewModelProvider).put(SafeSettingsEditNameViewModel.class, (Provider) safeSettingsEditNameViewModelProvider).put(AppSettingsViewModel.class, (Provider) appSettingsViewModelProvider).put(TransactionsViewModel.class, (Provider) transactionsViewModelProvider).put(TransactionListViewModel.class, (Provider) transactionListViewModelProvider).put(TransactionDetailsViewModel.class, (Provider) transactionDetailsViewModelProvider).put(TransactionDetailsActionViewModel.class, (Provider) transactionDetailsActionViewModelProvider).put(ConfirmRejectionViewModel.class, (Provider) confirmRejectionViewModelProvider).put(TxEditFeeViewModel.class, (Provider) txEditFeeViewModelProvider).put(TxReviewViewModel.class, (Provider) txReviewViewModelProvider).put(AdvancedSafeSettingsViewModel.class, (Provider) advancedSafeSettingsViewModelProvider).put(ShareSafeViewModel.class, (Provider) shareSafeViewModelProvider).put(GetInTouchViewModel.class, (Provider) getInTouchViewModelProvider).put(OwnerSeedPhraseViewModel.class, (Provider) ownerSeedPhraseViewModelProvider).put(AppFiatViewModel.class, (Provider) appFiatViewModelProvider).put(UpdatesViewModel.class, (Provider) updatesViewModelProvider).put(LedgerDeviceListViewModel.class, (Provider) ledgerDeviceListViewModelProvider).put(LedgerSignViewModel.class, (Provider) ledgerSignViewModelProvider).build();
    // Cached, so viewModelFactory() returns one factory per component, holding the map of unscoped
    // view-model providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The param serializer is built from the same cached Moshi instance used by the gateway,
    // notification service and JSON-RPC APIs.
    this.providesParamSerializerProvider = DoubleCheck.provider(ApplicationModule_ProvidesParamSerializerFactory.create(applicationModuleParam, providesMoshiProvider));
    // The biometric passcode manager takes the same preferences, key storage and context providers
    // as the encryption manager, so both see the same key storage object.
    this.providesBiometricPasscodeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesBiometricPasscodeManagerFactory.create(applicationModuleParam, providesPreferencesManagerProvider, providesKeyStorageProvider, providesContextProvider));
    this.providesIntercomPushClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesIntercomPushClientFactory.create(applicationModuleParam));
  }

  // This and the other cached accessors return provider.get(). The first call builds the object
  // and its dependencies, and later calls return that same instance.
  @Override
  public AppInitManager appInitManager() {
    return appInitManagerProvider.get();
  }

  // Returns the cached ViewModelFactory under the ViewModelProvider.Factory interface.
  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  @Override
  public AppDispatchers appDispatchers() {
    return providesAppDispatchersProvider.get();
  }

  // Calls the module method directly instead of the provider field. Since the binding is unscoped,
  // the outcome matches providesBalanceFormatterProvider.get(): a new formatter on each call.
  @Override
  public BalanceFormatter balanceFormatter() {
    return ApplicationModule_ProvidesBalanceFormatterFactory.providesBalanceFormatter(applicationModule);
  }

  @Override
  public ParamSerializer paramSerializer() {
    return providesParamSerializerProvider.get();
  }

  @Override
  public SettingsHandler settingsHandler() {
    return settingsHandlerProvider.get();
  }

  @Override
  public Tracker tracker() {
    return providesTrackerProvider.get();
  }

  @Override
  public QrCodeGenerator qrCodeGenerator() {
    return providesQrCodeGeneratorProvider.get();
  }

  @Override
  public NotificationRepository notificationRepo() {
    return providesNotificationRepoProvider.get();
  }

  // Returns the same cached HeimdallEncryptionManager that the credentials repository was built
  // with.
  @Override
  public HeimdallEncryptionManager encryptionManager() {
    return providesEncryptionManagerProvider.get();
  }

  @Override
  public BiometricPasscodeManager biometricPasscodeManager() {
    return providesBiometricPasscodeManagerProvider.get();
  }

  @Override
  public CredentialsRepository credentialsRepository() {
    return providesCredentialsRepositoryProvider.get();
  }

  @Override
  public SafeRepository safeRepository() {
    return provideSafeRepositoryProvider.get();
  }

  // Overloads are chosen by the argument's static type. A subclass passed here receives only the
  // fields BaseActivity's injector sets: tracker and settings handler.
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  // Sets the tracker and safe repository fields. Those fields are filled only after this call
  // returns, so the instance must not read them earlier.
  @Override
  public void inject(BaseFragment fragment) {
    injectBaseFragment(fragment);
  }

  @Override
  public void inject(BaseDialogFragment fragment) {
    injectBaseDialogFragment(fragment);
  }

  // Fills the service's notification repository, work repository and Intercom push client fields.
  @Override
  public void inject(HeimdallFirebaseService service) {
    injectHeimdallFirebaseService(service);
  }

  // Assigns the cached tracker and settings handler. Repeated inject calls on the same instance
  // assign the same objects again.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectTracker(instance, providesTrackerProvider.get());
    BaseActivity_MembersInjector.injectSettingsHandler(instance, settingsHandlerProvider.get());
    return instance;
  }

  // The fragment receives the same safe repository instance used by view models and notification
  // classes.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, providesTrackerProvider.get());
    BaseFragment_MembersInjector.injectSafeRepo(instance, provideSafeRepositoryProvider.get());
    return instance;
  }

  // Same two dependencies as BaseFragment but set through BaseDialogFragment's own injector.
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectTracker(instance, providesTrackerProvider.get());
    BaseDialogFragment_MembersInjector.injectSafeRepo(instance, provideSafeRepositoryProvider.get());
    return instance;
  }

  // Obtaining the work repository here may build WorkManager and its inputs on first use. The
  // Intercom push client is created on its first injection and reused after that.
  private HeimdallFirebaseService injectHeimdallFirebaseService(HeimdallFirebaseService instance) {
    HeimdallFirebaseService_MembersInjector.injectNotificationRepo(instance, providesNotificationRepoProvider.get());
    HeimdallFirebaseService_MembersInjector.injectWorkRepository(instance, providesWorkRepositoryProvider.get());
    HeimdallFirebaseService_MembersInjector.injectIntercomPushClient(instance, providesIntercomPushClientProvider.get());
    return instance;
  }

  // Collects the module instances passed to the component constructor; only ApplicationModule can
  // be supplied from outside.
  public static final class Builder {
    /**
     * Required: build() fails without it.
     */
    private ApplicationModule applicationModule;

    /**
     * No setter exists for this or the two modules below, so build() supplies default instances.
     */
    private InterceptorsModule interceptorsModule;

    private DatabaseModule databaseModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at once on null, rather than deferring the
     * failure to build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Returns a new component on each call. Cached instances live inside that component, so two
     * components never share DoubleCheck results even when built from the same builder.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when applicationModule(...) was
      // never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The null check means a second build() on the same builder reuses the module objects
      // created by the first call instead of making new ones.
      if (interceptorsModule == null) {
        this.interceptorsModule = new InterceptorsModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerApplicationComponent(applicationModule, interceptorsModule, databaseModule, repositoryModule);
    }
  }
}
