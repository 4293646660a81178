/*
 * Loads the active safe and publishes it as an ActiveSafeChanged view action, which the
 * transactions screen uses to show or hide its tabs; the state starts with no action.
 */
package io.braverel.safe.ui.transactions

import io.braverel.data.models.Safe
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import javax.inject.Inject

class TransactionsViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionsViewModel.TransactionsState>(appDispatchers) {

    data class TransactionsState(override var viewAction: ViewAction?) : State

    data class ActiveSafeChanged(val safe: Safe?) : ViewAction

    override fun initialState() = TransactionsState(null)

    fun loadActiveSafe() {
        safeLaunch {
            val safe = safeRepository.getActiveSafe()
            // safe is null when no safe is active; the whole state is replaced.
            updateState { TransactionsState(ActiveSafeChanged(safe)) }
        }
    }
}
