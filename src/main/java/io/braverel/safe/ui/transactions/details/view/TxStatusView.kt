/*
 * A padded header that shows a title and a coloured status text for a transaction. The init block
 * sets a placeholder icon and hides the app label and the long status, and setStatus changes only
 * the title, the status text and its colour.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewTxStatusBinding

class TxStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewTxStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, padding / 2)
        binding.typeIcon.setImageResource(R.drawable.views_ic_placeholder)
        binding.appLabel.isVisible = false
        binding.statusLong.isVisible = false
    }

    fun setStatus(@StringRes title: Int, @StringRes status: Int, @ColorRes statusColor: Int) {
        binding.statusTitle.setText(title)
        binding.status.setText(status)
        // The colour resource is resolved to a colour value with the context's theme through
        // ContextCompat.
        binding.status.setTextColor(ContextCompat.getColor(context, statusColor))
    }
}
