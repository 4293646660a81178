/*
 * Shows the active safe's nonce, fallback handler, guard and modules. onViewCreated wires the back
 * button, pull-to-refresh and help links, observes the view model and starts a load. render
 * rebuilds the sections from scratch on each state and handles the one-shot close and error
 * actions. It shows the details only once safe info exists.
 */
package io.braverel.safe.ui.settings.safe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.AddressInfo
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsSafeAdvancedBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.openUrl
import io.braverel.safe.ui.settings.view.NamedAddressItem
import javax.inject.Inject

class AdvancedSafeSettingsFragment : BaseViewBindingFragment<FragmentSettingsSafeAdvancedBinding>() {

    @Inject
    lateinit var viewModel: AdvancedSafeSettingsViewModel

    override fun screenId() = ScreenId.ADVANCED_SAFE_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsSafeAdvancedBinding =
        FragmentSettingsSafeAdvancedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_safe_advanced_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            refresh.setOnRefreshListener { viewModel.load() }
            fallbackHandlerHelpLink.setOnClickListener { openUrl(getString(R.string.settings_link_fallback_handler)) }
            guardHelpLink.setOnClickListener { openUrl(getString(R.string.settings_link_guard)) }
        }
        // The view model outlives the view, so the state already held on entry is not rendered
        // again.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            render(state)
        }
        viewModel.load()
    }

    private fun render(state: AdvancedSafeSettingsViewModel.AdvancedSafeSettingsState) = with(binding) {
        val loading = (state.viewAction as? BaseStateViewModel.Loading)?.isLoading == true
        // The full spinner covers only the first load; later loads keep the old content and use
        // the refresh indicator.
        progress.isVisible = loading && state.safeInfo == null
        refresh.isRefreshing = false
        // Cleared first because it holds both the module rows and any error text, and both are
        // added again below.
        modulesContainer.removeAllViews()
        when (val action = state.viewAction) {
            is BaseStateViewModel.CloseScreen -> {
                // Clearing the action on the state object stops a repeat render of the same state
                // from navigating or showing the error twice.
                state.viewAction = null
                findNavController().navigateUp()
            }
            is BaseStateViewModel.ShowError -> {
                state.viewAction = null
                showMessage(modulesContainer, action.error.message ?: action.error.javaClass.simpleName)
            }
        }
        // Without safe info, only the error text, if any, is shown.
        val info = state.safeInfo ?: return@with
        chainRibbon.text = state.chain?.name
        chainRibbon.isVisible = state.chain != null
        nonce.value = info.nonce.toString()
        // last defaults to true, so single items have no separator; module rows get one on every
        // row except the last.
        fun item(address: AddressInfo, last: Boolean = true) = NamedAddressItem(requireContext()).apply {
            setAddress(state.chain, address.value, address.name, state.chainPrefix)
            showSeparator = !last
        }
        fallbackHandlerContainer.removeAllViews()
        info.fallbackHandler?.let { fallbackHandlerContainer.addView(item(it)) }
        fallbackHandlerContainer.isVisible = info.fallbackHandler != null
        guardContainer.removeAllViews()
        info.guard?.let { guardContainer.addView(item(it)) }
        // The whole guard section, including its header and help link, hides when the safe has no
        // guard.
        guardHeader.isVisible = info.guard != null
        guardContainer.isVisible = info.guard != null
        guardHelpLink.isVisible = info.guard != null
        val modules = info.modules.orEmpty()
        modules.forEachIndexed { index, module -> modulesContainer.addView(item(module, index == modules.size - 1)) }
        // With no modules, the container shows a placeholder text instead.
        if (modules.isEmpty()) showMessage(modulesContainer, getString(R.string.settings_safe_no_modules))
    }

    private fun showMessage(container: ViewGroup, message: String) {
        container.addView(TextView(requireContext()).apply {
            text = message
            // Horizontal padding is views_margin and vertical padding is half of it.
            val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
            setPadding(padding, padding / 2, padding, padding / 2)
        })
    }
}
