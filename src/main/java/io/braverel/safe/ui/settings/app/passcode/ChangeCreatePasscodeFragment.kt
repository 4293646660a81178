/*
 * First step of setting a new passcode. The user enters a passcode, and the screen passes it,
 * together with the old passcode from its arguments, to the repeat screen. When true appears under
 * PASSCODES_MISMATCH in this entry's saved state, the screen shows a mismatch error.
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
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class ChangeCreatePasscodeFragment : BaseViewBindingFragment<FragmentPasscodeBinding>() {

    private val navArgs by navArgs<ChangeCreatePasscodeFragmentArgs>()

    override fun screenId() = ScreenId.CHANGE_CREATE_PASSCODE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasscodeBinding =
        FragmentPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The old passcode only passes through this screen unchanged, and the new one is not
            // stored here.
            setupPasscodeInput(R.string.passcode_create_new) { passcode ->
                findNavController().navigate(
                    ChangeCreatePasscodeFragmentDirections.actionChangeCreatePasscodeFragmentToChangeRepeatPasscodeFragment(
                        passcode, navArgs.oldPasscode
                    )
                )
            }
            helpText.setText(R.string.passcode_create_help)
            actionButton.visibility = View.GONE
            backButton.setOnClickListener { findNavController().navigateUp() }
        }
        // The handle belongs to this screen's back stack entry, so a flag written to that entry
        // from elsewhere arrives here. With no current entry, nothing is observed.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Boolean>(CreatePasscodeFragment.PASSCODES_MISMATCH)?.observe(viewLifecycleOwner) { mismatch ->
            if (mismatch == true) {
                // The flag is removed before the error shows, so a recreated view does not show
                // the error again from the same flag.
                handle.remove<Boolean>(CreatePasscodeFragment.PASSCODES_MISMATCH)
                binding.showPasscodeError(R.string.passcode_mismatch)
            }
        }
    }
}
