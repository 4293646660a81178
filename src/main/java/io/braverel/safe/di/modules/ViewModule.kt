/*
 * Maps each view model type to the instance kept in the owner's ViewModelStore, and builds list
 * adapters around some of those view models. Every view model binding goes through the one
 * providesViewModelProvider. No binding here is scoped, so Dagger calls a method on each
 * injection. Repeated calls for the same class and the same owner still return the same view
 * model, because the store keeps it. A component must be built with a new ViewModule per owner for
 * view models to follow that owner's lifetime.
 */
package io.braverel.safe.di.modules

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import io.braverel.safe.ui.assets.AssetsViewModel
import io.braverel.safe.ui.assets.coins.CoinsAdapter
import io.braverel.safe.ui.assets.coins.CoinsViewModel
import io.braverel.safe.ui.assets.collectibles.CollectiblesViewModel
import io.braverel.safe.ui.dialogs.EnsInputViewModel
import io.braverel.safe.ui.dialogs.UnstoppableInputViewModel
import io.braverel.safe.ui.safe.add.AddSafeNameViewModel
import io.braverel.safe.ui.safe.add.AddSafeViewModel
import io.braverel.safe.ui.safe.selection.SafeSelectionAdapter
import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel
import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewViewModel
import io.braverel.safe.ui.safe.send_funds.SendAssetViewModel
import io.braverel.safe.ui.safe.share.ShareSafeViewModel
import io.braverel.safe.ui.settings.SettingsViewModel
import io.braverel.safe.ui.settings.app.AppSettingsViewModel
import io.braverel.safe.ui.settings.app.GetInTouchViewModel
import io.braverel.safe.ui.settings.app.fiat.AppFiatViewModel
import io.braverel.safe.ui.settings.chain.ChainSelectionViewModel
import io.braverel.safe.ui.settings.owner.OwnerEditNameViewModel
import io.braverel.safe.ui.settings.owner.OwnerEnterNameViewModel
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseViewModel
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsViewModel
import io.braverel.safe.ui.settings.owner.intro.OwnerGenerateViewModel
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionViewModel
import io.braverel.safe.ui.settings.owner.keystone.KeystoneSignViewModel
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListViewModel
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionViewModel
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignViewModel
import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionViewModel
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsViewModel
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameViewModel
import io.braverel.safe.ui.settings.safe.SafeSettingsViewModel
import io.braverel.safe.ui.splash.SplashViewModel
import io.braverel.safe.ui.transactions.TransactionListViewModel
import io.braverel.safe.ui.transactions.TransactionsViewModel
import io.braverel.safe.ui.transactions.details.ConfirmRejectionViewModel
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionViewModel
import io.braverel.safe.ui.transactions.details.TransactionDetailsViewModel
import io.braverel.safe.ui.transactions.execution.TxEditFeeViewModel
import io.braverel.safe.ui.transactions.execution.TxReviewViewModel
import io.braverel.safe.ui.updates.UpdatesViewModel
import javax.inject.Named

/** Hands each screen its view models, kept in [viewModelStoreOwner] (an activity, a fragment or a dialog). */
@Module
class ViewModule(private val viewModelStoreOwner: ViewModelStoreOwner) {

    /**
     * A new, cheap ViewModelProvider is built on each call. The injected factory is asked to
     * create a view model only when the owner's store has no instance of that class yet, and the
     * stored instance lives until the store is cleared, surviving configuration changes.
     */
    @Provides
    fun providesViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(viewModelStoreOwner, factory)

    /**
     * The get operator keys the store by class, so every injection of SplashViewModel with the
     * same owner shares one instance and its state.
     */
    @Provides
    fun providesSplashViewModel(provider: ViewModelProvider): SplashViewModel = provider[SplashViewModel::class.java]

    @Provides
    fun providesChainSelectionViewModel(provider: ViewModelProvider): ChainSelectionViewModel = provider[ChainSelectionViewModel::class.java]

    @Provides
    fun providesAddSafeViewModel(provider: ViewModelProvider): AddSafeViewModel = provider[AddSafeViewModel::class.java]

    @Provides
    fun providesAddSafeNameViewModel(provider: ViewModelProvider): AddSafeNameViewModel = provider[AddSafeNameViewModel::class.java]

