package io.braverel.safe

import android.content.Context
import android.util.Log
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.svalinn.common.PreferencesManager
import java.math.BigInteger

/**
 * App analytics. No analytics service is served to this build, so events go to the log
 * (tag "Tracker") as `name key=value ...`; none while the user has turned "Share usage data" off.
 */
class Tracker(context: Context) {

    private val prefs = PreferencesManager(context).prefs

    fun logScreen(screenId: ScreenId, chainId: BigInteger?) {
        logEvent("screen_view", mapOf("screen" to screenId.name, "chain_id" to chainId))
    }

    fun logTransferAddOwnerClicked() {
        logEvent("transfer_add_owner_clicked")
    }

    fun setNumSafes(count: Int) {
        logEvent("num_safes", mapOf("count" to count))
    }

    private fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        if (!prefs.getBoolean(SettingsHandler.KEY_TRACKING_PERMISSION, true)) return
        Log.i(TAG, (listOf(name) + params.map { (key, value) -> "$key=$value" }).joinToString(" "))
    }

    companion object {
        private const val TAG = "Tracker"
    }
}
