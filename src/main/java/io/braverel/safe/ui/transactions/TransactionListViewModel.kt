/*
 * Turns the active safe's paged transaction list into display rows. load collects the pager's
 * stream for one list type, drops unknown entries and maps each remaining entry to a header or a
 * Tx row. The local owner keys flag rows that await the user's own confirmation, and locally
 * recorded statuses can override queued statuses. Each new load cancels the previous one, and the
 * paging cache lives in that load's coroutine. The companion's status text and colour mappings are
 * public and take only a status.
 */
package io.braverel.safe.ui.transactions

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import androidx.lifecycle.viewModelScope
import io.braverel.data.models.Chain
import io.braverel.data.models.TransactionLocal
import io.braverel.data.models.transaction.ConflictType
import io.braverel.data.models.transaction.LabelType
import io.braverel.data.models.transaction.SettingsInfo
import io.braverel.data.models.transaction.Transaction
import io.braverel.data.models.transaction.TransactionDirection
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.data.models.transaction.TransferInfo
import io.braverel.data.models.transaction.TxListEntry
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionLocalRepository
import io.braverel.safe.R
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.transactions.paging.TransactionPagingProvider
import io.braverel.safe.ui.transactions.paging.TransactionPagingSource
import io.braverel.safe.utils.BalanceFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import pm.braverel.model.Solidity
import java.math.BigDecimal
import java.text.DateFormat
import javax.inject.Inject

