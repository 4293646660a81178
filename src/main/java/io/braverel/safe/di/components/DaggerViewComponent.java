/*
 * Implements ViewComponent with Dagger. A Builder collects a ViewModule and an
 * ApplicationComponent, and the constructor runs initialize to create one scoped provider per view
 * model or adapter. Each public inject overload passes an activity, fragment or dialog to a
 * private helper that sets its fields. Application-wide objects such as the tracker, safe
 * repository and settings handler are read from applicationComponent at each injection and
 * null-checked. View models and adapters come from DoubleCheck-wrapped providers, so screens
 * injected through one component share them; passcode screens instead get a new PasscodeViewModel
 * each time.
 */
package io.braverel.safe.di.components;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.braverel.safe.di.modules.ViewModule;
import io.braverel.safe.di.modules.ViewModule_ProvidesAddSafeNameViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAddSafeViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAppFiatViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAppSettingsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAssetSelectionCoinsAdapterFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAssetSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesAssetsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesChainSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesCoinsAdapterFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesCoinsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesCollectiblesViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesConfirmRejectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesEnsInputViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesGetInTouchViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesImportOwnerKeyViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesKeystoneSignViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesLedgerDeviceListViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesLedgerSignViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerDetailsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerEditNameViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerEnterNameViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerGenerateViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerListViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesOwnerSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSafeSelectionAdapterFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSafeSelectionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSafeSettingsEditNameViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSafeSettingsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSendAssetReviewViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSendAssetViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSettingsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesShareSafeViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesSplashViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTransactionDetailsActionViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTransactionDetailsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTransactionListViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTransactionsViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTxEditFeeViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesTxReviewViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesUnstoppableInputViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesUpdatesViewModelFactory;
import io.braverel.safe.di.modules.ViewModule_ProvidesViewModelProviderFactory;
import io.braverel.safe.helpers.AddressHelper;
import io.braverel.safe.ui.StartActivity;
import io.braverel.safe.ui.StartActivity_MembersInjector;
import io.braverel.safe.ui.assets.AssetsFragment;
import io.braverel.safe.ui.assets.AssetsFragment_MembersInjector;
import io.braverel.safe.ui.assets.AssetsViewModel;
import io.braverel.safe.ui.assets.coins.CoinsAdapter;
import io.braverel.safe.ui.assets.coins.CoinsFragment;
import io.braverel.safe.ui.assets.coins.CoinsFragment_MembersInjector;
import io.braverel.safe.ui.assets.coins.CoinsViewModel;
import io.braverel.safe.ui.assets.collectibles.CollectiblesFragment;
import io.braverel.safe.ui.assets.collectibles.CollectiblesFragment_MembersInjector;
import io.braverel.safe.ui.assets.collectibles.CollectiblesViewModel;
import io.braverel.safe.ui.assets.collectibles.details.CollectiblesDetailsFragment;
import io.braverel.safe.ui.assets.collectibles.details.CollectiblesDetailsFragment_MembersInjector;
import io.braverel.safe.ui.base.activity.BaseActivity_MembersInjector;
import io.braverel.safe.ui.base.fragment.BaseBottomSheetDialogFragment_MembersInjector;
import io.braverel.safe.ui.base.fragment.BaseDialogFragment_MembersInjector;
import io.braverel.safe.ui.base.fragment.BaseFragment_MembersInjector;
import io.braverel.safe.ui.dialogs.EnsInputDialog;
import io.braverel.safe.ui.dialogs.EnsInputDialog_MembersInjector;
import io.braverel.safe.ui.dialogs.EnsInputViewModel;
import io.braverel.safe.ui.dialogs.UnstoppableInputDialog;
import io.braverel.safe.ui.dialogs.UnstoppableInputDialog_MembersInjector;
import io.braverel.safe.ui.dialogs.UnstoppableInputViewModel;
import io.braverel.safe.ui.safe.add.AddSafeFragment;
import io.braverel.safe.ui.safe.add.AddSafeFragment_MembersInjector;
import io.braverel.safe.ui.safe.add.AddSafeNameFragment;
import io.braverel.safe.ui.safe.add.AddSafeNameFragment_MembersInjector;
import io.braverel.safe.ui.safe.add.AddSafeNameViewModel;
import io.braverel.safe.ui.safe.add.AddSafeOwnerFragment;
import io.braverel.safe.ui.safe.add.AddSafeOwnerFragment_MembersInjector;
import io.braverel.safe.ui.safe.add.AddSafeViewModel;
import io.braverel.safe.ui.safe.selection.SafeSelectionAdapter;
import io.braverel.safe.ui.safe.selection.SafeSelectionDialog;
import io.braverel.safe.ui.safe.selection.SafeSelectionDialog_MembersInjector;
import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel;
import io.braverel.safe.ui.safe.send_funds.AddOwnerFirstFragment;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionFragment;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionFragment_MembersInjector;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel;
import io.braverel.safe.ui.safe.send_funds.EditAdvancedParamsFragment;
import io.braverel.safe.ui.safe.send_funds.SendAssetFragment;
import io.braverel.safe.ui.safe.send_funds.SendAssetFragment_MembersInjector;
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewFragment;
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewFragment_MembersInjector;
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewViewModel;
import io.braverel.safe.ui.safe.send_funds.SendAssetSuccessFragment;
import io.braverel.safe.ui.safe.send_funds.SendAssetViewModel;
import io.braverel.safe.ui.safe.share.ShareSafeDialog;
import io.braverel.safe.ui.safe.share.ShareSafeDialog_MembersInjector;
import io.braverel.safe.ui.safe.share.ShareSafeViewModel;
import io.braverel.safe.ui.settings.SettingsFragment;
import io.braverel.safe.ui.settings.SettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.SettingsViewModel;
import io.braverel.safe.ui.settings.app.AboutSafeFragment;
import io.braverel.safe.ui.settings.app.AdvancedAppSettingsFragment;
import io.braverel.safe.ui.settings.app.AdvancedAppSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.AppSettingsFragment;
import io.braverel.safe.ui.settings.app.AppSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.AppSettingsViewModel;
import io.braverel.safe.ui.settings.app.ChainPrefixAppSettingsFragment;
import io.braverel.safe.ui.settings.app.ChainPrefixAppSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.GetInTouchFragment;
import io.braverel.safe.ui.settings.app.GetInTouchFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.GetInTouchViewModel;
import io.braverel.safe.ui.settings.app.NightModeAppSettingsFragment;
import io.braverel.safe.ui.settings.app.NightModeAppSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.fiat.AppFiatFragment;
import io.braverel.safe.ui.settings.app.fiat.AppFiatFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.fiat.AppFiatViewModel;
import io.braverel.safe.ui.settings.app.passcode.ChangeCreatePasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.ChangePasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.ChangePasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.ChangeRepeatPasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.ChangeRepeatPasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.ConfigurePasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.ConfigurePasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.PasscodeSettingsFragment;
import io.braverel.safe.ui.settings.app.passcode.PasscodeSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.app.passcode.PasscodeViewModel;
import io.braverel.safe.ui.settings.app.passcode.RepeatPasscodeFragment;
import io.braverel.safe.ui.settings.app.passcode.RepeatPasscodeFragment_MembersInjector;
import io.braverel.safe.ui.settings.chain.ChainSelectionFragment;
import io.braverel.safe.ui.settings.chain.ChainSelectionFragment_MembersInjector;
import io.braverel.safe.ui.settings.chain.ChainSelectionViewModel;
import io.braverel.safe.ui.settings.owner.OwnerAddOptionsFragment;
import io.braverel.safe.ui.settings.owner.OwnerEditNameFragment;
import io.braverel.safe.ui.settings.owner.OwnerEditNameFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.OwnerEditNameViewModel;
import io.braverel.safe.ui.settings.owner.OwnerEnterNameFragment;
import io.braverel.safe.ui.settings.owner.OwnerEnterNameFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.OwnerEnterNameViewModel;
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseFragment;
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseViewModel;
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsFragment;
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsViewModel;
import io.braverel.safe.ui.settings.owner.export.OwnerExportFragment;
import io.braverel.safe.ui.settings.owner.export.OwnerExportKeyFragment;
import io.braverel.safe.ui.settings.owner.export.OwnerExportKeyFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.export.OwnerExportSeedFragment;
import io.braverel.safe.ui.settings.owner.intro.OwnerGenerateViewModel;
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoFragment;
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoGenerateFragment;
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoGenerateFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoKeystoneFragment;
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoLedgerFragment;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionFragment;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionViewModel;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneRequestSignatureFragment;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneRequestSignatureFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.keystone.KeystoneSignViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListFragment;
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionFragment;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignDialog;
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignDialog_MembersInjector;
import io.braverel.safe.ui.settings.owner.ledger.LedgerSignViewModel;
import io.braverel.safe.ui.settings.owner.ledger.LedgerTabsFragment;
import io.braverel.safe.ui.settings.owner.ledger.LedgerTabsFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.list.OwnerListFragment;
import io.braverel.safe.ui.settings.owner.list.OwnerListFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel;
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionFragment;
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionFragment_MembersInjector;
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionViewModel;
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsFragment;
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsViewModel;
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameFragment;
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameFragment_MembersInjector;
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameViewModel;
import io.braverel.safe.ui.settings.safe.SafeSettingsFragment;
import io.braverel.safe.ui.settings.safe.SafeSettingsFragment_MembersInjector;
import io.braverel.safe.ui.settings.safe.SafeSettingsViewModel;
import io.braverel.safe.ui.splash.SplashActivity;
import io.braverel.safe.ui.splash.SplashActivity_MembersInjector;
import io.braverel.safe.ui.splash.SplashViewModel;
import io.braverel.safe.ui.terms.TermsBottomSheetDialog;
import io.braverel.safe.ui.transactions.TransactionListFragment;
import io.braverel.safe.ui.transactions.TransactionListFragment_MembersInjector;
import io.braverel.safe.ui.transactions.TransactionListViewModel;
import io.braverel.safe.ui.transactions.TransactionsFragment;
import io.braverel.safe.ui.transactions.TransactionsFragment_MembersInjector;
import io.braverel.safe.ui.transactions.TransactionsViewModel;
import io.braverel.safe.ui.transactions.details.AdvancedTransactionDetailsFragment;
import io.braverel.safe.ui.transactions.details.AdvancedTransactionDetailsFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.ConfirmRejectionFragment;
import io.braverel.safe.ui.transactions.details.ConfirmRejectionFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.ConfirmRejectionViewModel;
import io.braverel.safe.ui.transactions.details.CreationTransactionDetailsFragment;
import io.braverel.safe.ui.transactions.details.CreationTransactionDetailsFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment;
import io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionFragment;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionMultisendFragment;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionMultisendFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionViewModel;
import io.braverel.safe.ui.transactions.details.TransactionDetailsFragment;
import io.braverel.safe.ui.transactions.details.TransactionDetailsFragment_MembersInjector;
import io.braverel.safe.ui.transactions.details.TransactionDetailsViewModel;
import io.braverel.safe.ui.transactions.execution.TxEditFee1559Fragment;
import io.braverel.safe.ui.transactions.execution.TxEditFee1559Fragment_MembersInjector;
import io.braverel.safe.ui.transactions.execution.TxEditFeeLegacyFragment;
import io.braverel.safe.ui.transactions.execution.TxEditFeeLegacyFragment_MembersInjector;
import io.braverel.safe.ui.transactions.execution.TxEditFeeViewModel;
import io.braverel.safe.ui.transactions.execution.TxReviewFragment;
import io.braverel.safe.ui.transactions.execution.TxReviewFragment_MembersInjector;
import io.braverel.safe.ui.transactions.execution.TxReviewViewModel;
import io.braverel.safe.ui.transactions.execution.TxSuccessFragment;
import io.braverel.safe.ui.updates.UpdatesFragment;
import io.braverel.safe.ui.updates.UpdatesFragment_MembersInjector;
import io.braverel.safe.ui.updates.UpdatesViewModel;
import io.braverel.safe.ui.whatsnew.WhatsNewDialog;

