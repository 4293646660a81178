/*
 * Loads and saves the name of one owner key through CredentialsRepository, and tells the edit
 * screen to close after a save.
 */
package io.braverel.safe.ui.settings.owner

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import pm.braverel.model.Solidity
import javax.inject.Inject

class OwnerEditNameViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val notificationRepository: NotificationRepository,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<OwnerNameState>(appDispatchers) {

    override fun initialState() = OwnerNameState(null, null)

    fun loadOwnerName(address: Solidity.Address) {
        safeLaunch {
            // An address with no stored owner gives a null name, so the state holds no name and
            // the field stays empty.
            val name = credentialsRepository.owner(address)?.name
            updateState { OwnerNameState(name, null) }
        }
    }

    fun saveOwnerName(address: Solidity.Address, name: String) {
        safeLaunch {
            credentialsRepository.setOwnerName(address, name)
            // CloseScreen is posted only after setOwnerName returns, and the state also carries
            // the saved name.
            updateState { OwnerNameState(name, CloseScreen) }
        }
    }
}
