/*
 * Lists the concrete activities, fragments and dialogs that the view-level component can inject,
 * with one overload per class. Kotlin picks the overload from the argument's declared type at
 * compile time, so a screen calling inject(this) resolves to its own line here. A new screen
 * therefore needs a new line, or its call will not compile unless it extends a listed class.
 * Instances come from Context.viewComponent, which asks the application for a component tied to a
 * ViewModelStoreOwner.
 */
package io.braverel.safe.di.components

/**
 * The view layer's component (DaggerViewComponent implements it). A line is commented out while its
 * screen class does not compile yet; the screen's developer removes the `// ` when the screen lands.
 */
interface ViewComponent {

    /**
     * All methods share the name inject. Parameter names such as activity or fragment are only
     * labels and play no part in choosing the method.
     */
    fun inject(activity: io.braverel.safe.ui.splash.SplashActivity)

    /**
     * Class names are fully qualified, so no imports are needed, and two screens with the same
     * simple name in different packages could both be listed.
     */
    fun inject(activity: io.braverel.safe.ui.StartActivity)

    fun inject(fragment: io.braverel.safe.ui.settings.chain.ChainSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.add.AddSafeFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.add.AddSafeNameFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.add.AddSafeOwnerFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.TransactionsFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.TransactionListFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.TransactionDetailsFragment)

    /**
     * If one listed screen extends another listed screen, the most specific overload wins. That is
     * why each class keeps its own line rather than relying on its parent's.
     */
    fun inject(fragment: io.braverel.safe.ui.transactions.details.CreationTransactionDetailsFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.TransactionDetailsActionFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.TransactionDetailsActionMultisendFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.AdvancedTransactionDetailsFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.execution.TxEditFee1559Fragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.execution.TxEditFeeLegacyFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.ConfirmRejectionFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.execution.TxReviewFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.execution.TxSuccessFragment)

    /**
     * This method and ApplicationComponent's inject(BaseFragment) belong to different components.
     * Which one runs depends on the component the screen calls, not on the screen class.
     */
    fun inject(fragment: io.braverel.safe.ui.settings.SettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.OwnerAddOptionsFragment)

    /**
     * Moving a screen class to another package breaks compilation here until its qualified name is
     * updated.
     */
    fun inject(fragment: io.braverel.safe.ui.settings.owner.intro.OwnerInfoFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.intro.OwnerInfoGenerateFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.intro.OwnerInfoLedgerFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.intro.OwnerInfoKeystoneFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.selection.OwnerSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.ledger.LedgerTabsFragment)

    /**
     * Listing the same class twice would create conflicting overloads and fail to compile, so each
     * screen appears only once.
     */
    fun inject(fragment: io.braverel.safe.ui.settings.owner.OwnerSeedPhraseFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.OwnerEnterNameFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.OwnerEditNameFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.list.OwnerListFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.details.OwnerDetailsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.export.OwnerExportFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.export.OwnerExportKeyFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.export.OwnerExportSeedFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.AppSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.ChainPrefixAppSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.GetInTouchFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.AboutSafeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.AdvancedAppSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.safe.SafeSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.safe.SafeSettingsEditNameFragment)

    fun inject(fragment: io.braverel.safe.ui.assets.AssetsFragment)

    /**
     * Segments such as send_funds are package names and must match the screen's package exactly,
     * underscores included.
     */
    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.AssetSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.SendAssetFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.SendAssetReviewFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.EditAdvancedParamsFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.SendAssetSuccessFragment)

    fun inject(fragment: io.braverel.safe.ui.safe.send_funds.AddOwnerFirstFragment)

    fun inject(fragment: io.braverel.safe.ui.assets.coins.CoinsFragment)

    fun inject(fragment: io.braverel.safe.ui.assets.collectibles.CollectiblesFragment)

    fun inject(fragment: io.braverel.safe.ui.assets.collectibles.details.CollectiblesDetailsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.NightModeAppSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.fiat.AppFiatFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.PasscodeSettingsFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.RepeatPasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.ConfigurePasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.ChangePasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.ChangeCreatePasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.ChangeRepeatPasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment)

    fun inject(fragment: io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment)

    fun inject(fragment: io.braverel.safe.ui.updates.UpdatesFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListFragment)

    fun inject(fragment: io.braverel.safe.ui.settings.owner.keystone.KeystoneRequestSignatureFragment)

    /**
     * Dialogs follow the same rule. Their parameter is named dialog but typed to each dialog
     * class, so a dialog's own inject(this) call resolves here just as a fragment's does.
     */
    fun inject(dialog: io.braverel.safe.ui.dialogs.EnsInputDialog)

    fun inject(dialog: io.braverel.safe.ui.dialogs.UnstoppableInputDialog)

    fun inject(dialog: io.braverel.safe.ui.safe.selection.SafeSelectionDialog)

    fun inject(dialog: io.braverel.safe.ui.terms.TermsBottomSheetDialog)

    fun inject(dialog: io.braverel.safe.ui.safe.share.ShareSafeDialog)

    fun inject(dialog: io.braverel.safe.ui.settings.owner.ledger.LedgerSignDialog)

    /**
     * Removing a line makes every inject(this) in that screen fail to compile. The exception is a
     * screen that extends another listed class: its call then resolves to that class's overload
     * instead.
     */
    fun inject(dialog: io.braverel.safe.ui.whatsnew.WhatsNewDialog)
}