import javax.inject.Provider;

/**
 * Can only be created through builder().build(), because the constructor is private. By the time
 * initialize runs, build has already confirmed that both dependencies were supplied.
 */
@SuppressWarnings("unchecked")
public final class DaggerViewComponent implements ViewComponent {
  /**
   * Scoped through DoubleCheck. After the first get, every SplashActivity injected by this
   * component receives the same SplashViewModel. A second component built from the Builder would
   * create its own.
   */
  private Provider<SplashViewModel> providesSplashViewModelProvider;

  /**
   * The shared source of view models. Every view model provider field below is built from it, so
   * initialize must assign it before any of them. Otherwise they would capture a null provider.
   */
  private Provider<ViewModelProvider> providesViewModelProvider;

  /**
   * Not scoped: each get asks applicationComponent.viewModelFactory() again. In this class it is
   * only passed to the factory that builds providesViewModelProvider.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Read only by the ChainSelectionFragment helper. Later ChainSelectionFragment injections
   * receive the cached view model.
   */
  private Provider<ChainSelectionViewModel> providesChainSelectionViewModelProvider;

  private Provider<AddSafeViewModel> providesAddSafeViewModelProvider;

  private Provider<AddSafeNameViewModel> providesAddSafeNameViewModelProvider;

  /**
   * TransactionsFragment's view model. It is a different type and provider from the one the
   * transaction list screen gets.
   */
  private Provider<TransactionsViewModel> providesTransactionsViewModelProvider;

  private Provider<TransactionListViewModel> providesTransactionListViewModelProvider;

  /**
   * Cached once created, so repeated TransactionDetailsFragment injections through this component
   * receive the same view model object.
   */
  private Provider<TransactionDetailsViewModel> providesTransactionDetailsViewModelProvider;

  /**
   * Read by both TransactionDetailsActionFragment and TransactionDetailsActionMultisendFragment.
   * Within one component, those two screens hold the same TransactionDetailsActionViewModel
   * object.
   */
  private Provider<TransactionDetailsActionViewModel> providesTransactionDetailsActionViewModelProvider;

  /**
   * Shared by TxEditFee1559Fragment and TxEditFeeLegacyFragment. Whichever is injected first
   * triggers creation, and the other receives that same instance.
   */
  private Provider<TxEditFeeViewModel> providesTxEditFeeViewModelProvider;

  private Provider<ConfirmRejectionViewModel> providesConfirmRejectionViewModelProvider;

  /**
   * Only TxReviewFragment reads this provider.
   */
  private Provider<TxReviewViewModel> providesTxReviewViewModelProvider;

  private Provider<SettingsViewModel> providesSettingsViewModelProvider;

