/*
 * Lets the user rename the active safe. The screen puts the current name into the field once and
 * sends the typed text to saveName. Each one-shot action becomes either a field error or a return
 * to the previous screen.
 */
package io.braverel.safe.ui.settings.safe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsSafeEditNameBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class SafeSettingsEditNameFragment : BaseViewBindingFragment<FragmentSettingsSafeEditNameBinding>() {

    @Inject
    lateinit var viewModel: SafeSettingsEditNameViewModel

    override fun screenId() = ScreenId.SAFE_SETTINGS_EDIT_NAME

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsSafeEditNameBinding =
        FragmentSettingsSafeEditNameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Any edit removes the error shown for the last save attempt.
            safeName.doOnTextChanged { _, _, _, _ -> safeNameLayout.error = null }
            saveButton.setOnClickListener { viewModel.saveName(safeName.text.toString()) }
        }
        // The view model outlives this screen: a state from an earlier visit is skipped.
        val staleState = viewModel.state.value
        // Set after the first name arrives, so later states, such as the one saveName sends, never
        // overwrite what the user typed.
        var nameShown = false
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            if (!nameShown && state.name != null) {
                nameShown = true
                binding.safeName.setText(state.name)
            }
            val action = state.viewAction ?: return@observe
            // The action is cleared on the state object, so it is handled once even if the same
            // state is delivered again.
            state.viewAction = null
            when (action) {
                is SafeSettingsEditNameViewModel.EmptyName ->
                    binding.safeNameLayout.error = getString(R.string.settings_safe_name_empty)
                is BaseStateViewModel.CloseScreen -> findNavController().navigateUp()
                is BaseStateViewModel.ShowError -> binding.safeNameLayout.error = action.error.message
            }
        }
        // Each visit asks again, so the field starts from the saved name.
        viewModel.loadName()
    }
}
