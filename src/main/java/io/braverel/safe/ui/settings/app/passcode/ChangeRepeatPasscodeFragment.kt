/*
 * Takes the second entry of a new passcode during a change and compares it with the first, which
 * arrives as an argument together with the verified old passcode. A match asks PasscodeViewModel
 * to replace the old passcode; a mismatch flags the screen before and goes back to it. On success
 * the flow closes back to the passcode settings screen.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentPasscodeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class ChangeRepeatPasscodeFragment : BaseViewBindingFragment<FragmentPasscodeBinding>() {

    @Inject
    lateinit var viewModel: PasscodeViewModel

    private val navArgs by navArgs<ChangeRepeatPasscodeFragmentArgs>()

    override fun screenId() = ScreenId.CHANGE_REPEAT_PASSCODE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasscodeBinding =
        FragmentPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupPasscodeInput(R.string.passcode_repeat) { passcode ->
                if (passcode == navArgs.passcode) viewModel.changePasscode(navArgs.oldPasscode, passcode)
                else {
                    // The flag lands in the previous back stack entry's saved state, where the
                    // screen being returned to can read it; with no previous entry nothing is
                    // flagged.
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set(CreatePasscodeFragment.PASSCODES_MISMATCH, true)
                    findNavController().navigateUp()
                }
            }
            helpText.setText(R.string.passcode_create_help)
            actionButton.visibility = View.GONE
            backButton.setOnClickListener { findNavController().navigateUp() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Cleared once read so a recreated view does not repeat the navigation.
            state.viewAction = null
            // PasscodeWrong here means setupPasscode refused the old passcode, and it gets the
            // same failure message as an error.
            when (action) {
                is PasscodeSet -> closePasscodeFlow(R.id.passcodeSettingsFragment, false)
                is PasscodeWrong, is BaseStateViewModel.ShowError -> binding.showPasscodeError(R.string.passcode_failed)
            }
        }
    }
}
