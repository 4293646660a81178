/*
 * Unlocks with the typed passcode or with the passcode stored for biometrics, both checked by
 * PasscodeViewModel. On success it hands the result back to the screen that opened it and returns.
 * The biometrics button and the automatic prompt appear only when the setting is on and the device
 * supports it. Wrong or failed checks clear the input and show a message, so the user can type
 * again.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentPasscodeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

/**
 * Asks the passcode (or biometrics) for the screen before it, which reads [PASSCODE_ENTERED] (and
 * [SELECTED_OWNER]) from its back stack entry's saved state. With requirePasscodeToOpen it is the
 * app's lock: back leaves the app.
 */
class EnterPasscodeFragment : BaseViewBindingFragment<FragmentPasscodeBinding>() {

    @Inject
    lateinit var viewModel: PasscodeViewModel

    @Inject
    lateinit var settingsHandler: SettingsHandler

    private val navArgs by navArgs<EnterPasscodeFragmentArgs>()

    override fun screenId() = ScreenId.ENTER_PASSCODE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasscodeBinding =
        FragmentPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed once per view, because both the button and the automatic prompt depend on it.
        val biometrics = settingsHandler.useBiometrics && canUseBiometrics(requireContext())
        with(binding) {
            setupPasscodeInput(R.string.passcode_enter) { viewModel.checkPasscode(it) }
            helpText.visibility = View.GONE
            actionButton.visibility = if (biometrics) View.VISIBLE else View.GONE
            actionButton.setText(R.string.passcode_use_biometrics)
            actionButton.setOnClickListener { showBiometricPrompt { viewModel.unlockWithBiometrics() } }
            backButton.visibility = if (navArgs.requirePasscodeToOpen) View.GONE else View.VISIBLE
            backButton.setOnClickListener { findNavController().navigateUp() }
        }
        if (navArgs.requirePasscodeToOpen) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Cleared once read, so a recreated view does not return twice.
            state.viewAction = null
            when (action) {
                is PasscodeCorrect -> onPasscodeEntered()
                is PasscodeWrong -> binding.showPasscodeError(R.string.passcode_wrong)
                is BaseStateViewModel.ShowError -> binding.showPasscodeError(R.string.passcode_failed)
            }
        }
        // The prompt is raised only on the first creation; after a configuration change the saved
        // state is non-null and the prompt is not raised again.
        if (biometrics && savedInstanceState == null) showBiometricPrompt { viewModel.unlockWithBiometrics() }
    }

    private fun onPasscodeEntered() {
        // SELECTED_OWNER is written before PASSCODE_ENTERED so a reader reacting to the flag
        // already finds the owner; selectedOwner is null when the caller passed none. With no
        // previous entry nothing is written, but the screen still goes back.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(SELECTED_OWNER, navArgs.selectedOwner)
            set(PASSCODE_ENTERED, true)
        }
        findNavController().navigateUp()
    }

    companion object {
        const val PASSCODE_ENTERED = "passcode_entered"
        const val SELECTED_OWNER = "selected_owner"
    }
}
