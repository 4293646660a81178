/*
 * Sets Firebase remote-config defaults for the two version keys, then applies the stored
 * night-mode setting through the app component's SettingsHandler.
 */
package io.braverel.safe.helpers

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.braverel.safe.di.appComponent
import io.braverel.safe.ui.settings.app.SettingsHandler

/** The app's start-up hook, reached through ApplicationComponent.appInitManager(). */
class AppInitManager {

    fun init(application: Application) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(SettingsHandler.REMOTE_VERSIONS_DEPRECATED to "", SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to "")
        )
        // Needs application.appComponent to be usable by the time init runs.
        application.appComponent.settingsHandler().applyNightMode()
    }
}
