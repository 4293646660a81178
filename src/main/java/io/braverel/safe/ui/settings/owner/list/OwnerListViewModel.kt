/*
 * Loads the keys stored on the device for the owner list, then adds their native-coin balances in
 * a second step. loadOwners publishes the keys at once with no balance and then calls
 * ownerBalances. That method points the RPC client at the active safe's chain, fetches the
 * balances and formats them. A failed or empty result leaves the first list in place.
 * passcodeNeeded reads only the settings and the lock state.
 */
package io.braverel.safe.ui.settings.owner.list

import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.models.Owner
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.BalanceFormatter
import pm.braverel.model.Solidity
import javax.inject.Inject

class OwnerListViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val rpcClient: RpcClient,
    private val balanceFormatter: BalanceFormatter,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<OwnerListState>(appDispatchers) {

    /**
     * No view action yet: the list appears only once loadOwners publishes LocalOwners.
     */
    override fun initialState() = OwnerListState(null)

    /** The local keys; their balances on the active safe's chain follow when the node answers. */
    fun loadOwners() {
        safeLaunch {
            val owners = credentialsRepository.owners().map { OwnerViewData(it.address, it.name, it.type, null) }
            updateState { OwnerListState(LocalOwners(owners)) }
            // Any failure while fetching balances becomes null, so the list published above stays
            // without balances instead of turning into an error.
            val balances = runCatching { ownerBalances(owners.map { it.address }) }.getOrNull()
            if (balances.isNullOrEmpty()) return@safeLaunch
            // Balances are paired with owners by their position in the list.
            updateState { OwnerListState(LocalOwners(owners.mapIndexed { i, owner -> owner.copy(balance = balances[i]) })) }
        }
    }

    /** A key on the device signs after the passcode when the settings ask for it, or while the keys are locked. */
    fun passcodeNeeded(): Boolean =
        settingsHandler.usePasscode && (settingsHandler.requirePasscodeForConfirmations || !credentialsRepository.isUnlocked())

    private suspend fun ownerBalances(addresses: List<Solidity.Address>): List<String> {
        // With no active safe there is no chain to ask, so the empty list makes loadOwners keep
        // the rows without balances.
        val safe = safeRepository.getActiveSafe() ?: return emptyList()
        rpcClient.updateRpcUrl(safeRepository.getChain(safe))
        // Each wei amount is shifted 18 places before short formatting: 1500000000000000000 wei
        // becomes 1.5.
        return rpcClient.getBalances(addresses).map { wei ->
            balanceFormatter.shortAmount(wei.toBigDecimal().movePointLeft(NATIVE_DECIMALS))
        }
    }

    companion object {
        private const val NATIVE_DECIMALS = 18
    }
}

data class OwnerListState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

data class OwnerViewData(val address: Solidity.Address, val name: String?, val type: Owner.Type, val balance: String?)

data class LocalOwners(val owners: List<OwnerViewData>) : BaseStateViewModel.ViewAction
