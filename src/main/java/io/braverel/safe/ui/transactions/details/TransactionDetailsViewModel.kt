package io.braverel.safe.ui.transactions.details

import io.braverel.data.models.Chain
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionLocalRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.Tracker
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.ui.transactions.details.viewdata.toTransactionDetailsViewData
import javax.inject.Inject

class TransactionDetailsViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val transactionLocalRepository: TransactionLocalRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionDetailsViewState>(appDispatchers) {

    var txDetails: TransactionDetailsViewData? = null
        private set
    var nativeSymbol: String = ""
        private set

    override fun initialState() = TransactionDetailsViewState(BaseStateViewModel.Loading(true))

    fun loadDetails(txId: String, chain: Chain) {
        safeLaunch {
            updateState { TransactionDetailsViewState(BaseStateViewModel.Loading(true)) }
            val details = transactionRepository.getTransactionDetails(chain.chainId, txId)
            val safe = requireNotNull(safeRepository.getActiveSafe())
            val owners = credentialsRepository.owners().map { it.address }
            nativeSymbol = safeRepository.getChainInfo(safe).nativeCurrency.symbol
            val safeNonce = runCatching { safeRepository.getSafeInfo(safe).nonce }.getOrNull()
            var viewData = details.toTransactionDetailsViewData(safe.address, owners, safeNonce)
            val safeTxHash = (viewData.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails)?.safeTxHash
            if (safeTxHash != null && viewData.txStatus.awaiting()) {
                // A transaction executed from this app shows as pending until its receipt is there.
                val local = transactionLocalRepository.getLocalTx(safe, chain, safeTxHash)
                if (local != null) {
                    viewData = viewData.copy(txStatus = local.status, canSign = false, canExecute = false, canReject = false)
                }
            }
            txDetails = viewData
            updateState { TransactionDetailsViewState(UpdateDetails(viewData)) }
        }
    }

    fun isAwaitingOwnerConfirmation(): Boolean = txDetails?.canSign == true

    // Confirming (signing) a queued transaction and rejecting it (step 10) start here: the signing
    // owner is chosen in SigningOwnerSelectionFragment and the result comes back as ConfirmConfirmation.

    private fun TransactionStatus.awaiting() =
        this == TransactionStatus.AWAITING_CONFIRMATIONS || this == TransactionStatus.AWAITING_EXECUTION
}
