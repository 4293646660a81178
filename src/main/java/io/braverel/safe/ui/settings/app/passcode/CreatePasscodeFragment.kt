/*
 * First step of creating a passcode: takes six digits and forwards them, with the owner-import
 * arguments, to the repeat screen, without saving anything. When the repeat screen finds a
 * mismatch, it sets PASSCODES_MISMATCH in this screen's saved state and comes back, and this
 * screen shows the mismatch error. Leaving by the skip button, the back button or system back goes
 * through close.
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
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

class CreatePasscodeFragment : BaseViewBindingFragment<FragmentPasscodeBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    private val navArgs by navArgs<CreatePasscodeFragmentArgs>()

    override fun screenId() = ScreenId.CREATE_PASSCODE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasscodeBinding =
        FragmentPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupPasscodeInput(R.string.passcode_create) { passcode ->
                findNavController().navigate(
                    CreatePasscodeFragmentDirections.actionCreatePasscodeFragmentToRepeatPasscodeFragment(
                        passcode, navArgs.ownerImported, navArgs.ownerType, navArgs.ownerAddress
                    )
                )
            }
            helpText.setText(R.string.passcode_create_help)
            // After an owner import the passcode may be skipped: the flow ends here.
            actionButton.visibility = if (navArgs.ownerImported) View.VISIBLE else View.GONE
            actionButton.setText(R.string.passcode_skip)
            actionButton.setOnClickListener { close() }
            backButton.setOnClickListener { close() }
        }
        // Overrides system back for the lifetime of the view so it takes the same path as the
        // buttons.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Boolean>(PASSCODES_MISMATCH)?.observe(viewLifecycleOwner) { mismatch ->
            if (mismatch == true) {
                // Removed before the error is shown because the live data delivers its current
                // value again when the view is recreated; without removal the error would
                // reappear.
                handle.remove<Boolean>(PASSCODES_MISMATCH)
                binding.showPasscodeError(R.string.passcode_mismatch)
            }
        }
    }

    private fun close() {
        // Popping ownerAddOptionsFragment inclusively drops the whole import flow; if that screen
        // is not on the stack, closePasscodeFlow falls back to one step up.
        if (navArgs.ownerImported) closePasscodeFlow(R.id.ownerAddOptionsFragment, true)
        else findNavController().navigateUp()
    }

    companion object {
        /** Set by the repeat screens on the screen before them when the two passcodes differ. */
        const val PASSCODES_MISMATCH = "passcodes_mismatch"
    }
}
