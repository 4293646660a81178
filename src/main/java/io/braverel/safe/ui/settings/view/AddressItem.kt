/*
 * Shows one address row: identicon, checksummed address, optional chain prefix and a link icon
 * into the chain's block explorer. The key-type views and the link start hidden. setAddress fills
 * every part, while the address property alone only updates the identicon and the plain text. The
 * top-level helpers are shared with other rows of this package for padding, address text and the
 * explorer link.
 */
package io.braverel.safe.ui.settings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewAddressItemBinding
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString

class AddressItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewAddressItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting this alone shows plain checksum text without a chain prefix and leaves the link
     * untouched.
     */
    var address: Solidity.Address? = null
        set(value) {
            field = value
            binding.blockies.setAddress(value)
            binding.address.text = value?.asEthereumAddressChecksumString()
        }

    init {
        setItemPadding()
        binding.keyType.isVisible = false
        binding.keyTypeBackground.isVisible = false
        binding.link.isVisible = false
    }

    fun setAddress(chain: Chain?, address: Solidity.Address?, showChainPrefix: Boolean = false) {
        // The address setter runs first, so the text it writes is then replaced by the possibly
        // prefixed form.
        this.address = address
        binding.address.text = address?.display(chain, showChainPrefix)
        binding.link.bindExplorerLink(chain, address)
    }
}

internal fun LinearLayout.setItemPadding() {
    orientation = LinearLayout.VERTICAL
    // Horizontal padding comes from views_margin, with no top padding and half of that margin at
    // the bottom.
    val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
    setPadding(padding, 0, padding, padding / 2)
}

/**
 * With a prefix requested and a chain known, a chain whose shortName is "gor" gives "gor:0xAb…";
 * otherwise the result is just the checksummed address.
 */
internal fun Solidity.Address.display(chain: Chain?, showChainPrefix: Boolean): String =
    asEthereumAddressChecksumString().let { if (showChainPrefix && chain != null) "${chain.shortName}:$it" else it }

/** Shows the link icon when the chain has a block explorer; a tap opens the address there. */
internal fun ImageView.bindExplorerLink(chain: Chain?, address: Solidity.Address?) {
    // The URL is the chain's address template with {{address}} replaced; it is null without a
    // chain or address, and the icon hides when it is null or empty.
    val url = if (chain == null || address == null) null
    else chain.blockExplorerTemplateAddress.replace("{{address}}", address.asEthereumAddressChecksumString())
    isVisible = !url.isNullOrEmpty()
    setOnClickListener { url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
}
