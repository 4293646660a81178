/*
 * Drives the owner details screen. Each public method launches its work with safeLaunch, looks the
 * owner up in credentialsRepository by address, and ends by replacing the whole state with one
 * view action: owner details, CloseScreen or a navigation. Export has two entry points,
 * startExportFlow and onPasscodeEntered, and both end in exportOwner; only the first may detour
 * through the passcode screen. An address with no stored owner stops every path without touching
 * the state.
 */
package io.braverel.safe.ui.settings.owner.details

import io.braverel.data.models.Owner
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.security.LockedException
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.settings.owner.toPrivateKeyHex
import pm.braverel.model.Solidity
import pm.braverel.svalinn.common.utils.QrCodeGenerator
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class OwnerDetailsViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val notificationRepository: NotificationRepository,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    private val qrCodeGenerator: QrCodeGenerator,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<OwnerDetailsState>(appDispatchers) {

    /**
     * No view action until an owner has been loaded.
     */
    override fun initialState() = OwnerDetailsState(null)

    fun loadOwnerDetails(address: Solidity.Address) {
        safeLaunch {
            // An unknown address leaves the current state unchanged.
            val owner = credentialsRepository.owner(address) ?: return@safeLaunch
            // A failing QR generation becomes null, so the name, export flag and type are still
            // shown.
            val qrCode = runCatching { qrCodeGenerator.generateQrCode(address.asEthereumAddressChecksumString()) }.getOrNull()
            // Only these two types count as exportable; any other type, such as KEYSTONE, gets
            // false.
            val exportable = owner.type == Owner.Type.IMPORTED || owner.type == Owner.Type.GENERATED
            updateState { OwnerDetailsState(ShowOwnerDetails(OwnerDetails(owner.name, qrCode, exportable, owner.type))) }
        }
    }

    fun removeOwner(address: Solidity.Address) {
        safeLaunch {
            val owner = credentialsRepository.owner(address) ?: return@safeLaunch
            credentialsRepository.removeOwner(owner)
            // A failure of register is swallowed, so CloseScreen is still issued once the owner
            // has been removed.
            runCatching { notificationRepository.register() }
            updateState { OwnerDetailsState(CloseScreen) }
        }
    }

    /** Export asks for the passcode first when the settings say so. */
    fun startExportFlow(address: Solidity.Address) {
        safeLaunch {
            // Both settings must be on. With usePasscode true and requirePasscodeToExportKeys
            // false, the export starts at once.
            if (settingsHandler.usePasscode && settingsHandler.requirePasscodeToExportKeys) {
                updateState {
                    OwnerDetailsState(
                        NavigateTo(OwnerDetailsFragmentDirections.actionOwnerDetailsFragmentToEnterPasscodeFragment(
                            address.asEthereumAddressChecksumString()
                        ))
                    )
                }
            } else exportOwner(address)
        }
    }

    fun onPasscodeEntered(address: Solidity.Address) {
        safeLaunch { exportOwner(address) }
    }

    /**
     * Decrypts both the key and the seed and navigates to the export screen with them. A
     * LockedException from either decryption sends the user to the passcode screen instead, with
     * the same checksummed address.
     */
    private suspend fun exportOwner(address: Solidity.Address) {
        val owner = credentialsRepository.owner(address) ?: return
        val directions = try {
            OwnerDetailsFragmentDirections.actionOwnerDetailsFragmentToOwnerExportFragment(
                credentialsRepository.decryptKey(owner).toPrivateKeyHex(), credentialsRepository.decryptSeed(owner)
            )
        } catch (e: LockedException) {
            // The keys are behind the passcode until it is entered in this run of the app.
            OwnerDetailsFragmentDirections.actionOwnerDetailsFragmentToEnterPasscodeFragment(address.asEthereumAddressChecksumString())
        }
        updateState { OwnerDetailsState(NavigateTo(directions)) }
    }
}

/**
 * viewAction is a var, so an observer can clear it after acting on it.
 */
data class OwnerDetailsState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

/**
 * Carries the name, optional QR bitmap, export flag and owner type the details screen renders.
 */
data class ShowOwnerDetails(val ownerDetails: OwnerDetails) : BaseStateViewModel.ViewAction
