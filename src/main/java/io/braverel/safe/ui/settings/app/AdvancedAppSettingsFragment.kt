/*
 * Lets the user toggle whether screenshots are allowed and whether tracking is allowed, and stores
 * both through SettingsHandler. The screenshot switch also changes the current window's secure
 * flag at once. The tracking switch only writes the preference.
 */
package io.braverel.safe.ui.settings.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsAppAdvancedBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class AdvancedAppSettingsFragment : BaseViewBindingFragment<FragmentSettingsAppAdvancedBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    override fun screenId() = ScreenId.ADVANCED_APP_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsAppAdvancedBinding =
        FragmentSettingsAppAdvancedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_advanced_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            // The stored value is shown before the listener is attached. Filling the switch
            // therefore writes nothing back and leaves the window flags alone.
            screenshotPermission.checked = settingsHandler.screenshotPermission
            screenshotPermission.setOnSwitchChangedListener { allowed ->
                settingsHandler.screenshotPermission = allowed
                // Applied to the open window at once, as BaseActivity does on start.
                val window = requireActivity().window
                // FLAG_SECURE blocks screenshots and screen recording of this window. Allowing
                // screenshots clears the flag; refusing them adds it.
                if (allowed) window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                else window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            // This switch is on when the preference was never set, because SettingsHandler's
            // getter defaults to true.
            trackingPermission.checked = settingsHandler.trackingPermission
            trackingPermission.setOnSwitchChangedListener { settingsHandler.trackingPermission = it }
            // The debug section is always hidden on this screen.
            debugContainer.isVisible = false
        }
    }
}
