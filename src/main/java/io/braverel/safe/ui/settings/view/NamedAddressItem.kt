/*
 * Address row with an optional name above it, built from the same shared helpers as AddressItem
 * for padding, address text and the explorer link. setAddress is the only way to change the stored
 * address, and it fills the identicon, name, text and link together; the name view hides when the
 * name is null or empty.
 */
package io.braverel.safe.ui.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.braverel.data.models.Chain
import io.braverel.safe.databinding.ViewNamedAddressItemBinding
import pm.braverel.model.Solidity

class NamedAddressItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewNamedAddressItemBinding.inflate(LayoutInflater.from(context), this)

    var address: Solidity.Address? = null
        private set

    var name: CharSequence?
        get() = binding.name.text
        set(value) {
            binding.name.text = value
        }

    var showSeparator: Boolean
        get() = binding.namedAddressItemSeparator.isVisible
        set(value) {
            binding.namedAddressItemSeparator.isVisible = value
        }

    init {
        setItemPadding()
        binding.keyType.isVisible = false
        binding.keyTypeBackground.isVisible = false
        binding.link.isVisible = false
        // Rows start without a separator until showSeparator is set.
        showSeparator = false
    }

    fun setAddress(chain: Chain?, address: Solidity.Address?, name: String?, showChainPrefix: Boolean = false) {
        this.address = address
        binding.blockies.setAddress(address)
        binding.name.text = name
        binding.name.isVisible = !name.isNullOrEmpty()
        binding.address.text = address?.display(chain, showChainPrefix)
        // The link icon stays hidden until this binds an explorer URL.
        binding.link.bindExplorerLink(chain, address)
    }
}
