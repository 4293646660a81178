/*
 * Renders the flat list of safe-selection items as three row kinds: chain headers, safes and a
 * final add-safe row. getItemViewType maps each sealed subtype to an int, and onCreateViewHolder
 * inflates the matching binding into the one Holder type. onBindViewHolder casts the binding back,
 * keyed on the same item type. Row clicks go straight to the view model, which owns the selection
 * and the navigation.
 */
package io.braverel.safe.ui.safe.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.braverel.safe.databinding.ItemAddSafeBinding
import io.braverel.safe.databinding.ItemChainHeaderBinding
import io.braverel.safe.databinding.ItemSafeBinding
import io.braverel.safe.utils.setChainCircle
import pm.braverel.utils.asEthereumAddressChecksumString

class SafeSelectionAdapter(private val viewModel: SafeSelectionViewModel) :
    RecyclerView.Adapter<SafeSelectionAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<SafeSelectionItem> = emptyList()

    fun setItems(items: List<SafeSelectionItem>) {
        this.items = items
        /**
         * The whole list is replaced and redrawn at once, without diffing. Every position and view
         * type is therefore recomputed against the new list.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is SafeSelectionItem.ChainHeader -> TYPE_CHAIN
        is SafeSelectionItem.SafeItem -> TYPE_SAFE
        SafeSelectionItem.AddSafe -> TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_CHAIN -> ItemChainHeaderBinding.inflate(inflater, parent, false)
                TYPE_SAFE -> ItemSafeBinding.inflate(inflater, parent, false)
                else -> ItemAddSafeBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is SafeSelectionItem.ChainHeader -> with(holder.binding as ItemChainHeaderBinding) {
                chainName.text = item.chain.name
                chainCircle.setChainCircle(item.chain)
            }
            is SafeSelectionItem.SafeItem -> with(holder.binding as ItemSafeBinding) {
                val address = item.safe.address.asEthereumAddressChecksumString()
                safeName.text = item.safe.localName
                // The prefix needs both the setting and a known chain. A safe whose chain is
                // missing shows only its checksummed address.
                safeAddress.text = if (item.showPrefix && item.chain != null) "${item.chain.shortName}:$address" else address
                safeImage.setAddress(item.safe.address)
                safeSelection.isVisible = item.selected
                // The listener is set again on every bind, so a recycled row always selects the
                // safe it currently shows.
                root.setOnClickListener { viewModel.selectSafe(item.safe) }
            }
            SafeSelectionItem.AddSafe -> holder.binding.root.setOnClickListener { viewModel.addSafe() }
        }
    }

    companion object {
        private const val TYPE_CHAIN = 0
        private const val TYPE_SAFE = 1
        private const val TYPE_ADD = 2
    }
}
