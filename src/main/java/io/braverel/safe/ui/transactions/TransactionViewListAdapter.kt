/*
 * A paging adapter that turns TransactionView items into rows. getItemViewType packs a
 * transaction's kind, queued flag and conflict flag into one integer, onCreateViewHolder unpacks
 * it to inflate the matching layout (wrapped in a conflict frame when needed), and
 * onBindViewHolder fills it through bindRow. A second adapter shows the loading and error state of
 * paging, with a retry action.
 */
package io.braverel.safe.ui.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.braverel.data.models.transaction.ConflictType
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.safe.R
import io.braverel.safe.databinding.ItemTxConflictSectionHeaderBinding
import io.braverel.safe.databinding.ItemTxConflictTxBinding
import io.braverel.safe.databinding.ItemTxContractInteractionBinding
import io.braverel.safe.databinding.ItemTxLoadStateBinding
import io.braverel.safe.databinding.ItemTxQueuedContractInteractionBinding
import io.braverel.safe.databinding.ItemTxQueuedRejectionBinding
import io.braverel.safe.databinding.ItemTxQueuedSettingsChangeBinding
import io.braverel.safe.databinding.ItemTxQueuedSwapOrderBinding
import io.braverel.safe.databinding.ItemTxQueuedTransferBinding
import io.braverel.safe.databinding.ItemTxRejectionBinding
import io.braverel.safe.databinding.ItemTxSectionHeaderBinding
import io.braverel.safe.databinding.ItemTxSettingsChangeBinding
import io.braverel.safe.databinding.ItemTxSwapOrderBinding
import io.braverel.safe.databinding.ItemTxTransferBinding
import io.braverel.safe.ui.transactions.TransactionView.Kind

