/*
 * Lists the passcode options, shows their state from SettingsHandler and routes each tap to a
 * passcode screen. Turning the passcode on goes to the create flow. Every other change, including
 * turning it off, goes through the screen that first checks the current passcode and then applies
 * a PasscodeCommand. Nothing is written here; the switches are refreshed in onResume when the user
 * comes back.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsAppPasscodeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

class PasscodeSettingsFragment : BaseViewBindingFragment<FragmentSettingsAppPasscodeBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    override fun screenId() = ScreenId.PASSCODE_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsAppPasscodeBinding =
        FragmentSettingsAppPasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            usePasscode.setOnClickListener {
                // When the passcode is on, the tap means turning it off, which needs the current
                // passcode.
                findNavController().navigate(
                    if (settingsHandler.usePasscode) configure(PasscodeCommand.DISABLE)
                    else PasscodeSettingsFragmentDirections.actionPasscodeSettingsFragmentToCreatePasscodeFragment()
                )
            }
            useBiometrics.setOnClickListener { findNavController().navigate(configure(PasscodeCommand.BIOMETRICS)) }
            requireToOpen.setOnClickListener { findNavController().navigate(configure(PasscodeCommand.REQUIRE_TO_OPEN)) }
            requireForConfirmations.setOnClickListener {
                findNavController().navigate(configure(PasscodeCommand.REQUIRE_FOR_CONFIRMATIONS))
            }
            requireForExport.setOnClickListener { findNavController().navigate(configure(PasscodeCommand.REQUIRE_FOR_EXPORT)) }
            changePasscode.setOnClickListener {
                findNavController().navigate(PasscodeSettingsFragmentDirections.actionPasscodeSettingsFragmentToChangePasscodeFragment())
            }
        }
    }

    /**
     * Refreshed on every resume rather than once in onViewCreated, because the settings are
     * changed by the screens this one opens, and the user returns here when they finish.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            val enabled = settingsHandler.usePasscode
            usePasscode.checked = enabled
            useBiometrics.checked = settingsHandler.useBiometrics
            requireToOpen.checked = settingsHandler.requirePasscodeToOpen
            requireForConfirmations.checked = settingsHandler.requirePasscodeForConfirmations
            requireForExport.checked = settingsHandler.requirePasscodeToExportKeys
            // Example: with the passcode off, all six dependent rows are hidden, biometrics
            // included; with it on and a device that cannot use biometrics, five rows show and
            // biometrics stays hidden.
            val dependent = if (enabled) View.VISIBLE else View.GONE
            listOf(useBiometrics, changePasscode, usePasscodeFor, requireToOpen, requireForConfirmations, requireForExport)
                .forEach { it.visibility = dependent }
            if (enabled && !canUseBiometrics(requireContext())) useBiometrics.visibility = View.GONE
        }
    }

    private fun configure(command: PasscodeCommand) =
        PasscodeSettingsFragmentDirections.actionPasscodeSettingsFragmentToConfigurePasscodeFragment(command)
}
