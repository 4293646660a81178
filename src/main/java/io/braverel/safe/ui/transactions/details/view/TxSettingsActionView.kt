/*
 * Lists what a settings-change transaction does: a label row with the method name, then rows
 * chosen by the settings type. Addresses of owners, modules, guard, handler or implementation go
 * in named-address rows, and thresholds go in value rows. Each setSettingsInfo call clears the
 * view and rebuilds it, and row adds itself before returning, so rows appear in the order they are
 * created.
 */
package io.braverel.safe.ui.transactions.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewLabeledNamedAddressItemBinding
import io.braverel.safe.databinding.ViewTxLabelBinding
import io.braverel.safe.ui.transactions.details.viewdata.SettingsInfoViewData

/** What a settings change does: the method, then the owners, threshold, module, guard or handler it sets. */
class TxSettingsActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setSettingsInfo(chain: Chain?, method: String, settingsInfo: SettingsInfoViewData?) {
        // Clears earlier rows so a rebind does not append to them.
        removeAllViews()
        ViewTxLabelBinding.inflate(LayoutInflater.from(context), row()).label.text = method
        when (settingsInfo) {
            is SettingsInfoViewData.SetFallbackHandler -> addAddress(chain, R.string.views_fallback_handler, settingsInfo.handler)
            is SettingsInfoViewData.AddOwner -> {
                addAddress(chain, R.string.views_owner, settingsInfo.owner)
                // Adding or removing an owner shows both the owner and the threshold value carried
                // with it.
                addValue(R.string.views_threshold, settingsInfo.threshold.toString())
            }
            is SettingsInfoViewData.RemoveOwner -> {
                addAddress(chain, R.string.views_owner, settingsInfo.owner)
                addValue(R.string.views_threshold, settingsInfo.threshold.toString())
            }
            is SettingsInfoViewData.SwapOwner -> {
                addAddress(chain, R.string.views_old_owner, settingsInfo.oldOwner)
                // The old owner comes first, then the new one.
                addAddress(chain, R.string.views_new_owner, settingsInfo.newOwner)
            }
            is SettingsInfoViewData.ChangeThreshold -> addValue(R.string.views_threshold, settingsInfo.threshold.toString())
            is SettingsInfoViewData.ChangeImplementation ->
                addAddress(chain, R.string.views_implementation, settingsInfo.implementation)
            is SettingsInfoViewData.EnableModule -> addAddress(chain, R.string.views_module, settingsInfo.module)
            is SettingsInfoViewData.DisableModule -> addAddress(chain, R.string.views_module, settingsInfo.module)
            is SettingsInfoViewData.SetGuard -> addAddress(chain, R.string.views_guard, settingsInfo.guard)
            // DeleteGuard carries no address, and null means no decoded settings, so both show
            // only the method label.
            SettingsInfoViewData.DeleteGuard, null -> Unit
        }
    }

    private fun addAddress(chain: Chain?, @StringRes label: Int, info: AddressInfo) {
        val binding = ViewLabeledNamedAddressItemBinding.inflate(LayoutInflater.from(context), row())
        binding.label.setText(label)
        // The chain is passed through, possibly null, together with the address and its known
        // name.
        binding.value.setAddress(chain, info.value, info.name)
    }

    private fun addValue(@StringRes label: Int, value: String) {
        // Value rows are added directly because LabeledValueItem sets its own padding.
        addView(LabeledValueItem(context).apply { setValue(context.getString(label), value) })
    }

    /**
     * Creates a padded vertical row and attaches it to this view before returning it.
     */
    private fun row(): LinearLayout = LinearLayout(context).apply {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        // No bottom padding, so consecutive rows sit close together.
        setPadding(padding, padding / 2, padding, 0)
        this@TxSettingsActionView.addView(this)
    }
}
