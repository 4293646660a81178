/*
 * Wires the rows of the settings tab's App page. Most rows navigate to a sub-screen, one opens the
 * help center, and the others show current values: owner key count, passcode, fiat, appearance and
 * app version. Listeners are set once in onViewCreated. onResume re-reads the settings and reloads
 * the owner count, so a value changed on a sub-screen shows when the user comes back. The file
 * also defines openUrl, which the settings screens use to open links.
 */
package io.braverel.safe.ui.settings.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import io.braverel.safe.BuildConfig
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsAppBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.SettingsFragmentDirections
import javax.inject.Inject

/** The App page of the settings tab. */
class AppSettingsFragment : BaseViewBindingFragment<FragmentSettingsAppBinding>() {

    @Inject
    lateinit var viewModel: AppSettingsViewModel

    override fun screenId() = ScreenId.APP_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsAppBinding =
        FragmentSettingsAppBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ownerKeys.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToOwnerListFragment()) }
            passcode.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToPasscodeSettingsFragment()) }
            fiat.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToAppFiatFragment()) }
            appearance.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToNightModeAppSettingsFragment()) }
            chainPrefix.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToChainPrefixAppSettingsFragment()) }
            advanced.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToAdvancedAppSettingsFragment()) }
            intercom.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToGetInTouchFragment()) }
            aboutSafe.setOnClickListener { navigate(SettingsFragmentDirections.actionSettingsFragmentToAboutSafeFragment()) }
            helpCenter.setOnClickListener { openUrl(getString(R.string.settings_link_help_center)) }
            // The version is fixed at build time, so it is set once here rather than on resume.
            version.value = BuildConfig.VERSION_NAME
        }
        // The count arrives asynchronously from AppSettingsViewModel. Observing with the view
        // lifecycle stops updates once the view is destroyed.
        viewModel.ownerCount.observe(viewLifecycleOwner) { binding.ownerKeys.value = it.toString() }
    }

    override fun onResume() {
        super.onResume()
        // These values are read on every resume, so a value changed on a sub-screen appears as
        // soon as this page is back in front.
        val settings = viewModel.settingsHandler
        with(binding) {
            fiat.value = settings.userDefaultFiat
            passcode.value = getString(if (settings.usePasscode) R.string.settings_on else R.string.settings_off)
            appearance.value = getString(nightModeName(settings.nightMode))
        }
        viewModel.loadOwnerCount()
    }

    private fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /**
     * Only MODE_NIGHT_NO and MODE_NIGHT_YES have their own label. MODE_NIGHT_FOLLOW_SYSTEM, and
     * any other stored value, reads as auto.
     */
    private fun nightModeName(mode: Int) = when (mode) {
        AppCompatDelegate.MODE_NIGHT_NO -> R.string.settings_night_mode_light
        AppCompatDelegate.MODE_NIGHT_YES -> R.string.settings_night_mode_dark
        else -> R.string.settings_night_mode_auto
    }
}

/** Opens [url] (a web page, a store page or a mailto address) in the app that handles it. */
fun androidx.fragment.app.Fragment.openUrl(url: String) {
    // runCatching swallows any failure of startActivity, such as ActivityNotFoundException when
    // nothing handles the link, so the tap simply does nothing.
    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
}
