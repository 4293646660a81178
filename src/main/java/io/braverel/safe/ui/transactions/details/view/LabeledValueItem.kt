/*
 * A padded vertical row showing a label above a value. The label can come from the itemLabel XML
 * attribute, and setValue replaces both texts in code.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewLabeledValueItemBinding

class LabeledValueItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's label and value views to this row.
     */
    private val binding = ViewLabeledValueItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, padding / 2)
        // When the attribute is absent, getString gives null and the label stays empty. recycle
        // releases the typed array once it is read.
        with(context.obtainStyledAttributes(attrs, R.styleable.LabeledValueItem)) {
            binding.label.text = getString(R.styleable.LabeledValueItem_itemLabel)
            recycle()
        }
    }

    fun setValue(label: CharSequence?, value: CharSequence?) {
        binding.label.text = label
        binding.value.text = value
    }
}