    /**
     * TransactionsViewModel and TransactionListViewModel are separate classes, so they occupy
     * separate store entries and do not share state even within one owner.
     */
    @Provides
    fun providesTransactionsViewModel(provider: ViewModelProvider): TransactionsViewModel = provider[TransactionsViewModel::class.java]

    @Provides
    fun providesTransactionListViewModel(provider: ViewModelProvider): TransactionListViewModel = provider[TransactionListViewModel::class.java]

    @Provides
    fun providesTransactionDetailsViewModel(provider: ViewModelProvider): TransactionDetailsViewModel = provider[TransactionDetailsViewModel::class.java]

    @Provides
    fun providesTransactionDetailsActionViewModel(provider: ViewModelProvider): TransactionDetailsActionViewModel = provider[TransactionDetailsActionViewModel::class.java]

    @Provides
    fun providesTxEditFeeViewModel(provider: ViewModelProvider): TxEditFeeViewModel = provider[TxEditFeeViewModel::class.java]

    @Provides
    fun providesConfirmRejectionViewModel(provider: ViewModelProvider): ConfirmRejectionViewModel = provider[ConfirmRejectionViewModel::class.java]

    @Provides
    fun providesTxReviewViewModel(provider: ViewModelProvider): TxReviewViewModel = provider[TxReviewViewModel::class.java]

    @Provides
    fun providesSettingsViewModel(provider: ViewModelProvider): SettingsViewModel = provider[SettingsViewModel::class.java]

    @Provides
    fun providesOwnerGenerateViewModel(provider: ViewModelProvider): OwnerGenerateViewModel = provider[OwnerGenerateViewModel::class.java]

    /**
     * Each owner selection class (generic, Keystone and Ledger) gets its own store entry, so their
     * states stay independent in the same owner.
     */
    @Provides
    fun providesOwnerSelectionViewModel(provider: ViewModelProvider): OwnerSelectionViewModel = provider[OwnerSelectionViewModel::class.java]

    @Provides
    fun providesKeystoneOwnerSelectionViewModel(provider: ViewModelProvider): KeystoneOwnerSelectionViewModel = provider[KeystoneOwnerSelectionViewModel::class.java]

    @Provides
    fun providesLedgerOwnerSelectionViewModel(provider: ViewModelProvider): LedgerOwnerSelectionViewModel = provider[LedgerOwnerSelectionViewModel::class.java]

    /**
     * Dagger binds by return type, so this method supplies every injection point of type
     * OwnerSeedPhraseViewModel, whatever its name says.
     */
    @Provides
    fun providesImportOwnerKeyViewModel(provider: ViewModelProvider): OwnerSeedPhraseViewModel = provider[OwnerSeedPhraseViewModel::class.java]

    @Provides
    fun providesOwnerEnterNameViewModel(provider: ViewModelProvider): OwnerEnterNameViewModel = provider[OwnerEnterNameViewModel::class.java]

    @Provides
    fun providesOwnerEditNameViewModel(provider: ViewModelProvider): OwnerEditNameViewModel = provider[OwnerEditNameViewModel::class.java]

    @Provides
    fun providesOwnerListViewModel(provider: ViewModelProvider): OwnerListViewModel = provider[OwnerListViewModel::class.java]

    @Provides
    fun providesOwnerDetailsViewModel(provider: ViewModelProvider): OwnerDetailsViewModel = provider[OwnerDetailsViewModel::class.java]

    @Provides
    fun providesAppSettingsViewModel(provider: ViewModelProvider): AppSettingsViewModel = provider[AppSettingsViewModel::class.java]

    @Provides
    fun providesGetInTouchViewModel(provider: ViewModelProvider): GetInTouchViewModel = provider[GetInTouchViewModel::class.java]

    @Provides
    fun providesSafeSettingsViewModel(provider: ViewModelProvider): SafeSettingsViewModel = provider[SafeSettingsViewModel::class.java]

    @Provides
    fun providesSafeSettingsEditNameViewModel(provider: ViewModelProvider): SafeSettingsEditNameViewModel = provider[SafeSettingsEditNameViewModel::class.java]

