/*
 * Shows collectible rows from PagingData in a RecyclerView, with header rows above each contract's
 * group. A separate footer adapter shows the append load state with a retry button. Incoming pages
 * are diffed: collectibles match by contract address and token id, and other rows match by
 * equality. Tapping a collectible hands it to the fragment's callback.
 */
package io.braverel.safe.ui.assets.collectibles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.braverel.data.models.assets.Collectible
import io.braverel.safe.R
import io.braverel.safe.databinding.ItemCollectibleCollectibleBinding
import io.braverel.safe.databinding.ItemCollectibleLoadStateBinding
import io.braverel.safe.databinding.ItemCollectibleNftHeaderBinding

class CollectiblesAdapter(private val onSelected: (Collectible) -> Unit) :
    PagingDataAdapter<CollectibleViewData, CollectiblesAdapter.Holder>(DIFF) {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * getItem returns null for placeholders. Null is not a header, so it gets a collectible row
     * type.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is CollectibleViewData.NftHeader) TYPE_HEADER else TYPE_COLLECTIBLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TYPE_HEADER) ItemCollectibleNftHeaderBinding.inflate(inflater, parent, false)
            else ItemCollectibleCollectibleBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Reading an item through getItem lets the paging library load pages near this position.
        when (val item = getItem(position)) {
            is CollectibleViewData.NftHeader -> with(holder.binding as ItemCollectibleNftHeaderBinding) {
                tokenName.text = item.tokenName
                // The separator is hidden only above the group with no row before it, the first
                // one.
                separator.isVisible = !item.first
            }
            is CollectibleViewData.CollectibleItem -> with(holder.binding as ItemCollectibleCollectibleBinding) {
                val collectible = item.collectible
                // For example, a collectible with no name and no description and id 7 shows its
                // token name and "#7".
                name.text = collectible.name ?: collectible.tokenName
                description.text = collectible.description ?: "#${collectible.id}"
                root.setOnClickListener { onSelected(collectible) }
            }
            // Placeholders bind nothing.
            null -> Unit
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_COLLECTIBLE = 1

        private val DIFF = object : DiffUtil.ItemCallback<CollectibleViewData>() {
            override fun areItemsTheSame(oldItem: CollectibleViewData, newItem: CollectibleViewData) = when {
                // The same contract and id mean the same collectible, even if its other fields
                // changed; areContentsTheSame then decides whether the row rebinds.
                oldItem is CollectibleViewData.CollectibleItem && newItem is CollectibleViewData.CollectibleItem ->
                    oldItem.collectible.address == newItem.collectible.address && oldItem.collectible.id == newItem.collectible.id
                else -> oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CollectibleViewData, newItem: CollectibleViewData) = oldItem == newItem
        }
    }
}

/** The paging footer: a spinner while the next page loads, the error and a retry button when it fails. */
class CollectiblesLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<CollectiblesLoadStateAdapter.Holder>() {

    class Holder(val binding: ItemCollectibleLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates the layout by resource id and binds the binding to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = Holder(
        ItemCollectibleLoadStateBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_collectible_load_state, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        with(holder.binding) {
            // In the NotLoading state neither the spinner nor the error shows.
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = loadState is LoadState.Error
            errorMsg.isVisible = loadState is LoadState.Error
            // The error message is null for states other than Error.
            errorMsg.text = (loadState as? LoadState.Error)?.error?.message
            // Set on every bind, and calls the retry given by the fragment.
            retryButton.setOnClickListener { retry() }
        }
    }
}