  /**
   * Its only consumer is OwnerInfoGenerateFragment. The other owner info screens receive no view
   * model from this component.
   */
  private Provider<OwnerGenerateViewModel> providesOwnerGenerateViewModelProvider;

  private Provider<OwnerSelectionViewModel> providesOwnerSelectionViewModelProvider;

  /**
   * Injected only into KeystoneOwnerSelectionFragment.
   */
  private Provider<KeystoneOwnerSelectionViewModel> providesKeystoneOwnerSelectionViewModelProvider;

  /**
   * Goes to LedgerTabsFragment, not to LedgerOwnerSelectionFragment, whose helper sets only the
   * base fragment fields.
   */
  private Provider<LedgerOwnerSelectionViewModel> providesLedgerOwnerSelectionViewModelProvider;

  /**
   * Yields an OwnerSeedPhraseViewModel. Its only consumer in this class is
   * OwnerSeedPhraseFragment.
   */
  private Provider<OwnerSeedPhraseViewModel> providesImportOwnerKeyViewModelProvider;

  private Provider<OwnerEnterNameViewModel> providesOwnerEnterNameViewModelProvider;

  private Provider<OwnerEditNameViewModel> providesOwnerEditNameViewModelProvider;

  /**
   * Read by both OwnerListFragment and SigningOwnerSelectionFragment, so both receive the one
   * OwnerListViewModel cached here.
   */
  private Provider<OwnerListViewModel> providesOwnerListViewModelProvider;

  private Provider<OwnerDetailsViewModel> providesOwnerDetailsViewModelProvider;

  private Provider<AppSettingsViewModel> providesAppSettingsViewModelProvider;

  /**
   * Supplies the GetInTouchViewModel that GetInTouchFragment receives through its injectHelper
   * setter.
   */
  private Provider<GetInTouchViewModel> providesGetInTouchViewModelProvider;

  private Provider<SafeSettingsViewModel> providesSafeSettingsViewModelProvider;

  private Provider<SafeSettingsEditNameViewModel> providesSafeSettingsEditNameViewModelProvider;

  private Provider<AssetsViewModel> providesAssetsViewModelProvider;

  /**
   * Used in two places: by AssetSelectionFragment directly, and as the input for building
   * providesAssetSelectionCoinsAdapterProvider.
   */
  private Provider<AssetSelectionViewModel> providesAssetSelectionViewModelProvider;

  /**
   * The first of two CoinsAdapter providers. It is built from the asset selection view model
   * provider and is read only by AssetSelectionFragment.
   */
  private Provider<CoinsAdapter> providesAssetSelectionCoinsAdapterProvider;

  private Provider<SendAssetViewModel> providesSendAssetViewModelProvider;

  private Provider<SendAssetReviewViewModel> providesSendAssetReviewViewModelProvider;

  /**
   * Besides CoinsFragment, this provider is also the input for providesCoinsAdapterProvider.
   */
  private Provider<CoinsViewModel> providesCoinsViewModelProvider;

  /**
   * The second CoinsAdapter provider, built from providesCoinsViewModelProvider and read only by
   * CoinsFragment. Each provider is scoped separately, so its adapter is a different object from
   * the asset selection one.
   */
  private Provider<CoinsAdapter> providesCoinsAdapterProvider;

  private Provider<CollectiblesViewModel> providesCollectiblesViewModelProvider;

  private Provider<AdvancedSafeSettingsViewModel> providesAdvancedSafeSettingsViewModelProvider;

  private Provider<AppFiatViewModel> providesAppFiatViewModelProvider;

  private Provider<UpdatesViewModel> providesUpdatesViewModelProvider;

  /**
   * Read only by LedgerDeviceListFragment.
   */
  private Provider<LedgerDeviceListViewModel> providesLedgerDeviceListViewModelProvider;

  /**
   * Read only by KeystoneRequestSignatureFragment.
   */
  private Provider<KeystoneSignViewModel> providesKeystoneSignViewModelProvider;

  private Provider<EnsInputViewModel> providesEnsInputViewModelProvider;

  private Provider<UnstoppableInputViewModel> providesUnstoppableInputViewModelProvider;

  /**
   * Serves SafeSelectionDialog and is also passed to the factory behind
   * providesSafeSelectionAdapterProvider.
   */
  private Provider<SafeSelectionViewModel> providesSafeSelectionViewModelProvider;

  /**
   * Built from providesSafeSelectionViewModelProvider, so initialize must assign that field first.
   */
  private Provider<SafeSelectionAdapter> providesSafeSelectionAdapterProvider;

  private Provider<ShareSafeViewModel> providesShareSafeViewModelProvider;

  /**
   * Read only by LedgerSignDialog.
   */
  private Provider<LedgerSignViewModel> providesLedgerSignViewModelProvider;

  /**
   * Read on every injection by the helpers and by passcodeViewModel. Nothing here caches the
   * objects it returns, so how they are shared depends on the application component.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerViewComponent viewComponent = this;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or application
   * component, so neither argument is null here.
   */
  private DaggerViewComponent(ViewModule viewModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize so the field holds the application component for the inject helpers
    // and passcodeViewModel. Initialize itself works only from its parameters.
    this.applicationComponent = applicationComponentParam;
    initialize(viewModuleParam, applicationComponentParam);

  }

