/*
 * A clickable row showing the key chosen to sign an execution: its address mark, name and balance.
 * It starts as "no key selected" with the key type badge and balance hidden, and setKey fills it
 * in.
 */
package io.braverel.safe.ui.transactions.execution.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewSelectedKeyItemBinding
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString

/** The key that signs the execution: its name (or address) and balance; a tap lets the user pick another. */
class SelectedKeyItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to this
     * LinearLayout.
     */
    private val binding = ViewSelectedKeyItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        isClickable = true
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        // Vertical padding is half the horizontal: a views_margin of 16 px gives 16 px left and
        // right and 8 px top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2)
        binding.keyType.isVisible = false
        binding.keyTypeBackground.isVisible = false
        binding.keyName.setText(R.string.views_no_key_selected)
        binding.keyBalance.isVisible = false
    }

    fun setKey(address: Solidity.Address?, name: String?, balance: String?) {
        binding.blockies.setAddress(address)
        // The name falls back to the checksummed address, then to the no-key text when the address
        // is null too.
        binding.keyName.text = name ?: address?.asEthereumAddressChecksumString()
            ?: context.getString(R.string.views_no_key_selected)
        binding.keyBalance.text = balance
        // A null or empty balance hides the balance line instead of showing a blank one.
        binding.keyBalance.isVisible = !balance.isNullOrEmpty()
    }
}
