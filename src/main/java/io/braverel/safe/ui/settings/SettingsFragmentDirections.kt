/*
 * Builds the navigation actions that lead from the settings destination to its sub-screens. Every
 * factory wraps one action id in ActionOnlyNavDirections, so none of them carries arguments, and
 * callers pass the result to NavController.navigate. The App page of the settings tab uses these
 * actions for its rows.
 */
package io.braverel.safe.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

/**
 * The class cannot be instantiated, so the factories are reached through the companion.
 * NavController resolves these action ids against the current destination. Navigating with one of
 * them from a node that does not declare that action throws IllegalArgumentException.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToOwnerListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_ownerListFragment)

        fun actionSettingsFragmentToPasscodeSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_passcodeSettingsFragment)

        fun actionSettingsFragmentToAppFiatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_appFiatFragment)

        fun actionSettingsFragmentToNightModeAppSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_nightModeAppSettingsFragment)

        fun actionSettingsFragmentToChainPrefixAppSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chainPrefixAppSettingsFragment)

        fun actionSettingsFragmentToAdvancedAppSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_advancedAppSettingsFragment)

        fun actionSettingsFragmentToGetInTouchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_getInTouchFragment)

        fun actionSettingsFragmentToAboutSafeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutSafeFragment)

        fun actionSettingsFragmentToSafeSettingsEditNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_safeSettingsEditNameFragment)

        fun actionSettingsFragmentToAdvancedSafeSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_advancedSafeSettingsFragment)
    }
}