  /**
   * Entry point. Callers set viewModule and applicationComponent on the returned Builder and then
   * call build. Skipping either setter makes build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not wrapped in DoubleCheck, unlike the view models in initialize. Each call constructs a fresh
   * PasscodeViewModel, so five passcode fragments injected in turn receive five separate instances
   * that share no state through it.
   */
  private PasscodeViewModel passcodeViewModel() {
    // Pulls eight collaborators from applicationComponent in constructor argument order. If any
    // returns null, checkNotNullFromComponent throws NullPointerException and no view model is
    // built.
    return new PasscodeViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.credentialsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.notificationRepo()), Preconditions.checkNotNullFromComponent(applicationComponent.encryptionManager()), Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()), Preconditions.checkNotNullFromComponent(applicationComponent.tracker()), Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.biometricPasscodeManager()), Preconditions.checkNotNullFromComponent(applicationComponent.appDispatchers()));
  }

  /**
   * Fills every provider field. Order matters: each create call receives the provider object held
   * in a field at that moment. A provider must therefore be assigned before any line that passes
   * it on, or the factory is given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ViewModule viewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // One factory and one scoped ViewModelProvider are shared by all view model providers
    this.viewModelFactoryProvider = new ApplicationComponentViewModelFactory(applicationComponentParam);
    // First of the scoped providers because every view model line below passes it on. DoubleCheck
    // means one ViewModelProvider per component, built on first use from the module and the
    // factory provider.
    this.providesViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesViewModelProviderFactory.create(viewModuleParam, viewModelFactoryProvider));
    // From here on, each view model provider takes the shared ViewModelProvider. DoubleCheck
    // caches the first result, so repeated gets return the same view model.
    this.providesSplashViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSplashViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesChainSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesChainSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAddSafeViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAddSafeViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAddSafeNameViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAddSafeNameViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesTransactionsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTransactionsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesTransactionListViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTransactionListViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesTransactionDetailsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTransactionDetailsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesTransactionDetailsActionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTransactionDetailsActionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // One provider for a view model type that two fee-editing fragments later read, which is why
    // they end up sharing the instance.
    this.providesTxEditFeeViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTxEditFeeViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesConfirmRejectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesConfirmRejectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesTxReviewViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesTxReviewViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesSettingsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSettingsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Used only for OwnerInfoGenerateFragment.
    this.providesOwnerGenerateViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerGenerateViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesOwnerSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesKeystoneOwnerSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesLedgerOwnerSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // The factory name and the field name differ from the OwnerSeedPhraseViewModel type it yields.
    // The type of the field is what the seed phrase fragment receives.
    this.providesImportOwnerKeyViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesImportOwnerKeyViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesOwnerEnterNameViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerEnterNameViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesOwnerEditNameViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerEditNameViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Read by two fragment helpers, so the cached OwnerListViewModel is shared between them.
    this.providesOwnerListViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerListViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesOwnerDetailsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesOwnerDetailsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAppSettingsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAppSettingsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesGetInTouchViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesGetInTouchViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesSafeSettingsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSafeSettingsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesSafeSettingsEditNameViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSafeSettingsEditNameViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAssetsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAssetsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Must come before the next line, which hands this field to the adapter factory.
    this.providesAssetSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAssetSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Must follow the AssetSelectionViewModel assignment. The adapter factory receives that
    // field's current value, which would still be null if this line ran first.
    this.providesAssetSelectionCoinsAdapterProvider = DoubleCheck.provider(ViewModule_ProvidesAssetSelectionCoinsAdapterFactory.create(viewModuleParam, providesAssetSelectionViewModelProvider));
    this.providesSendAssetViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSendAssetViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesSendAssetReviewViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSendAssetReviewViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Assigned ahead of the CoinsAdapter line for the same reason as the asset selection pair.
    this.providesCoinsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesCoinsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Built from the coins view model provider rather than the shared ViewModelProvider. Swapping
    // this line with the one above would pass null to the factory.
    this.providesCoinsAdapterProvider = DoubleCheck.provider(ViewModule_ProvidesCoinsAdapterFactory.create(viewModuleParam, providesCoinsViewModelProvider));
    this.providesCollectiblesViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesCollectiblesViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAdvancedSafeSettingsViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesAppFiatViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesAppFiatViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesUpdatesViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesUpdatesViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesLedgerDeviceListViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesLedgerDeviceListViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesKeystoneSignViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesKeystoneSignViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesEnsInputViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesEnsInputViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    this.providesUnstoppableInputViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesUnstoppableInputViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Must precede the adapter line that consumes it.
    this.providesSafeSelectionViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesSafeSelectionViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Third adapter that depends on a view model provider instead of providesViewModelProvider.
    // The same ordering rule applies.
    this.providesSafeSelectionAdapterProvider = DoubleCheck.provider(ViewModule_ProvidesSafeSelectionAdapterFactory.create(viewModuleParam, providesSafeSelectionViewModelProvider));
    this.providesShareSafeViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesShareSafeViewModelFactory.create(viewModuleParam, providesViewModelProvider));
    // Last assignment. Once initialize returns, every Provider field is non-null, which the inject
    // helpers rely on when they call get.
    this.providesLedgerSignViewModelProvider = DoubleCheck.provider(ViewModule_ProvidesLedgerSignViewModelFactory.create(viewModuleParam, providesViewModelProvider));
  }

  /**
   * Delegates to injectSplashActivity, which sets the two BaseActivity fields and then the scoped
   * splash view model. The helper's returned instance is discarded.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * StartActivity gets no view model. Besides the BaseActivity fields, it receives the safe,
   * credentials and notification repositories straight from the application component.
   */
  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  /**
   * Sets the base fragment tracker and safe repository, then the ChainSelectionViewModel cached in
   * this component.
   */
  @Override
  public void inject(ChainSelectionFragment fragment) {
    injectChainSelectionFragment(fragment);
  }

  /**
   * Gives AddSafeFragment the base fragment fields and the scoped AddSafeViewModel.
   */
  @Override
  public void inject(AddSafeFragment fragment) {
    injectAddSafeFragment(fragment);
  }

  /**
   * Same pattern as AddSafeFragment, but drawing on the separate AddSafeNameViewModel provider.
   */
  @Override
  public void inject(AddSafeNameFragment fragment) {
    injectAddSafeNameFragment(fragment);
  }

  /**
   * AddSafeOwnerFragment gets no view model from this component, only the base fields plus the
   * settings handler.
   */
  @Override
  public void inject(AddSafeOwnerFragment fragment) {
    injectAddSafeOwnerFragment(fragment);
  }

  /**
   * TransactionsFragment and TransactionListFragment take different view model types, each from
   * its own scoped provider.
   */
  @Override
  public void inject(TransactionsFragment fragment) {
    injectTransactionsFragment(fragment);
  }

  /**
   * Repeated injections of new TransactionListFragment objects through this component all receive
   * the same TransactionListViewModel.
   */
  @Override
  public void inject(TransactionListFragment fragment) {
    injectTransactionListFragment(fragment);
  }

  /**
   * Besides the base fields, this detail screen gets a view model, a balance formatter and a
   * parameter serializer.
   */
  @Override
  public void inject(TransactionDetailsFragment fragment) {
    injectTransactionDetailsFragment(fragment);
  }

  /**
   * No view model here. The creation details screen gets the settings handler alongside the base
   * fields.
   */
  @Override
  public void inject(CreationTransactionDetailsFragment fragment) {
    injectCreationTransactionDetailsFragment(fragment);
  }

  /**
   * Shares its view model with the multisend variant, because both helpers read
   * providesTransactionDetailsActionViewModelProvider.
   */
  @Override
  public void inject(TransactionDetailsActionFragment fragment) {
    injectTransactionDetailsActionFragment(fragment);
  }

  /**
   * The multisend variant adds a balance formatter, which TransactionDetailsActionFragment does
   * not receive, before the shared action view model.
   */
  @Override
  public void inject(TransactionDetailsActionMultisendFragment fragment) {
    injectTransactionDetailsActionMultisendFragment(fragment);
  }

  /**
   * Advanced transaction details get the parameter serializer and settings handler, but no view
   * model.
   */
  @Override
  public void inject(AdvancedTransactionDetailsFragment fragment) {
    injectAdvancedTransactionDetailsFragment(fragment);
  }

  /**
   * Shares one TxEditFeeViewModel with TxEditFeeLegacyFragment. Whichever of the two is injected
   * first causes it to be created.
   */
  @Override
  public void inject(TxEditFee1559Fragment fragment) {
    injectTxEditFee1559Fragment(fragment);
  }

  /**
   * When both fee screens are injected through one component, this one receives the very object
   * that TxEditFee1559Fragment gets.
   */
  @Override
  public void inject(TxEditFeeLegacyFragment fragment) {
    injectTxEditFeeLegacyFragment(fragment);
  }

  /**
   * The confirm-rejection screen gets its own scoped view model, which no other screen reads.
   */
  @Override
  public void inject(ConfirmRejectionFragment fragment) {
    injectConfirmRejectionFragment(fragment);
  }

  /**
   * Transaction review gets a serializer, a formatter and its review view model after the base
   * fields.
   */
  @Override
  public void inject(TxReviewFragment fragment) {
    injectTxReviewFragment(fragment);
  }

  /**
   * Only the two base fragment fields are set. TxSuccessFragment takes nothing else from this
   * component.
   */
  @Override
  public void inject(TxSuccessFragment fragment) {
    injectTxSuccessFragment(fragment);
  }

  /**
   * SettingsFragment gets the scoped SettingsViewModel.
   */
  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Like the Ledger and Keystone owner info screens, OwnerAddOptionsFragment gets only the tracker
   * and safe repository.
   */
  @Override
  public void inject(OwnerAddOptionsFragment fragment) {
    injectOwnerAddOptionsFragment(fragment);
  }

  /**
   * Base fields only. OwnerInfoFragment gets no view model.
   */
  @Override
  public void inject(OwnerInfoFragment fragment) {
    injectOwnerInfoFragment(fragment);
  }

  /**
   * The only owner info screen that gets a view model here: the scoped OwnerGenerateViewModel.
   */
  @Override
  public void inject(OwnerInfoGenerateFragment fragment) {
    injectOwnerInfoGenerateFragment(fragment);
  }

  /**
   * The Ledger info screen gets only the base fragment fields.
   */
  @Override
  public void inject(OwnerInfoLedgerFragment fragment) {
    injectOwnerInfoLedgerFragment(fragment);
  }

  @Override
  public void inject(OwnerInfoKeystoneFragment fragment) {
    injectOwnerInfoKeystoneFragment(fragment);
  }

  /**
   * OwnerSelectionFragment gets the scoped OwnerSelectionViewModel.
   */
  @Override
  public void inject(OwnerSelectionFragment fragment) {
    injectOwnerSelectionFragment(fragment);
  }

  /**
   * Gets no view model. The Ledger owner selection view model goes to LedgerTabsFragment instead.
   */
  @Override
  public void inject(LedgerOwnerSelectionFragment fragment) {
    injectLedgerOwnerSelectionFragment(fragment);
  }

  /**
   * Keystone owner selection gets its own scoped view model.
   */
  @Override
  public void inject(KeystoneOwnerSelectionFragment fragment) {
    injectKeystoneOwnerSelectionFragment(fragment);
  }

  /**
   * Hands LedgerTabsFragment the LedgerOwnerSelectionViewModel held by this component.
   */
  @Override
  public void inject(LedgerTabsFragment fragment) {
    injectLedgerTabsFragment(fragment);
  }

  /**
   * The seed phrase screen gets the view model from providesImportOwnerKeyViewModelProvider.
   */
  @Override
  public void inject(OwnerSeedPhraseFragment fragment) {
    injectOwnerSeedPhraseFragment(fragment);
  }

  /**
   * Entering an owner name and editing one use two different scoped view models.
   */
  @Override
  public void inject(OwnerEnterNameFragment fragment) {
    injectOwnerEnterNameFragment(fragment);
  }

  @Override
  public void inject(OwnerEditNameFragment fragment) {
    injectOwnerEditNameFragment(fragment);
  }

  /**
   * OwnerListFragment and SigningOwnerSelectionFragment get one shared OwnerListViewModel.
   */
  @Override
  public void inject(OwnerListFragment fragment) {
    injectOwnerListFragment(fragment);
  }

  @Override
  public void inject(OwnerDetailsFragment fragment) {
    injectOwnerDetailsFragment(fragment);
  }

  /**
   * The export container and the seed export screen get only base fields. Among the export
   * screens, only the key export gets a QR code generator.
   */
  @Override
  public void inject(OwnerExportFragment fragment) {
    injectOwnerExportFragment(fragment);
  }

  @Override
  public void inject(OwnerExportKeyFragment fragment) {
    injectOwnerExportKeyFragment(fragment);
  }

  @Override
  public void inject(OwnerExportSeedFragment fragment) {
    injectOwnerExportSeedFragment(fragment);
  }

  /**
   * App settings get their scoped view model.
   */
  @Override
  public void inject(AppSettingsFragment fragment) {
    injectAppSettingsFragment(fragment);
  }

  /**
   * The chain prefix screen gets the settings handler, with no view model.
   */
  @Override
  public void inject(ChainPrefixAppSettingsFragment fragment) {
    injectChainPrefixAppSettingsFragment(fragment);
  }

  /**
   * GetInTouchFragment gets its view model through a setter called injectHelper rather than
   * injectViewModel.
   */
  @Override
  public void inject(GetInTouchFragment fragment) {
    injectGetInTouchFragment(fragment);
  }

  /**
   * About screen: base fields only.
   */
  @Override
  public void inject(AboutSafeFragment fragment) {
    injectAboutSafeFragment(fragment);
  }

  /**
   * Advanced app settings get the settings handler, with no view model.
   */
  @Override
  public void inject(AdvancedAppSettingsFragment fragment) {
    injectAdvancedAppSettingsFragment(fragment);
  }

  /**
   * Safe settings and its edit-name screen draw on two separate scoped view models.
   */
  @Override
  public void inject(SafeSettingsFragment fragment) {
    injectSafeSettingsFragment(fragment);
  }

  @Override
  public void inject(SafeSettingsEditNameFragment fragment) {
    injectSafeSettingsEditNameFragment(fragment);
  }

  /**
   * AssetsFragment gets the scoped AssetsViewModel.
   */
  @Override
  public void inject(AssetsFragment fragment) {
    injectAssetsFragment(fragment);
  }

  /**
   * Asset selection gets both its view model and the CoinsAdapter built from that same view model
   * provider.
   */
  @Override
  public void inject(AssetSelectionFragment fragment) {
    injectAssetSelectionFragment(fragment);
  }

  /**
   * The send asset screen and its review screen each get their own view model type.
   */
  @Override
  public void inject(SendAssetFragment fragment) {
    injectSendAssetFragment(fragment);
  }

  @Override
  public void inject(SendAssetReviewFragment fragment) {
    injectSendAssetReviewFragment(fragment);
  }

  /**
   * EditAdvancedParamsFragment, SendAssetSuccessFragment and AddOwnerFirstFragment get only the
   * base fragment fields.
   */
  @Override
  public void inject(EditAdvancedParamsFragment fragment) {
    injectEditAdvancedParamsFragment(fragment);
  }

  @Override
  public void inject(SendAssetSuccessFragment fragment) {
    injectSendAssetSuccessFragment(fragment);
  }

  @Override
  public void inject(AddOwnerFirstFragment fragment) {
    injectAddOwnerFirstFragment(fragment);
  }

  /**
   * CoinsFragment gets a balance formatter, its view model, and the CoinsAdapter built from that
   * view model provider.
   */
  @Override
  public void inject(CoinsFragment fragment) {
    injectCoinsFragment(fragment);
  }

  /**
   * The collectibles list gets a view model, while the collectibles details screen gets the
   * settings handler instead.
   */
  @Override
  public void inject(CollectiblesFragment fragment) {
    injectCollectiblesFragment(fragment);
  }

  @Override
  public void inject(CollectiblesDetailsFragment fragment) {
    injectCollectiblesDetailsFragment(fragment);
  }

  /**
   * Advanced safe settings get their scoped view model.
   */
  @Override
  public void inject(AdvancedSafeSettingsFragment fragment) {
    injectAdvancedSafeSettingsFragment(fragment);
  }

  /**
   * The night mode screen gets only the settings handler beyond the base fields.
   */
  @Override
  public void inject(NightModeAppSettingsFragment fragment) {
    injectNightModeAppSettingsFragment(fragment);
  }

  /**
   * Fiat selection gets the scoped AppFiatViewModel.
   */
  @Override
  public void inject(AppFiatFragment fragment) {
    injectAppFiatFragment(fragment);
  }

  /**
   * Passcode settings get the settings handler but no PasscodeViewModel.
   */
  @Override
  public void inject(PasscodeSettingsFragment fragment) {
    injectPasscodeSettingsFragment(fragment);
  }

  /**
   * CreatePasscodeFragment also gets only the settings handler, not a PasscodeViewModel.
   */
  @Override
  public void inject(CreatePasscodeFragment fragment) {
    injectCreatePasscodeFragment(fragment);
  }

  /**
   * Gets a freshly built PasscodeViewModel plus the settings handler. Nothing is shared with other
   * passcode screens.
   */
  @Override
  public void inject(RepeatPasscodeFragment fragment) {
    injectRepeatPasscodeFragment(fragment);
  }

  /**
   * Configure passcode gets its own new PasscodeViewModel.
   */
  @Override
  public void inject(ConfigurePasscodeFragment fragment) {
    injectConfigurePasscodeFragment(fragment);
  }

  /**
   * Change passcode gets a new PasscodeViewModel as well.
   */
  @Override
  public void inject(ChangePasscodeFragment fragment) {
    injectChangePasscodeFragment(fragment);
  }

  /**
   * ChangeCreatePasscodeFragment gets no PasscodeViewModel, only base fields.
   */
  @Override
  public void inject(ChangeCreatePasscodeFragment fragment) {
    injectChangeCreatePasscodeFragment(fragment);
  }

  /**
   * Change-repeat gets a separate new PasscodeViewModel.
   */
  @Override
  public void inject(ChangeRepeatPasscodeFragment fragment) {
    injectChangeRepeatPasscodeFragment(fragment);
  }

  /**
   * Enter passcode gets a fresh PasscodeViewModel and the settings handler.
   */
  @Override
  public void inject(EnterPasscodeFragment fragment) {
    injectEnterPasscodeFragment(fragment);
  }

  /**
   * Signing owner selection reuses the OwnerListViewModel, not a view model of its own.
   */
  @Override
  public void inject(SigningOwnerSelectionFragment fragment) {
    injectSigningOwnerSelectionFragment(fragment);
  }

  /**
   * The updates screen gets its scoped view model.
   */
  @Override
  public void inject(UpdatesFragment fragment) {
    injectUpdatesFragment(fragment);
  }

  /**
   * The Ledger device list gets its scoped view model.
   */
  @Override
  public void inject(LedgerDeviceListFragment fragment) {
    injectLedgerDeviceListFragment(fragment);
  }

  /**
   * Keystone signature request gets the scoped KeystoneSignViewModel.
   */
  @Override
  public void inject(KeystoneRequestSignatureFragment fragment) {
    injectKeystoneRequestSignatureFragment(fragment);
  }

  /**
   * This dialog extends the BaseDialogFragment path: tracker and safe repository, then its view
   * model and a new AddressHelper.
   */
  @Override
  public void inject(EnsInputDialog dialog) {
    injectEnsInputDialog(dialog);
  }

  /**
   * Same shape as the ENS dialog, with its own view model provider and its own new AddressHelper.
   */
  @Override
  public void inject(UnstoppableInputDialog dialog) {
    injectUnstoppableInputDialog(dialog);
  }

  /**
   * A bottom sheet dialog. Its base only takes the tracker; then come its view model and the
   * adapter built from that view model provider.
   */
  @Override
  public void inject(SafeSelectionDialog dialog) {
    injectSafeSelectionDialog(dialog);
  }

  /**
   * The terms sheet gets only the tracker.
   */
  @Override
  public void inject(TermsBottomSheetDialog dialog) {
    injectTermsBottomSheetDialog(dialog);
  }

  /**
   * Share dialog: BaseDialogFragment fields plus the scoped ShareSafeViewModel.
   */
  @Override
  public void inject(ShareSafeDialog dialog) {
    injectShareSafeDialog(dialog);
  }

  /**
   * The Ledger sign sheet gets the tracker and its view model, but no safe repository.
   */
  @Override
  public void inject(LedgerSignDialog dialog) {
    injectLedgerSignDialog(dialog);
  }

  /**
   * WhatsNewDialog gets only the tracker.
   */
  @Override
  public void inject(WhatsNewDialog dialog) {
    injectWhatsNewDialog(dialog);
  }

  /**
   * Every helper returns the object it was given. The inject overloads ignore that return, which
   * CanIgnoreReturnValue allows.
   */
  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // BaseActivity members are set first, following the supertype-then-subtype order every helper
    // here uses.
    BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseActivity_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    // The first get builds the SplashViewModel through the shared ViewModelProvider. Later
    // SplashActivity injections get the cached one.
    SplashActivity_MembersInjector.injectViewModel(instance, providesSplashViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StartActivity injectStartActivity(StartActivity instance) {
    BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseActivity_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    // The three repositories are fetched from applicationComponent on every StartActivity
    // injection. A null from any of them throws NullPointerException, leaving the earlier fields
    // already set.
    StartActivity_MembersInjector.injectSafeRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    StartActivity_MembersInjector.injectCredentialsRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.credentialsRepository()));
    StartActivity_MembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.notificationRepo()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChainSelectionFragment injectChainSelectionFragment(ChainSelectionFragment instance) {
    // Every fragment helper starts with these two BaseFragment calls. A null safe repository
    // throws after the tracker has already been assigned.
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Here the provider's get also forces creation of the shared ViewModelProvider if no earlier
    // injection has done so.
    ChainSelectionFragment_MembersInjector.injectViewModel(instance, providesChainSelectionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafeFragment injectAddSafeFragment(AddSafeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AddSafeFragment_MembersInjector.injectViewModel(instance, providesAddSafeViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafeNameFragment injectAddSafeNameFragment(AddSafeNameFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AddSafeNameFragment_MembersInjector.injectViewModel(instance, providesAddSafeNameViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafeOwnerFragment injectAddSafeOwnerFragment(AddSafeOwnerFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The settings handler takes the place of a view model for this fragment.
    AddSafeOwnerFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    TransactionsFragment_MembersInjector.injectViewModel(instance, providesTransactionsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionListFragment injectTransactionListFragment(TransactionListFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    TransactionListFragment_MembersInjector.injectViewModel(instance, providesTransactionListViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionDetailsFragment injectTransactionDetailsFragment(TransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The view model comes from the scoped provider, while the formatter and serializer on the
    // next two lines come from the application component on each call.
    TransactionDetailsFragment_MembersInjector.injectViewModel(instance, providesTransactionDetailsViewModelProvider.get());
    TransactionDetailsFragment_MembersInjector.injectBalanceFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.balanceFormatter()));
    TransactionDetailsFragment_MembersInjector.injectParamSerializer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.paramSerializer()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CreationTransactionDetailsFragment injectCreationTransactionDetailsFragment(
      CreationTransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    CreationTransactionDetailsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionDetailsActionFragment injectTransactionDetailsActionFragment(
      TransactionDetailsActionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    TransactionDetailsActionFragment_MembersInjector.injectParamSerializer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.paramSerializer()));
    // Same provider as the multisend helper, so the view model objects are identical when both
    // screens go through one component.
    TransactionDetailsActionFragment_MembersInjector.injectViewModel(instance, providesTransactionDetailsActionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionDetailsActionMultisendFragment injectTransactionDetailsActionMultisendFragment(
      TransactionDetailsActionMultisendFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    TransactionDetailsActionMultisendFragment_MembersInjector.injectBalanceFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.balanceFormatter()));
    TransactionDetailsActionMultisendFragment_MembersInjector.injectParamSerializer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.paramSerializer()));
    // Set after the formatter and serializer. No setter here reads another, so the order only
    // mirrors the member order.
    TransactionDetailsActionMultisendFragment_MembersInjector.injectViewModel(instance, providesTransactionDetailsActionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AdvancedTransactionDetailsFragment injectAdvancedTransactionDetailsFragment(
      AdvancedTransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AdvancedTransactionDetailsFragment_MembersInjector.injectParamSerializer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.paramSerializer()));
    AdvancedTransactionDetailsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TxEditFee1559Fragment injectTxEditFee1559Fragment(TxEditFee1559Fragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // If this runs before the legacy helper, this get creates the shared TxEditFeeViewModel.
    TxEditFee1559Fragment_MembersInjector.injectViewModel(instance, providesTxEditFeeViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TxEditFeeLegacyFragment injectTxEditFeeLegacyFragment(TxEditFeeLegacyFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The same provider as the 1559 helper, so this returns the cached instance if that helper ran
    // first.
    TxEditFeeLegacyFragment_MembersInjector.injectViewModel(instance, providesTxEditFeeViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfirmRejectionFragment injectConfirmRejectionFragment(
      ConfirmRejectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    ConfirmRejectionFragment_MembersInjector.injectViewModel(instance, providesConfirmRejectionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TxReviewFragment injectTxReviewFragment(TxReviewFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    TxReviewFragment_MembersInjector.injectParamSerializer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.paramSerializer()));
    TxReviewFragment_MembersInjector.injectBalanceFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.balanceFormatter()));
    // The review view model is set last, after the serializer and formatter from the application
    // component.
    TxReviewFragment_MembersInjector.injectViewModel(instance, providesTxReviewViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TxSuccessFragment injectTxSuccessFragment(TxSuccessFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    SettingsFragment_MembersInjector.injectViewModel(instance, providesSettingsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerAddOptionsFragment injectOwnerAddOptionsFragment(OwnerAddOptionsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerInfoFragment injectOwnerInfoFragment(OwnerInfoFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerInfoGenerateFragment injectOwnerInfoGenerateFragment(
      OwnerInfoGenerateFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The only owner info helper that calls a view model provider.
    OwnerInfoGenerateFragment_MembersInjector.injectViewModel(instance, providesOwnerGenerateViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerInfoLedgerFragment injectOwnerInfoLedgerFragment(OwnerInfoLedgerFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerInfoKeystoneFragment injectOwnerInfoKeystoneFragment(
      OwnerInfoKeystoneFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerSelectionFragment injectOwnerSelectionFragment(OwnerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    OwnerSelectionFragment_MembersInjector.injectViewModel(instance, providesOwnerSelectionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LedgerOwnerSelectionFragment injectLedgerOwnerSelectionFragment(
      LedgerOwnerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private KeystoneOwnerSelectionFragment injectKeystoneOwnerSelectionFragment(
      KeystoneOwnerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    KeystoneOwnerSelectionFragment_MembersInjector.injectViewModel(instance, providesKeystoneOwnerSelectionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LedgerTabsFragment injectLedgerTabsFragment(LedgerTabsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // LedgerTabsFragment gets the Ledger owner selection view model. LedgerOwnerSelectionFragment,
    // by contrast, gets none from this class.
    LedgerTabsFragment_MembersInjector.injectViewModel(instance, providesLedgerOwnerSelectionViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerSeedPhraseFragment injectOwnerSeedPhraseFragment(OwnerSeedPhraseFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The field name differs from the OwnerSeedPhraseViewModel it delivers. The view model type is
    // what counts.
    OwnerSeedPhraseFragment_MembersInjector.injectViewModel(instance, providesImportOwnerKeyViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerEnterNameFragment injectOwnerEnterNameFragment(OwnerEnterNameFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    OwnerEnterNameFragment_MembersInjector.injectViewModel(instance, providesOwnerEnterNameViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerEditNameFragment injectOwnerEditNameFragment(OwnerEditNameFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    OwnerEditNameFragment_MembersInjector.injectViewModel(instance, providesOwnerEditNameViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerListFragment injectOwnerListFragment(OwnerListFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    OwnerListFragment_MembersInjector.injectViewModel(instance, providesOwnerListViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerDetailsFragment injectOwnerDetailsFragment(OwnerDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    OwnerDetailsFragment_MembersInjector.injectViewModel(instance, providesOwnerDetailsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerExportFragment injectOwnerExportFragment(OwnerExportFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerExportKeyFragment injectOwnerExportKeyFragment(OwnerExportKeyFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The QR code generator is requested from the application component at each injection, so its
    // lifetime depends on how that component scopes it.
    OwnerExportKeyFragment_MembersInjector.injectQrCodeGenerator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.qrCodeGenerator()));
    return instance;
  }

  @CanIgnoreReturnValue
  private OwnerExportSeedFragment injectOwnerExportSeedFragment(OwnerExportSeedFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AppSettingsFragment_MembersInjector.injectViewModel(instance, providesAppSettingsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChainPrefixAppSettingsFragment injectChainPrefixAppSettingsFragment(
      ChainPrefixAppSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    ChainPrefixAppSettingsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private GetInTouchFragment injectGetInTouchFragment(GetInTouchFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Passes a GetInTouchViewModel to a setter named injectHelper. The type the provider returns
    // is what the fragment receives.
    GetInTouchFragment_MembersInjector.injectHelper(instance, providesGetInTouchViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AboutSafeFragment injectAboutSafeFragment(AboutSafeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AdvancedAppSettingsFragment injectAdvancedAppSettingsFragment(
      AdvancedAppSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AdvancedAppSettingsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SafeSettingsFragment injectSafeSettingsFragment(SafeSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    SafeSettingsFragment_MembersInjector.injectViewModel(instance, providesSafeSettingsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafeSettingsEditNameFragment injectSafeSettingsEditNameFragment(
      SafeSettingsEditNameFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    SafeSettingsEditNameFragment_MembersInjector.injectViewModel(instance, providesSafeSettingsEditNameViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetsFragment injectAssetsFragment(AssetsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AssetsFragment_MembersInjector.injectViewModel(instance, providesAssetsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetSelectionFragment injectAssetSelectionFragment(AssetSelectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The view model is set before the adapter, and the adapter's provider was built from this
    // same view model provider.
    AssetSelectionFragment_MembersInjector.injectViewModel(instance, providesAssetSelectionViewModelProvider.get());
    // This adapter is the asset selection one, never the CoinsFragment adapter, because the two
    // providers are distinct DoubleCheck instances.
    AssetSelectionFragment_MembersInjector.injectAdapter(instance, providesAssetSelectionCoinsAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SendAssetFragment injectSendAssetFragment(SendAssetFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    SendAssetFragment_MembersInjector.injectViewModel(instance, providesSendAssetViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SendAssetReviewFragment injectSendAssetReviewFragment(SendAssetReviewFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    SendAssetReviewFragment_MembersInjector.injectViewModel(instance, providesSendAssetReviewViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditAdvancedParamsFragment injectEditAdvancedParamsFragment(
      EditAdvancedParamsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SendAssetSuccessFragment injectSendAssetSuccessFragment(
      SendAssetSuccessFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddOwnerFirstFragment injectAddOwnerFirstFragment(AddOwnerFirstFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CoinsFragment injectCoinsFragment(CoinsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The formatter is fetched fresh from the application component, while the view model and
    // adapter below come from scoped providers.
    CoinsFragment_MembersInjector.injectBalanceFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.balanceFormatter()));
    CoinsFragment_MembersInjector.injectViewModel(instance, providesCoinsViewModelProvider.get());
    // The adapter from providesCoinsAdapterProvider, separate from the asset selection adapter
    // even though both are CoinsAdapter.
    CoinsFragment_MembersInjector.injectAdapter(instance, providesCoinsAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CollectiblesFragment injectCollectiblesFragment(CollectiblesFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    CollectiblesFragment_MembersInjector.injectViewModel(instance, providesCollectiblesViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CollectiblesDetailsFragment injectCollectiblesDetailsFragment(
      CollectiblesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    CollectiblesDetailsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AdvancedSafeSettingsFragment injectAdvancedSafeSettingsFragment(
      AdvancedSafeSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AdvancedSafeSettingsFragment_MembersInjector.injectViewModel(instance, providesAdvancedSafeSettingsViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NightModeAppSettingsFragment injectNightModeAppSettingsFragment(
      NightModeAppSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    NightModeAppSettingsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AppFiatFragment injectAppFiatFragment(AppFiatFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    AppFiatFragment_MembersInjector.injectViewModel(instance, providesAppFiatViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PasscodeSettingsFragment injectPasscodeSettingsFragment(
      PasscodeSettingsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    PasscodeSettingsFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CreatePasscodeFragment injectCreatePasscodeFragment(CreatePasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    CreatePasscodeFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private RepeatPasscodeFragment injectRepeatPasscodeFragment(RepeatPasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Calls passcodeViewModel, so this fragment gets a newly constructed view model on every
    // injection.
    RepeatPasscodeFragment_MembersInjector.injectViewModel(instance, passcodeViewModel());
    RepeatPasscodeFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfigurePasscodeFragment injectConfigurePasscodeFragment(
      ConfigurePasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // A fresh PasscodeViewModel per injection. Injecting the same fragment twice replaces the
    // first instance with a second.
    ConfigurePasscodeFragment_MembersInjector.injectViewModel(instance, passcodeViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePasscodeFragment injectChangePasscodeFragment(ChangePasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Another call to passcodeViewModel, which builds its eight dependencies again from the
    // application component.
    ChangePasscodeFragment_MembersInjector.injectViewModel(instance, passcodeViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeCreatePasscodeFragment injectChangeCreatePasscodeFragment(
      ChangeCreatePasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeRepeatPasscodeFragment injectChangeRepeatPasscodeFragment(
      ChangeRepeatPasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Separate from the instance given to ChangePasscodeFragment, because each passcodeViewModel
    // call constructs a new one.
    ChangeRepeatPasscodeFragment_MembersInjector.injectViewModel(instance, passcodeViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterPasscodeFragment injectEnterPasscodeFragment(EnterPasscodeFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // Set before the settings handler. Neither setter depends on the other.
    EnterPasscodeFragment_MembersInjector.injectViewModel(instance, passcodeViewModel());
    EnterPasscodeFragment_MembersInjector.injectSettingsHandler(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settingsHandler()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SigningOwnerSelectionFragment injectSigningOwnerSelectionFragment(
      SigningOwnerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    // The cached OwnerListViewModel, shared with OwnerListFragment.
    SigningOwnerSelectionFragment_MembersInjector.injectViewModel(instance, providesOwnerListViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdatesFragment injectUpdatesFragment(UpdatesFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    UpdatesFragment_MembersInjector.injectViewModel(instance, providesUpdatesViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LedgerDeviceListFragment injectLedgerDeviceListFragment(
      LedgerDeviceListFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    LedgerDeviceListFragment_MembersInjector.injectViewModel(instance, providesLedgerDeviceListViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private KeystoneRequestSignatureFragment injectKeystoneRequestSignatureFragment(
      KeystoneRequestSignatureFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    KeystoneRequestSignatureFragment_MembersInjector.injectViewModel(instance, providesKeystoneSignViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnsInputDialog injectEnsInputDialog(EnsInputDialog instance) {
    // Dialog fragments use the BaseDialogFragment setters, which take both the tracker and the
    // safe repository.
    BaseDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseDialogFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    EnsInputDialog_MembersInjector.injectViewModel(instance, providesEnsInputViewModelProvider.get());
    // A new AddressHelper per injection. It is constructed directly rather than taken from a
    // provider, so two dialogs never share one.
    EnsInputDialog_MembersInjector.injectAddressHelper(instance, new AddressHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private UnstoppableInputDialog injectUnstoppableInputDialog(UnstoppableInputDialog instance) {
    BaseDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseDialogFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    UnstoppableInputDialog_MembersInjector.injectViewModel(instance, providesUnstoppableInputViewModelProvider.get());
    // Also constructed directly, so this dialog's AddressHelper is separate from the ENS dialog's.
    UnstoppableInputDialog_MembersInjector.injectAddressHelper(instance, new AddressHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafeSelectionDialog injectSafeSelectionDialog(SafeSelectionDialog instance) {
    // Bottom sheet dialogs use BaseBottomSheetDialogFragment, whose only injected member here is
    // the tracker.
    BaseBottomSheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    SafeSelectionDialog_MembersInjector.injectViewModel(instance, providesSafeSelectionViewModelProvider.get());
    // The adapter's provider was built from providesSafeSelectionViewModelProvider in initialize,
    // the same provider used on the line above.
    SafeSelectionDialog_MembersInjector.injectAdapter(instance, providesSafeSelectionAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TermsBottomSheetDialog injectTermsBottomSheetDialog(TermsBottomSheetDialog instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ShareSafeDialog injectShareSafeDialog(ShareSafeDialog instance) {
    BaseDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    BaseDialogFragment_MembersInjector.injectSafeRepo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.safeRepository()));
    ShareSafeDialog_MembersInjector.injectViewModel(instance, providesShareSafeViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LedgerSignDialog injectLedgerSignDialog(LedgerSignDialog instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    // Like the other bottom sheets, it gets no safe repository: just the tracker and its scoped
    // view model.
    LedgerSignDialog_MembersInjector.injectViewModel(instance, providesLedgerSignViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WhatsNewDialog injectWhatsNewDialog(WhatsNewDialog instance) {
    // Same single tracker call as TermsBottomSheetDialog.
    BaseBottomSheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    return instance;
  }

  /**
   * Collects the two required dependencies. Build checks them and creates a new component each
   * time it is called.
   */
  public static final class Builder {
    /**
     * Null until viewModule is called. Build refuses to proceed while it is still null.
     */
    private ViewModule viewModule;

    /**
     * Null until applicationComponent is called, and checked second in build.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder viewModule(ViewModule viewModule) {
      // Rejects null immediately with NullPointerException. Calling the setter twice keeps the
      // later module.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule as the module setter. The component passed here is the one every inject
      // helper later reads from.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates a separate component with its own scoped providers, so two built
     * components do not share view models.
     */
    public ViewComponent build() {
      // Throws IllegalStateException if this setter was never called. The module is checked first,
      // so with neither set, the error names ViewModule.
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerViewComponent(viewModule, applicationComponent);
    }
  }

  /**
   * Wraps the application component's view model factory as a Provider, so the ViewModule factory
   * that builds the ViewModelProvider can depend on it.
   */
  private static final class ApplicationComponentViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final ApplicationComponent applicationComponent;

    /**
     * Holds the application component given to initialize and does nothing else at construction,
     * so no lookup happens until get is called.
     */
    ApplicationComponentViewModelFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelProvider.Factory get() {
      // Looks the factory up on every call, with no caching. A null from the application component
      // becomes a NullPointerException here, before ViewModelProvider creation receives it.
      return Preconditions.checkNotNullFromComponent(applicationComponent.viewModelFactory());
    }
  }
}
