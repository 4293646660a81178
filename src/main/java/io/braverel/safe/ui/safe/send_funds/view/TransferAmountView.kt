/*
 * A vertical view showing an amount string with an optional logo.
 */
package io.braverel.safe.ui.safe.send_funds.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import io.braverel.safe.databinding.ViewTransferAmountBinding

class TransferAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewTransferAmountBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setAmount(amount: String, @DrawableRes logo: Int? = null) {
        binding.amount.text = amount
        // A null logo leaves the current image in place.
        logo?.let { binding.logo.setImageResource(it) }
    }
}
