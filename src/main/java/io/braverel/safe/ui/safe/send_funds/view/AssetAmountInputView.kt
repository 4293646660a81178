/*
 * A vertical compound view around the amount field and its layout. It reads and writes the amount,
 * sets the hint and error, and reports each text change as a string.
 */
package io.braverel.safe.ui.safe.send_funds.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import io.braverel.safe.databinding.ViewAssetAmountInputBinding

class AssetAmountInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewAssetAmountInputBinding.inflate(LayoutInflater.from(context), this)

    var amount: String
        get() = binding.amount.text?.toString().orEmpty()
        set(value) {
            binding.amount.setText(value)
            // The cursor moves to the end after the text is set in code.
            binding.amount.setSelection(value.length)
        }

    init {
        orientation = VERTICAL
    }

    /** The asset's symbol, shown as the field's hint. */
    fun setAssetSymbol(symbol: String) {
        binding.amountLayout.hint = symbol
    }

    fun setError(message: String?) {
        binding.amountLayout.error = message
    }

    fun doOnAmountChanged(listener: (String) -> Unit) {
        // This fires after every edit, including text set through amount. Null text is reported as
        // "".
        binding.amount.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }
}
