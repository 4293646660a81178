/*
 * Checks SettingsHandler on its own under Robolectric. Each test builds handlers over the
 * application's preferences and the FirebaseRemoteConfig instance. One test shows fiat and night
 * mode survive into a new handler. The other shows how update status reads version lists from
 * remote config defaults, then resets them.
 */
package io.braverel.safe.ui.settings.app

import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.GatewayApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.svalinn.common.PreferencesManager

@RunWith(RobolectricTestRunner::class)
class SettingsHandlerTest {

    private val gatewayApi = GatewayApi.create(DataMoshi.build(), OkHttpClient(), "http://127.0.0.1/")

    /**
     * Each call builds a new handler over the same application preferences, so a second handler
     * reads what the first wrote.
     */
    private fun newHandler() = SettingsHandler(
        gatewayApi,
        PreferencesManager(RuntimeEnvironment.getApplication()),
        FirebaseRemoteConfig.getInstance()
    )

    @Test
    fun `keeps the chosen fiat and night mode across a new instance`() {
        val handler = newHandler()
        // Before any write, the defaults are USD and follow-system night mode.
        assertEquals("USD", handler.userDefaultFiat)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, handler.nightMode)

        handler.userDefaultFiat = "EUR"
        handler.nightMode = AppCompatDelegate.MODE_NIGHT_YES

        val reopened = newHandler()
        assertEquals("EUR", reopened.userDefaultFiat)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, reopened.nightMode)
    }

    @Test
    fun `update status reads single versions and ranges from the remote config`() {
        // The unsupported value mixes a single version and a range; 11 being unsupported shows
        // "10-12" covers values inside it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to "3, 10-12", SettingsHandler.REMOTE_VERSIONS_DEPRECATED to "13-20")
        )
        val handler = newHandler()
        assertEquals(SettingsHandler.UpdateStatus.UNSUPPORTED, handler.updateStatus(3))
        assertEquals(SettingsHandler.UpdateStatus.UNSUPPORTED, handler.updateStatus(11))
        // 20 is the upper end of "13-20" and is still deprecated, so that end counts; 21 is
        // outside both lists.
        assertEquals(SettingsHandler.UpdateStatus.DEPRECATED, handler.updateStatus(20))
        assertEquals(SettingsHandler.UpdateStatus.UP_TO_DATE, handler.updateStatus(21))
        // The remote config instance is shared, so its defaults are set back to empty for other
        // tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to "", SettingsHandler.REMOTE_VERSIONS_DEPRECATED to "")
        )
    }
}
