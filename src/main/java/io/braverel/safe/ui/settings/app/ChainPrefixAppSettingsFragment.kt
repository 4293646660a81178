/*
 * Shows two chain prefix switches, prepend and copy. Each is loaded from SettingsHandler and
 * written straight back to it on every change. Both are off until the user turns them on.
 */
package io.braverel.safe.ui.settings.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsAppChainPrefixBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class ChainPrefixAppSettingsFragment : BaseViewBindingFragment<FragmentSettingsAppChainPrefixBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    override fun screenId() = ScreenId.CHAIN_PREFIX_APP_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsAppChainPrefixBinding =
        FragmentSettingsAppChainPrefixBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_chain_prefix_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Each switch is filled before its listener is attached, so showing the stored value
            // does not write it again. A change is stored at once, with no confirm step.
            prefixPrepend.checked = settingsHandler.chainPrefixPrepend
            prefixPrepend.setOnSwitchChangedListener { settingsHandler.chainPrefixPrepend = it }
            prefixCopy.checked = settingsHandler.chainPrefixCopy
            prefixCopy.setOnSwitchChangedListener { settingsHandler.chainPrefixCopy = it }
        }
    }
}
