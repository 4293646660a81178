/*
 * Renders the derived addresses a user can import and tracks which one is picked. The fragment
 * hands each loaded list to update, which keeps any earlier pick, may preselect the first row,
 * redraws and reports the pick through onSelected. A click on a free row moves the pick and
 * reports it again. Each row gets one of four layouts, chosen by whether it is first and whether
 * it is already imported. onBindViewHolder then fills in the fields by binding type.
 */
package io.braverel.safe.ui.settings.owner.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.braverel.safe.databinding.ItemDefaultOwnerDisabledKeyBinding
import io.braverel.safe.databinding.ItemDefaultOwnerKeyBinding
import io.braverel.safe.databinding.ItemOwnerSelectionDisabledOwnerBinding
import io.braverel.safe.databinding.ItemOwnerSelectionOwnerBinding
import pm.braverel.utils.asEthereumAddressChecksumString

/** The first row is the default owner; rows of already imported owners are shown disabled. */
class OwnerSelectionAdapter(private val onSelected: (Int?) -> Unit) :
    RecyclerView.Adapter<OwnerSelectionAdapter.Holder>() {

    private var items: List<DerivedOwner> = emptyList()
    /**
     * Position of the picked row, or null when none is picked; only the adapter changes it.
     */
    var selectedIndex: Int? = null
        private set

    fun update(owners: List<DerivedOwner>) {
        items = owners
        // Preselects only when the first row is free. If row 0 is imported and row 1 is free,
        // indexOfFirst gives 1, takeIf rejects it and nothing is picked. An existing pick stays as
        // more pages are appended.
        if (selectedIndex == null) selectedIndex = owners.indexOfFirst { it.importedName == null }.takeIf { it == 0 }
        notifyDataSetChanged()
        // Reported even when unchanged, so the caller's Next button follows every list update.
        onSelected(selectedIndex)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val disabled = items[position].importedName != null
        // Row 0 uses a default layout and the other rows use the owner layout; each has an enabled
        // and a disabled variant.
        return if (position == 0) if (disabled) DEFAULT_DISABLED else DEFAULT else if (disabled) DISABLED else ENABLED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                DEFAULT -> ItemDefaultOwnerKeyBinding.inflate(inflater, parent, false)
                DEFAULT_DISABLED -> ItemDefaultOwnerDisabledKeyBinding.inflate(inflater, parent, false)
                DISABLED -> ItemOwnerSelectionDisabledOwnerBinding.inflate(inflater, parent, false)
                else -> ItemOwnerSelectionOwnerBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val owner = items[position]
        val address = owner.address.asEthereumAddressChecksumString()
        // Short form used by disabled rows: the first 6 characters, including 0x, then the last 4.
        val short = address.take(6) + "..." + address.takeLast(4)
        // Rows are numbered from 1, so position 0 shows #1.
        val number = "#${position + 1}"
        // INVISIBLE rather than GONE keeps the marker's layout space on rows that are not picked.
        val selected = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
        when (val b = holder.binding) {
            is ItemDefaultOwnerKeyBinding -> {
                b.defaultOwnerNumber.text = number
                b.defaultOwnerAddress.text = address
                b.defaultOwnerImage.setAddress(owner.address)
                b.defaultOwnerSelection.visibility = selected
            }
            is ItemDefaultOwnerDisabledKeyBinding -> {
                b.defaultOwnerNumber.text = number
                b.defaultOwnerImage.setAddress(owner.address)
                b.ownerShortAddress.text = short
                b.ownerLabel.text = owner.importedName
                b.defaultOwnerSelection.visibility = View.INVISIBLE
            }
            is ItemOwnerSelectionOwnerBinding -> {
                b.ownerNumber.text = number
                b.ownerAddress.text = address
                b.ownerImage.setAddress(owner.address)
                b.ownerSelection.visibility = selected
            }
            is ItemOwnerSelectionDisabledOwnerBinding -> {
                b.ownerNumber.text = number
                b.ownerImage.setAddress(owner.address)
                b.ownerShortAddress.text = short
                b.ownerLabel.text = owner.importedName
                b.ownerSelection.visibility = View.INVISIBLE
            }
        }
        holder.itemView.isEnabled = owner.importedName == null
        holder.itemView.setOnClickListener {
            // Imported rows keep a listener but ignore taps, so they can never become the pick.
            if (owner.importedName != null) return@setOnClickListener
            val previous = selectedIndex
            // The position is read from the holder at click time, not taken from the value
            // captured at bind.
            selectedIndex = holder.bindingAdapterPosition
            // Redraws the previously picked row so its marker hides.
            previous?.let { notifyItemChanged(it) }
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelected(selectedIndex)
        }
    }

    /**
     * Holds any of the four bindings; onBindViewHolder tells them apart by type.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val DEFAULT = 0
        private const val DEFAULT_DISABLED = 1
        private const val ENABLED = 2
        private const val DISABLED = 3
    }
}
