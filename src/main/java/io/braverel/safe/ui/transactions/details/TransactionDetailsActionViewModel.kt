/*
 * Collects a name for each address the app knows, plus the native currency symbol, and publishes
 * them together as one KnownNames state.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import javax.inject.Inject

/** Names the addresses of a decoded action that the app knows: its safes and its owner keys. */
class TransactionDetailsActionViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionDetailsActionViewModel.ActionState>(appDispatchers) {

    /**
     * Holds null until loadKnownNames publishes.
     */
    data class ActionState(override var viewAction: ViewAction?) : State

    data class KnownNames(val names: Map<Solidity.Address, String>, val nativeSymbol: String) : ViewAction

    override fun initialState() = ActionState(null)

    fun loadKnownNames() {
        safeLaunch {
            val names = HashMap<Solidity.Address, String>()
            // Safe names go in first, so an owner key with a name overwrites a safe at the same
            // address. Owners without a name are skipped.
            safeRepository.getSafes().forEach { names[it.address] = it.localName }
            credentialsRepository.owners().forEach { owner -> owner.name?.let { names[owner.address] = it } }
            // The symbol follows the active safe's chain and is empty when there is no active
            // safe.
            val symbol = safeRepository.getActiveSafe()?.let { safeRepository.getChainInfo(it).nativeCurrency.symbol }.orEmpty()
            updateState { ActionState(KnownNames(names, symbol)) }
        }
    }
}
