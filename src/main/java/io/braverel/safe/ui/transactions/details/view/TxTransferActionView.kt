/*
 * Shows a transfer as an amount row, a direction label and the other party's address. Each
 * setActionInfo call clears the view and rebuilds it, and row attaches each padded row in creation
 * order.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewTxAmountBinding
import io.braverel.safe.databinding.ViewTxLabelBinding
import io.braverel.safe.ui.settings.view.AddressItem
import io.braverel.safe.ui.settings.view.NamedAddressItem
import pm.braverel.model.Solidity

/** What a transfer does: the amount, its direction and the other party. */
class TxTransferActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setActionInfo(chain: Chain?, outgoing: Boolean, amount: String, address: Solidity.Address?, addressName: String?) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        ViewTxAmountBinding.inflate(inflater, row()).amountTitle.text = amount
        // Outgoing transfers read as send to; all others read as received from.
        ViewTxLabelBinding.inflate(inflater, row()).label.setText(if (outgoing) R.string.views_send_to else R.string.views_received_from)
        // A known name selects the named address item; otherwise the plain address item is used. A
        // null address is passed on to either item.
        if (addressName != null) addView(NamedAddressItem(context).apply { setAddress(chain, address, addressName) })
        else addView(AddressItem(context).apply { setAddress(chain, address) })
    }

    /**
     * Creates a padded vertical row and attaches it to this view before returning it.
     */
    private fun row(): LinearLayout = LinearLayout(context).apply {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, 0)
        this@TxTransferActionView.addView(this)
    }
}