    @Provides
    fun providesAssetsViewModel(provider: ViewModelProvider): AssetsViewModel = provider[AssetsViewModel::class.java]

    /**
     * AssetSelectionViewModel is the same stored instance that the qualified adapter below wraps,
     * so the screen and the adapter see one state.
     */
    @Provides
    fun providesAssetSelectionViewModel(provider: ViewModelProvider): AssetSelectionViewModel = provider[AssetSelectionViewModel::class.java]

    @Provides
    @Named("assetSelection")
    fun providesAssetSelectionCoinsAdapter(viewModel: AssetSelectionViewModel): CoinsAdapter = CoinsAdapter(viewModel)

    @Provides
    fun providesSendAssetViewModel(provider: ViewModelProvider): SendAssetViewModel = provider[SendAssetViewModel::class.java]

    @Provides
    fun providesSendAssetReviewViewModel(provider: ViewModelProvider): SendAssetReviewViewModel = provider[SendAssetReviewViewModel::class.java]

    @Provides
    fun providesCoinsViewModel(provider: ViewModelProvider): CoinsViewModel = provider[CoinsViewModel::class.java]

    /**
     * This unqualified CoinsAdapter coexists with the named one only because of the qualifier;
     * adding a second unqualified CoinsAdapter binding would be a duplicate binding error.
     */
    @Provides
    fun providesCoinsAdapter(viewModel: CoinsViewModel): CoinsAdapter = CoinsAdapter(viewModel)

    /**
     * CollectiblesViewModel and CoinsViewModel are separate store entries, so each keeps its own
     * state even under the same owner.
     */
    @Provides
    fun providesCollectiblesViewModel(provider: ViewModelProvider): CollectiblesViewModel = provider[CollectiblesViewModel::class.java]

    @Provides
    fun providesAdvancedSafeSettingsViewModel(provider: ViewModelProvider): AdvancedSafeSettingsViewModel = provider[AdvancedSafeSettingsViewModel::class.java]

    @Provides
    fun providesAppFiatViewModel(provider: ViewModelProvider): AppFiatViewModel = provider[AppFiatViewModel::class.java]

    @Provides
    fun providesUpdatesViewModel(provider: ViewModelProvider): UpdatesViewModel = provider[UpdatesViewModel::class.java]

    /**
     * LedgerDeviceListViewModel and LedgerSignViewModel are distinct classes, so an owner that
     * uses both holds two independent instances.
     */
    @Provides
    fun providesLedgerDeviceListViewModel(provider: ViewModelProvider): LedgerDeviceListViewModel = provider[LedgerDeviceListViewModel::class.java]

    @Provides
    fun providesKeystoneSignViewModel(provider: ViewModelProvider): KeystoneSignViewModel = provider[KeystoneSignViewModel::class.java]

    /**
     * When the owner is the dialog itself, this view model's state ends with that dialog rather
     * than with the screen that opened it.
     */
    @Provides
    fun providesEnsInputViewModel(provider: ViewModelProvider): EnsInputViewModel = provider[EnsInputViewModel::class.java]

    @Provides
    fun providesUnstoppableInputViewModel(provider: ViewModelProvider): UnstoppableInputViewModel = provider[UnstoppableInputViewModel::class.java]

    @Provides
    fun providesSafeSelectionViewModel(provider: ViewModelProvider): SafeSelectionViewModel = provider[SafeSelectionViewModel::class.java]

    /**
     * Each injection builds a new SafeSelectionAdapter around the owner's single
     * SafeSelectionViewModel, so adapters created for one owner share the same view model.
     */
    @Provides
    fun providesSafeSelectionAdapter(viewModel: SafeSelectionViewModel): SafeSelectionAdapter = SafeSelectionAdapter(viewModel)

    @Provides
    fun providesShareSafeViewModel(provider: ViewModelProvider): ShareSafeViewModel = provider[ShareSafeViewModel::class.java]

    /**
     * Like every binding here, this view model belongs to the owner given to this module, so a
     * different owner receives a separate instance.
     */
    @Provides
    fun providesLedgerSignViewModel(provider: ViewModelProvider): LedgerSignViewModel = provider[LedgerSignViewModel::class.java]
}
