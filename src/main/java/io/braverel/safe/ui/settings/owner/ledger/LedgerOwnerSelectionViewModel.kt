/*
 * Keeps, per derivation scheme, the addresses read from the device with their paths, and emits
 * each list as LedgerOwners. owner(scheme, index) maps a picked row back to its address and path.
 */
package io.braverel.safe.ui.settings.owner.ledger

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider.Scheme
import io.braverel.safe.ui.settings.owner.selection.DerivedOwner
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

data class LedgerOwnerSelectionState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

/** One page of the device's addresses per derivation scheme; rows already imported can't be picked. */
class LedgerOwnerSelectionViewModel @Inject constructor(
    private val ownersPager: LedgerOwnerPagingProvider,
    private val ledgerController: LedgerController,
    private val credentialsRepository: CredentialsRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<LedgerOwnerSelectionState>(appDispatchers) {

    /**
     * Indexes line up with the rows shown, since LedgerOwners sends each list's owners in the same
     * order.
     */
    private val owners = ConcurrentHashMap<Scheme, MutableList<Pair<DerivedOwner, String>>>()

    override fun initialState() = LedgerOwnerSelectionState(null)

    fun loadOwners(scheme: Scheme, reload: Boolean = false) {
        safeLaunch {
            val list = owners.getOrPut(scheme) { mutableListOf() }
            // Clearing comes before the connection check, so a reload with no device leaves the
            // scheme empty.
            if (reload) list.clear()
            if (!ledgerController.isConnected()) throw LedgerException(0, "No device connected")
            // The next page starts at the current count: with 20 held, indices 20 to 29 are read.
            ownersPager.page(scheme, list.size.toLong(), PAGE_SIZE).forEach { (address, path) ->
                list += DerivedOwner(address, credentialsRepository.owner(address)?.let { it.name ?: "" }) to path
            }
            // With PAGE_SIZE 10 and MAX_OWNERS 50, hasMore turns false after the fifth page.
            updateState { LedgerOwnerSelectionState(LedgerOwners(scheme, list.map { it.first }, list.size < MAX_OWNERS)) }
        }
    }

    /**
     * getValue throws if the scheme was never loaded.
     */
    fun owner(scheme: Scheme, index: Int): Pair<DerivedOwner, String> = owners.getValue(scheme)[index]

    companion object {
        const val PAGE_SIZE = 10
        const val MAX_OWNERS = 50
    }
}

data class LedgerOwners(val scheme: Scheme, val owners: List<DerivedOwner>, val hasMore: Boolean) : BaseStateViewModel.ViewAction
