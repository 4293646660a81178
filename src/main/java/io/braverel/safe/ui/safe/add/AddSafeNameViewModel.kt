/*
 * Stores a checked safe address under a typed name on the chosen chain, makes it the active safe,
 * and decides where the add-safe flow goes next. submitAddressAndName runs the whole sequence in
 * one safeLaunch block. It validates the input, shows loading, stores the chain info, saves and
 * activates the safe, and sets up notifications. It then matches the safe's owners against the
 * stored credentials. The result is published only through viewAction: CloseScreen when an owner
 * key is present, otherwise navigation to the add-owner screen.
 */
package io.braverel.safe.ui.safe.add

import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.ChainInfoRepository
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationManager
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class AddSafeNameViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val chainInfoRepository: ChainInfoRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val notificationManager: NotificationManager,
    appDispatchers: AppDispatchers,
    private val tracker: Tracker,
    private val notificationRepository: NotificationRepository
) : BaseStateViewModel<AddSafeNameState>(appDispatchers) {

    override fun initialState() = AddSafeNameState(null)

    /** Saves the safe under [localName], makes it the active safe, then asks for an owner key unless one is imported. */
    fun submitAddressAndName(address: String, localName: String, chain: Chain) {
        safeLaunch {
            val name = localName.trim()
            // A name made only of whitespace trims to empty, so it is rejected before the loading
            // state is set or anything is stored.
            if (name.isEmpty()) throw InvalidName()
            val safeAddress = address.asEthereumAddress() ?: throw InvalidSafeAddress()
            updateState { viewAction = Loading(true); this }
            // The chain's info is stored before the safe that refers to it by chainId.
            chainInfoRepository.save(chainInfoRepository.getChainInfoByChainId(chain.chainId))
            val safe = Safe(safeAddress, name, chain.chainId)
            safeRepository.saveSafe(safe)
            safeRepository.setActiveSafe(safe)
            notificationManager.createNotificationChannelGroup(safe)
            // A failed notification registration is swallowed, so it cannot stop the safe from
            // being added.
            runCatching { notificationRepository.register() }
            // If the owners cannot be fetched, the list is empty and hasOwnerKey is false. The
            // user is then sent to the add-owner screen rather than the call failing.
            val owners = runCatching { safeRepository.getSafeInfo(safe).owners }.getOrDefault(emptyList())
            val hasOwnerKey = owners.any { credentialsRepository.owner(it.value) != null }
            updateState {
                viewAction = if (hasOwnerKey) CloseScreen else NavigateTo(
                    AddSafeNameFragmentDirections.actionAddSafeNameFragmentToAddSafeOwnerFragment(
                        name, safeAddress.asEthereumAddressChecksumString(), chain
                    )
                )
                this
            }
        }
    }
}

class InvalidName : IllegalArgumentException()
