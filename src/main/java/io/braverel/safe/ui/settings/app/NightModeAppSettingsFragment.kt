/*
 * Shows three rows, auto, light and dark, each tied to an AppCompatDelegate night mode, with a
 * check mark on the stored mode. A tap stores the mode, moves the mark and applies the mode
 * app-wide through SettingsHandler.
 */
package io.braverel.safe.ui.settings.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsAppNightModeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class NightModeAppSettingsFragment : BaseViewBindingFragment<FragmentSettingsAppNightModeBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    override fun screenId() = ScreenId.NIGHT_MODE_APP_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsAppNightModeBinding =
        FragmentSettingsAppNightModeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_night_mode_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            val rows = mapOf(
                auto to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                light to AppCompatDelegate.MODE_NIGHT_NO,
                dark to AppCompatDelegate.MODE_NIGHT_YES
            )
            // Compares each row's mode with the stored preference. Exactly one row is marked when
            // the stored value is one of the three modes, and none is marked otherwise.
            fun showSelected() = rows.forEach { (row, mode) -> row.checkMark = settingsHandler.nightMode == mode }
            rows.forEach { (row, mode) ->
                row.setOnClickListener {
                    // The mode is stored before it is applied. setDefaultNightMode can recreate
                    // the activity, and the rebuilt screen reads the new mode from the preference
                    // to place its mark.
                    settingsHandler.nightMode = mode
                    showSelected()
                    settingsHandler.applyNightMode(mode)
                }
            }
            // Marks the row for the stored mode when the screen first shows.
            showSelected()
        }
    }
}
