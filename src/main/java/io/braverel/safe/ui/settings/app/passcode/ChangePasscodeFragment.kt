/*
 * Checks the current passcode through PasscodeViewModel and, once it is confirmed, moves on to the
 * new-passcode screen with that passcode as its argument, so the later change call can prove the
 * old one. The view model's single pending action drives the screen: correct navigates, while
 * wrong or failed clears the input and shows a message.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentPasscodeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

/** Asks the current passcode before a new one is created. */
class ChangePasscodeFragment : BaseViewBindingFragment<FragmentPasscodeBinding>() {

    @Inject
    lateinit var viewModel: PasscodeViewModel

    override fun screenId() = ScreenId.CHANGE_PASSCODE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasscodeBinding =
        FragmentPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupPasscodeInput(R.string.passcode_enter_current) { viewModel.checkPasscode(it) }
            helpText.visibility = View.GONE
            actionButton.visibility = View.GONE
            backButton.setOnClickListener { findNavController().navigateUp() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // The action is cleared once read, because the observer gets the last state again when
            // the view is recreated and would otherwise navigate or show the error twice.
            state.viewAction = null
            // PasscodeCorrect carries the typed passcode, which becomes oldPasscode of the next
            // screen.
            when (action) {
                is PasscodeCorrect -> findNavController().navigate(
                    ChangePasscodeFragmentDirections.actionChangePasscodeFragmentToChangeCreatePasscodeFragment(action.passcode)
                )
                is PasscodeWrong -> binding.showPasscodeError(R.string.passcode_wrong)
                is BaseStateViewModel.ShowError -> binding.showPasscodeError(R.string.passcode_failed)
            }
        }
    }
}
