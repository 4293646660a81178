/*
 * Shows a paged list of chains as rows, each with a name and a colored circle, and hands the
 * tapped chain to the callback given at construction. The paging library compares pages with DIFF.
 * The same chainId means the same row, and full equality decides whether that row is bound again.
 */
package io.braverel.safe.ui.settings.chain

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.braverel.data.models.ChainInfo
import io.braverel.safe.databinding.ItemChainBinding
import io.braverel.safe.utils.setChainCircle

class ChainSelectionAdapter(private val onSelected: (ChainInfo) -> Unit) :
    PagingDataAdapter<ChainInfo, ChainSelectionAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemChainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChainBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The pager turns placeholders off, so no null item is expected here. A null one leaves
         * the row as it was last bound.
         */
        val chainInfo = getItem(position) ?: return
        with(holder.binding) {
            name.text = chainInfo.chainName
            circle.setChainCircle(chainInfo.toChain())
            // The listener is set on every bind, so a recycled row reports the chain it shows now,
            // not the one it showed before.
            root.setOnClickListener { onSelected(chainInfo) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChainInfo>() {
            override fun areItemsTheSame(oldItem: ChainInfo, newItem: ChainInfo) = oldItem.chainId == newItem.chainId
            override fun areContentsTheSame(oldItem: ChainInfo, newItem: ChainInfo) = oldItem == newItem
        }
    }
}
