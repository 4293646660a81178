/*
 * Stores a new owner key and decides where the screen goes next. LEDGER_NANO_X and KEYSTONE keys
 * are saved by derivation path. Other keys are saved by private key and an optional seed phrase. A
 * LockedException ends the call with PasscodeRequired. After a save, the push registration runs
 * again and the outcome is posted as one view action.
 */
package io.braverel.safe.ui.settings.owner

import io.braverel.data.models.Owner
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.security.LockedException
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import pm.braverel.utils.hexAsBigInteger
import javax.inject.Inject

class OwnerEnterNameViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val notificationRepository: NotificationRepository,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<OwnerEnterNameState>(appDispatchers) {

    override fun initialState() = OwnerEnterNameState(null)

    fun importOwner(
        address: Solidity.Address,
        name: String,
        ownerKey: String,
        ownerType: Owner.Type,
        seedPhrase: String?,
        derivationPath: String?,
        sourceFingerprint: String?
    ) {
        safeLaunch {
            try {
                when (ownerType) {
                    // LEDGER_NANO_X needs derivationPath, and KEYSTONE also needs
                    // sourceFingerprint. The !! throws when a required one is null.
                    Owner.Type.LEDGER_NANO_X -> credentialsRepository.saveLedgerOwner(address, name, derivationPath!!)
                    Owner.Type.KEYSTONE -> credentialsRepository.saveKeystoneOwner(address, name, derivationPath!!, sourceFingerprint!!)
                    else -> credentialsRepository.saveOwner(address, ownerKey.hexAsBigInteger(), name, seedPhrase, ownerType)
                }
            } catch (e: LockedException) {
                updateState { OwnerEnterNameState(PasscodeRequired) }
                // Nothing else runs: there is no registration and no navigation until the import
                // is tried again.
                return@safeLaunch
            }
            // The device's push registration carries a signature of each key on it.
            runCatching { notificationRepository.register() }
            // The count is taken after the save, so 1 means this is the only owner. With the
            // passcode off, that case leads to creating a passcode. A second owner (count 2), or a
            // passcode already on, just closes the flow.
            val action = if (!settingsHandler.usePasscode && credentialsRepository.ownerCount() == 1) {
                NavigateTo(
                    OwnerEnterNameFragmentDirections.actionOwnerEnterNameFragmentToCreatePasscodeFragment(
                        true, ownerType.value.toString(), address.asEthereumAddressChecksumString()
                    )
                )
            } else CloseScreen
            updateState { OwnerEnterNameState(action) }
        }
    }
}

/** The keys are behind the passcode until it is entered in this run of the app. */
object PasscodeRequired : BaseStateViewModel.ViewAction
