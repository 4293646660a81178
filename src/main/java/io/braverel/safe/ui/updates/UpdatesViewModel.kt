package io.braverel.safe.ui.updates

import androidx.lifecycle.ViewModel
import io.braverel.safe.BuildConfig
import io.braverel.safe.ui.settings.app.SettingsHandler

class UpdatesViewModel(private val settingsHandler: SettingsHandler) : ViewModel() {

    val updateStatus: SettingsHandler.UpdateStatus
        get() = settingsHandler.updateStatus(BuildConfig.VERSION_CODE)

    /** Whether the notice is to be shown: always for an unsupported version, once for a deprecated one. */
    fun shouldShowUpdate(): Boolean = when (updateStatus) {
        SettingsHandler.UpdateStatus.UNSUPPORTED -> true
        SettingsHandler.UpdateStatus.DEPRECATED -> settingsHandler.updateDeprecatedSkippedFor != BuildConfig.VERSION_CODE
        SettingsHandler.UpdateStatus.UP_TO_DATE -> false
    }

    fun skip() {
        settingsHandler.updateDeprecatedSkippedFor = BuildConfig.VERSION_CODE
    }
}