class TransactionListViewModel @Inject constructor(
    private val transactionsPager: TransactionPagingProvider,
    private val transactionLocalRepository: TransactionLocalRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val balanceFormatter: BalanceFormatter,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionsViewState>(appDispatchers) {

    /**
     * Starts with no action and isLoading set, until the first load publishes.
     */
    override fun initialState() = TransactionsViewState(null, true)

    private var loadJob: Job? = null

    fun load(type: TransactionPagingSource.Type) {
        // Cancelling the earlier load also ends its paging cache and collection, which run inside
        // it.
        loadJob?.cancel()
        loadJob = safeLaunch {
            val safe = safeRepository.getActiveSafe()
            if (safe == null) {
                updateState { TransactionsViewState(NoSafeSelected, false) }
                return@safeLaunch
            }
            val chain = safeRepository.getChain(safe)
            val nativeCurrency = safeRepository.getChainInfo(safe).nativeCurrency
            val owners = credentialsRepository.owners().map { it.address }.toSet()
            // The list returned here is read for every row of this load.
            val localTxs = transactionLocalRepository.updateLocalTxStatuses(safe, chain)
            transactionsPager.getTransactionsStream(safe, type)
                .map { data ->
                    data.filter { it !is TxListEntry.Unknown }
                        .map { entry -> toTransactionView(entry, type, owners, localTxs, nativeCurrency.symbol, nativeCurrency.decimals) }
                }
                .cachedIn(CoroutineScope(coroutineContext))
                .collectLatest { updateState { TransactionsViewState(LoadTransactions(it, chain), false) } }
        }
    }

    /**
     * Maps one entry to a row. Date labels become medium-format date headers. The Next label gets
     * its own header and any other label the queued header. Conflict headers keep their nonce.
     * Transactions become Tx rows, marked queued for the QUEUE list. Any other entry becomes a
     * queued label header.
     */
    fun toTransactionView(
        entry: TxListEntry,
        type: TransactionPagingSource.Type,
        owners: Set<Solidity.Address>,
        localTxs: List<TransactionLocal>,
        nativeSymbol: String,
        nativeDecimals: Int
    ): TransactionView = when (entry) {
        is TxListEntry.DateLabel -> TransactionView.SectionDateHeader(DateFormat.getDateInstance(DateFormat.MEDIUM).format(entry.timestamp))
        is TxListEntry.Label -> TransactionView.SectionLabelHeader(
            if (entry.label == LabelType.Next) R.string.tx_list_label_next else R.string.tx_list_label_queued
        )
        is TxListEntry.ConflictHeader -> TransactionView.SectionConflictHeader(entry.nonce)
        is TxListEntry.Transaction -> txView(entry.transaction, entry.conflictType, type == TransactionPagingSource.Type.QUEUE, owners, localTxs, nativeSymbol, nativeDecimals)
        else -> TransactionView.SectionLabelHeader(R.string.tx_list_label_queued)
    }

    private fun txView(
        tx: Transaction,
        conflictType: ConflictType,
        queued: Boolean,
        owners: Set<Solidity.Address>,
        localTxs: List<TransactionLocal>,
        nativeSymbol: String,
        nativeDecimals: Int
    ): TransactionView.Tx {
        val execution = tx.executionInfo
        // A local record matches when the transaction id ends with its safeTxHash, case ignored;
        // for example, id "m_0xABC" matches "0xabc".
        val local = localTxs.firstOrNull { tx.id.endsWith(it.safeTxHash, ignoreCase = true) }
        // For queued rows a local status wins unless the server already reports SUCCESS. Example:
        // local PENDING with server AWAITING_EXECUTION shows PENDING; with server SUCCESS it shows
        // SUCCESS.
        val status = if (queued && local != null && tx.txStatus != TransactionStatus.SUCCESS) local.status else tx.txStatus
        // The user's confirmation is awaited when confirmations are still missing and a missing
        // signer is a locally held owner.
        val awaitingYours = status == TransactionStatus.AWAITING_CONFIRMATIONS &&
                execution?.missingSigners.orEmpty().any { it.value in owners }
        // These are the defaults for every row: contract-interaction kind, an empty title, and an
        // empty nonce with 0 of 0 confirmations when there is no execution info. The cases below
        // copy this row and override what differs.
        val base = TransactionView.Tx(
            id = tx.id,
            kind = TransactionView.Kind.CONTRACT_INTERACTION,
            queued = queued,
            conflictType = conflictType,
            status = status,
            statusText = statusText(status, awaitingYours),
            statusColor = statusColor(status),
            dateTime = if (queued) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(tx.timestamp)
            else DateFormat.getTimeInstance(DateFormat.SHORT).format(tx.timestamp),
            nonce = execution?.nonce?.toString() ?: "",
            title = "",
            appLabel = tx.safeAppInfo?.name,
            confirmations = execution?.confirmationsSubmitted ?: 0,
            threshold = execution?.confirmationsRequired ?: 0,
            awaitingYourConfirmation = awaitingYours
        )
        return when (val info = tx.txInfo) {
            is TransactionInfo.Transfer -> {
                // Incoming transfers show '+', the received title and the sender; outgoing ones
                // show '-', the sent title and the recipient.
                val incoming = info.direction == TransactionDirection.INCOMING
                base.copy(
                    kind = TransactionView.Kind.TRANSFER,
                    titleRes = if (incoming) R.string.tx_list_received else R.string.tx_list_sent,
                    amount = (if (incoming) "+" else "-") + formatTransfer(info.transferInfo, nativeSymbol, nativeDecimals),
                    amountColor = if (incoming) R.color.tx_amount_incoming else R.color.tx_amount_outgoing,
                    address = (if (incoming) info.sender else info.recipient).value
                )
            }
            is TransactionInfo.SettingsChange -> base.copy(
                kind = TransactionView.Kind.SETTINGS_CHANGE,
                title = settingsName(info.settingsInfo, info.dataDecoded.method)
            )
            is TransactionInfo.Custom ->
                if (info.isCancellation) base.copy(kind = TransactionView.Kind.REJECTION, titleRes = R.string.tx_list_rejection)
                else base.copy(
                    kind = TransactionView.Kind.CONTRACT_INTERACTION,
                    title = info.methodName ?: "",
                    address = info.to.value,
                    addressLogoUri = info.to.logoUri,
                    appLabel = tx.safeAppInfo?.name ?: info.to.name
                )
            is TransactionInfo.Creation -> base.copy(
                kind = TransactionView.Kind.CREATION,
                titleRes = R.string.tx_list_creation,
                address = info.creator.value,
                creation = TransactionView.Creation(
                    info.transactionHash, info.creator.value, info.implementation?.value, info.factory?.value,
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(tx.timestamp)
                )
            )
            is TransactionInfo.SwapOrder, is TransactionInfo.SwapTransfer, is TransactionInfo.TwapOrder ->
                base.copy(kind = TransactionView.Kind.SWAP_ORDER, titleRes = R.string.tx_list_swap_order)
            else -> base
        }
    }

    /**
     * Raw integer amounts are scaled by their decimals: an ERC-20 value 1500000 with 6 decimals
     * becomes 1.5, and missing decimals leave it unscaled. NFT transfers always read as 1 item,
     * and native transfers use the chain's decimals and symbol.
     */
    private fun formatTransfer(info: TransferInfo, nativeSymbol: String, nativeDecimals: Int): String = when (info) {
        is TransferInfo.Erc20Transfer ->
            "${balanceFormatter.shortAmount(BigDecimal(info.value, info.decimals ?: 0))} ${info.tokenSymbol.orEmpty()}"
        is TransferInfo.Erc721Transfer -> "1 ${info.tokenSymbol.orEmpty()}"
        is TransferInfo.NativeTransfer -> "${balanceFormatter.shortAmount(BigDecimal(info.value, nativeDecimals))} $nativeSymbol"
    }

    /**
     * The four owner and threshold changes get fixed names; any other settings change, or none,
     * shows the decoded method name.
     */
    private fun settingsName(info: SettingsInfo?, method: String): String = when (info) {
        is SettingsInfo.AddOwner -> "addOwner"
        is SettingsInfo.RemoveOwner -> "removeOwner"
        is SettingsInfo.SwapOwner -> "swapOwner"
        is SettingsInfo.ChangeThreshold -> "changeThreshold"
        else -> method
    }

    companion object {
        /**
         * Awaiting confirmations reads differently when one of the user's own keys is among the
         * missing signers.
         */
        fun statusText(status: TransactionStatus, awaitingYours: Boolean = false): Int = when (status) {
            TransactionStatus.AWAITING_CONFIRMATIONS ->
                if (awaitingYours) R.string.tx_status_needs_your_confirmation else R.string.tx_status_needs_confirmations
            TransactionStatus.AWAITING_EXECUTION -> R.string.tx_status_needs_execution
            TransactionStatus.CANCELLED -> R.string.tx_status_cancelled
            TransactionStatus.FAILED -> R.string.tx_status_failed
            TransactionStatus.SUCCESS -> R.string.tx_status_success
            TransactionStatus.PENDING -> R.string.tx_status_pending
        }

        fun statusColor(status: TransactionStatus): Int = when (status) {
            // All three states that are not yet final share the awaiting colour.
            TransactionStatus.AWAITING_CONFIRMATIONS, TransactionStatus.AWAITING_EXECUTION, TransactionStatus.PENDING -> R.color.tx_status_awaiting
            TransactionStatus.SUCCESS -> R.color.tx_status_success
            TransactionStatus.CANCELLED -> R.color.tx_status_cancelled
            TransactionStatus.FAILED -> R.color.tx_status_failed
        }
    }
}

/**
 * isLoading is true only in the initial state; every state published by load sets it false.
 */
data class TransactionsViewState(
    override var viewAction: BaseStateViewModel.ViewAction?,
    val isLoading: Boolean
) : BaseStateViewModel.State

/**
 * Carries the chain along with the data so the list screen can navigate to details.
 */
data class LoadTransactions(val newTransactions: PagingData<TransactionView>, val chain: Chain) : BaseStateViewModel.ViewAction

object NoSafeSelected : BaseStateViewModel.ViewAction
