/*
 * Binds locally stored owners to rows showing name, shortened address, balance, identicon and
 * key-type icon, and reports a tapped row's owner to the caller.
 */
package io.braverel.safe.ui.settings.owner.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.braverel.safe.R
import io.braverel.safe.databinding.ItemOwnerLocalBinding
import io.braverel.safe.ui.settings.owner.iconRes
import pm.braverel.utils.asEthereumAddressChecksumString

class OwnerListAdapter(private val onClick: (OwnerViewData) -> Unit) :
    RecyclerView.Adapter<OwnerListAdapter.Holder>() {

    private var items: List<OwnerViewData> = emptyList()

    fun update(owners: List<OwnerViewData>) {
        items = owners
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOwnerLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val owner = items[position]
        with(holder.binding) {
            val address = owner.address.asEthereumAddressChecksumString()
            // A null name falls back to the unnamed-owner string.
            title.text = owner.name ?: root.context.getString(R.string.owner_unnamed)
            // Keeps the 0x prefix with the next four characters plus the last four: a 42-character
            // checksum address becomes 6 + 3 + 4 = 13 characters.
            ownerAddress.text = address.take(6) + "..." + address.takeLast(4)
            // A null balance shows as blank rather than as the text null.
            ownerBalance.text = owner.balance ?: ""
            blockies.setAddress(owner.address)
            keyType.setImageResource(owner.type.iconRes())
            root.setOnClickListener { onClick(owner) }
        }
    }

    class Holder(val binding: ItemOwnerLocalBinding) : RecyclerView.ViewHolder(binding.root)
}
