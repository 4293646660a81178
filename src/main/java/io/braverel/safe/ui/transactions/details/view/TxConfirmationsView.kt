/*
 * Shows the steps of a multisig transaction as a column of icon-and-title rows. Each
 * setExecutionData call rebuilds it: a created step, one step per confirming address, then steps
 * chosen by status. Each row is inflated into its own vertical layout, and its icon is tinted from
 * a colour resource.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewStepIndicatorRejectionStepBinding
import io.braverel.safe.databinding.ViewTxConfirmationsExecutionStepBinding
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString

/** The steps of a multisig transaction: created, each confirmation, what is missing, and the outcome. */
class TxConfirmationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun setExecutionData(
        status: TransactionStatus,
        confirmations: List<Solidity.Address>,
        threshold: Int,
        executor: Solidity.Address? = null
    ) {
        // Clears earlier steps so repeated calls do not stack rows.
        removeAllViews()
        addStep(context.getString(R.string.views_step_created), R.color.views_success)
        // One success-coloured step per confirming address, in list order.
        confirmations.forEach {
            addStep(context.getString(R.string.views_step_confirmed_by, it.asEthereumAddressChecksumString()), R.color.views_success)
        }
        when (status) {
            TransactionStatus.AWAITING_CONFIRMATIONS -> {
                // Shows progress such as 1 of 2 confirmations, then a greyed execute step that is
                // not yet reachable.
                addStep(context.getString(R.string.views_step_confirmations, confirmations.size, threshold), R.color.views_icon)
                addStep(context.getString(R.string.views_step_execute), R.color.views_icon)
            }
            // Enough confirmations exist, so the execute step is highlighted in the accent colour.
            TransactionStatus.AWAITING_EXECUTION -> addStep(context.getString(R.string.views_step_execute), R.color.views_accent)
            TransactionStatus.PENDING -> addStep(context.getString(R.string.views_step_pending), R.color.views_accent)
            // Names the executor when it is known; otherwise it shows a generic executed step.
            TransactionStatus.SUCCESS -> addStep(
                executor?.let { context.getString(R.string.views_step_executed_by, it.asEthereumAddressChecksumString()) }
                    ?: context.getString(R.string.views_step_executed),
                R.color.views_success
            )
            TransactionStatus.FAILED -> addStep(context.getString(R.string.views_step_failed), R.color.views_error)
            // Cancelled uses the rejection step layout and gets no tint.
            TransactionStatus.CANCELLED -> {
                val step = LinearLayout(context).apply { orientation = VERTICAL }
                ViewStepIndicatorRejectionStepBinding.inflate(LayoutInflater.from(context), step).stepLabel
                    .setText(R.string.views_step_cancelled)
                addView(step)
            }
        }
    }

    /**
     * Wraps each step in its own vertical layout so every inflated row is a separate child of this
     * view.
     */
    private fun addStep(title: String, @ColorRes color: Int) {
        val step = LinearLayout(context).apply { orientation = VERTICAL }
        val binding = ViewTxConfirmationsExecutionStepBinding.inflate(LayoutInflater.from(context), step)
        binding.stepTitle.text = title
        binding.stepIcon.setColorFilter(ContextCompat.getColor(context, color))
        addView(step)
    }
}
