/*
 * Shows the title and byte count of a transaction's hex data and keeps the hex text hidden until
 * the view is tapped. Each tap toggles the text and turns the chevron.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewTxDataBinding

/** Hex data of a transaction, collapsed to its title and size until tapped. */
class TxDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewTxDataBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, padding / 2)
        // Starts collapsed.
        binding.data.isVisible = false
        setOnClickListener {
            binding.data.isVisible = !binding.data.isVisible
            // The chevron points down (90 degrees) while the data is shown and returns to 0 when
            // it is hidden.
            binding.collapseChevron.rotation = if (binding.data.isVisible) 90f else 0f
        }
    }

    fun setData(data: String?, dataSize: Int, title: String? = null) {
        // A null title keeps the layout's default title text.
        title?.let { binding.dataTitle.text = it }
        // The size is passed in rather than computed from data, and it selects the plural form
        // (for example 1 byte against 4 bytes).
        binding.dataSize.text = resources.getQuantityString(R.plurals.views_bytes, dataSize, dataSize)
        binding.data.text = data
    }
}