class TransactionViewListAdapter(
    private val onTxClick: (TransactionView.Tx) -> Unit
) : PagingDataAdapter<TransactionView, TransactionViewListAdapter.Holder>(DIFF) {

    /**
     * binding is the outer view: the conflict wrapper or the row itself. row is the layout bindRow
     * fills. The two are the same object unless the item belongs to a conflict group.
     */
    class Holder(val binding: ViewBinding, val row: ViewBinding = binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Transaction types are 10 + ordinal*2 + 1 if queued + 100 if in a conflict; a queued
     * REJECTION (ordinal 3) in a conflict gives 10 + 6 + 1 + 100 = 117. Null placeholders get the
     * header layout.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is TransactionView.SectionDateHeader, is TransactionView.SectionLabelHeader, null -> TYPE_HEADER
        is TransactionView.SectionConflictHeader -> TYPE_CONFLICT_HEADER
        is TransactionView.Tx -> TYPE_TX + item.kind.ordinal * 2 + (if (item.queued) 1 else 0) +
                (if (item.conflictType != ConflictType.None) CONFLICT else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> Holder(ItemTxSectionHeaderBinding.inflate(inflater, parent, false))
            TYPE_CONFLICT_HEADER -> Holder(ItemTxConflictSectionHeaderBinding.inflate(inflater, parent, false))
            else -> {
                // Decoding 117: it is at least 100, so conflict; 117 - 100 - 10 = 7; 7 / 2 = 3
                // gives REJECTION and 7 % 2 = 1 gives queued.
                val conflict = viewType >= CONFLICT
                val txType = (if (conflict) viewType - CONFLICT else viewType) - TYPE_TX
                val kind = Kind.values()[txType / 2]
                val queued = txType % 2 == 1
                if (conflict) {
                    val wrapper = ItemTxConflictTxBinding.inflate(inflater, parent, false)
                    // The row is inflated straight into the wrapper's txContainer, so the holder's
                    // root view is the wrapper.
                    Holder(wrapper, inflateRow(inflater, wrapper.txContainer, kind, queued, true))
                } else Holder(inflateRow(inflater, parent, kind, queued, false))
            }
        }
    }

    private fun inflateRow(inflater: LayoutInflater, parent: ViewGroup, kind: Kind, queued: Boolean, attach: Boolean): ViewBinding =
        when (kind) {
            Kind.TRANSFER -> if (queued) ItemTxQueuedTransferBinding.inflate(inflater, parent, attach) else ItemTxTransferBinding.inflate(inflater, parent, attach)
            // Creation rows reuse the settings change layouts, so bindRow's settings branches also
            // fill them.
            Kind.SETTINGS_CHANGE, Kind.CREATION ->
                if (queued) ItemTxQueuedSettingsChangeBinding.inflate(inflater, parent, attach) else ItemTxSettingsChangeBinding.inflate(inflater, parent, attach)
            Kind.CONTRACT_INTERACTION ->
                if (queued) ItemTxQueuedContractInteractionBinding.inflate(inflater, parent, attach) else ItemTxContractInteractionBinding.inflate(inflater, parent, attach)
            Kind.REJECTION -> if (queued) ItemTxQueuedRejectionBinding.inflate(inflater, parent, attach) else ItemTxRejectionBinding.inflate(inflater, parent, attach)
            Kind.SWAP_ORDER -> if (queued) ItemTxQueuedSwapOrderBinding.inflate(inflater, parent, attach) else ItemTxSwapOrderBinding.inflate(inflater, parent, attach)
        }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null placeholder keeps its header layout but is left unbound.
        val item = getItem(position) ?: return
        when (item) {
            is TransactionView.SectionDateHeader -> (holder.binding as ItemTxSectionHeaderBinding).sectionTitle.text = item.date
            is TransactionView.SectionLabelHeader -> (holder.binding as ItemTxSectionHeaderBinding).sectionTitle.setText(item.label)
            is TransactionView.SectionConflictHeader -> with(holder.binding as ItemTxConflictSectionHeaderBinding) {
                nonce.text = item.nonce.toString()
                sectionTitle.setText(R.string.tx_list_conflict_header)
            }
            is TransactionView.Tx -> {
                (holder.binding as? ItemTxConflictTxBinding)?.let {
                    // The bottom line is hidden only on the item whose conflictType is End.
                    it.lineBottom.visibility = if (item.conflictType == ConflictType.End) View.INVISIBLE else View.VISIBLE
                }
                bindRow(holder.row, item)
                // Listeners are set again on every bind because holders are reused for other
                // items; when there is no wrapper, both roots are the same view and the second
                // call replaces the first.
                holder.binding.root.setOnClickListener { onTxClick(item) }
                holder.row.root.setOnClickListener { onTxClick(item) }
            }
        }
    }

    private fun bindRow(row: ViewBinding, tx: TransactionView.Tx) {
        val context = row.root.context
        // A titleRes of 0 falls back to the plain title string.
        val title = if (tx.titleRes != 0) context.getString(tx.titleRes) else tx.title
        val statusColor = ContextCompat.getColor(context, tx.statusColor)
        // Filled with the confirmation count and threshold, for example 1 and 2.
        val confirmationsText = context.getString(R.string.tx_list_confirmations, tx.confirmations, tx.threshold)
        val pending = tx.status == TransactionStatus.PENDING
        // Every branch uses this helper to set the status text together with its color.
        fun TextView.status() { setText(tx.statusText); setTextColor(statusColor) }
        fun amount(view: TextView) {
            view.text = tx.amount
            // An amountColor of 0 leaves the view's text color as it is.
            if (tx.amountColor != 0) view.setTextColor(ContextCompat.getColor(context, tx.amountColor))
        }
        // Dispatches on the concrete row binding; all ten row layouts from inflateRow have a
        // branch.
        when (row) {
            is ItemTxTransferBinding -> with(row) {
                action.text = title; amount(amount); dateTime.text = tx.dateTime; nonce.text = tx.nonce; finalStatus.status()
            }
            is ItemTxQueuedTransferBinding -> with(row) {
                action.text = title; amount(amount); dateTime.text = tx.dateTime; nonce.text = tx.nonce; status.status()
                // Queued rows also show confirmations and switch between pending and non-pending
                // views.
                confirmations.text = confirmationsText; queuedState(notPending, statusPending, pending)
            }
            is ItemTxSettingsChangeBinding -> with(row) {
                settingName.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; finalStatus.status()
            }
            is ItemTxQueuedSettingsChangeBinding -> with(row) {
                settingName.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; status.status()
                confirmations.text = confirmationsText; queuedState(notPending, statusPending, pending)
            }
            is ItemTxContractInteractionBinding -> with(row) {
                // The app label takes priority, then the shortened address; if both are null the
                // text is cleared.
                action.text = title; addressName.text = tx.appLabel ?: tx.address?.let { shortAddress(it) }
                dateTime.text = tx.dateTime; nonce.text = tx.nonce; finalStatus.status()
                appLabel.visibility = View.GONE
            }
            is ItemTxQueuedContractInteractionBinding -> with(row) {
                action.text = title; addressName.text = tx.appLabel ?: tx.address?.let { shortAddress(it) }
                dateTime.text = tx.dateTime; nonce.text = tx.nonce; status.status()
                appLabel.visibility = View.GONE
                confirmations.text = confirmationsText; queuedState(notPending, statusPending, pending)
            }
            is ItemTxRejectionBinding -> with(row) {
                txType.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; finalStatus.status()
            }
            is ItemTxQueuedRejectionBinding -> with(row) {
                txType.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; status.status()
                confirmations.text = confirmationsText; queuedState(notPending, statusPending, pending)
            }
            is ItemTxSwapOrderBinding -> with(row) {
                addressName.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; finalStatus.status()
            }
            is ItemTxQueuedSwapOrderBinding -> with(row) {
                addressName.text = title; dateTime.text = tx.dateTime; nonce.text = tx.nonce; status.status()
                confirmations.text = confirmationsText; queuedState(notPending, statusPending, pending)
            }
        }
    }

    /**
     * Exactly one of the two views is visible: statusPending when pending, notPending otherwise.
     */
    private fun queuedState(notPending: View, statusPending: View, pending: Boolean) {
        notPending.visibility = if (pending) View.GONE else View.VISIBLE
        statusPending.visibility = if (pending) View.VISIBLE else View.GONE
    }

    private fun shortAddress(address: pm.braverel.model.Solidity.Address): String {
        // The address value is written in lowercase hex and padded to 40 digits, so value 0xabc
        // gives "0x0000…0abc".
        val hex = address.value.toString(16).padStart(40, '0')
        return "0x${hex.take(4)}…${hex.takeLast(4)}"
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_CONFLICT_HEADER = 2
        private const val TYPE_TX = 10
        /**
         * CONFLICT has to exceed the largest plain transaction type, 10 + 5*2 + 1 = 21, so that
         * the check in onCreateViewHolder can tell the two ranges apart.
         */
        private const val CONFLICT = 100

        private val DIFF = object : DiffUtil.ItemCallback<TransactionView>() {
            // Items match by id; contents use data class equality, so a change to any field
            // rebinds the row.
            override fun areItemsTheSame(oldItem: TransactionView, newItem: TransactionView) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TransactionView, newItem: TransactionView) = oldItem == newItem
        }
    }
}

/**
 * Shows paging's load state next to the list: a spinner while loading, and an error message with a
 * retry button on failure.
 */
class TransactionLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<TransactionLoadStateAdapter.Holder>() {

    class Holder(val binding: ItemTxLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder =
        Holder(ItemTxLoadStateBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_tx_load_state, parent, false)))

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) = with(holder.binding) {
        /**
         * Loading shows only the progress bar; Error shows only the message and retry button; any
         * other state hides all three.
         */
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        val error = loadState is LoadState.Error
        retryButton.visibility = if (error) View.VISIBLE else View.GONE
        errorMsg.visibility = if (error) View.VISIBLE else View.GONE
        /**
         * Non-error states set the text to null, which clears any earlier message.
         */
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
        retryButton.setOnClickListener { retry() }
    }
}
