/*
 * Keeps the app's settings in shared preferences, one key per value, with a fixed default for
 * anything never written. Writes use apply, so the next read sees a new value at once while the
 * disk write happens later. Fiat codes come from the gateway, and night mode is both stored and
 * applied here. updateStatus matches a version code against comma-separated lists held in two
 * remote config keys.
 */
package io.braverel.safe.ui.settings.app

import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.braverel.data.backend.GatewayApi
import pm.braverel.svalinn.common.PreferencesManager

/** The app's settings, kept in the preferences, and the values the remote config hands out. */
class SettingsHandler(
    private val gatewayApi: GatewayApi,
    private val preferencesManager: PreferencesManager,
    private val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * This is a getter, not a stored field: every access asks preferencesManager for its current
     * prefs.
     */
    private val prefs get() = preferencesManager.prefs

    /**
     * getString can return null when the key holds null, so the fallback is applied twice and a
     * code is always returned. The value is USD until the user picks one.
     */
    var userDefaultFiat: String
        get() = prefs.getString(KEY_USER_DEFAULT_FIAT, DEFAULT_FIAT) ?: DEFAULT_FIAT
        set(value) = prefs.edit().putString(KEY_USER_DEFAULT_FIAT, value).apply()

    /**
     * Calls the gateway every time, with no caching. Any failure reaches the caller.
     */
    suspend fun loadSupportedFiatCodes(): List<String> = gatewayApi.loadSupportedCurrencies()

    /** One of AppCompatDelegate's MODE_NIGHT_* values. */
    var nightMode: Int
        get() = prefs.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs.edit().putInt(KEY_NIGHT_MODE, value).apply()

    /**
     * With no argument, this applies the stored mode. setDefaultNightMode affects every AppCompat
     * activity and can recreate running ones.
     */
    fun applyNightMode(mode: Int = nightMode) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    var chainPrefixPrepend: Boolean
        get() = prefs.getBoolean(KEY_CHAIN_PREFIX_PREPEND, false)
        set(value) = prefs.edit().putBoolean(KEY_CHAIN_PREFIX_PREPEND, value).apply()

    var chainPrefixCopy: Boolean
        get() = prefs.getBoolean(KEY_CHAIN_PREFIX_COPY, false)
        set(value) = prefs.edit().putBoolean(KEY_CHAIN_PREFIX_COPY, value).apply()

    var usePasscode: Boolean
        get() = prefs.getBoolean(KEY_USE_PASSCODE, false)
        set(value) = prefs.edit().putBoolean(KEY_USE_PASSCODE, value).apply()

    var useBiometrics: Boolean
        get() = prefs.getBoolean(KEY_USE_BIOMETRICS, false)
        set(value) = prefs.edit().putBoolean(KEY_USE_BIOMETRICS, value).apply()

    /**
     * Passcode use, biometrics and unlock on open default to off. Confirmations and key export
     * default to true.
     */
    var requirePasscodeToOpen: Boolean
        get() = prefs.getBoolean(KEY_REQUIRE_TO_OPEN, false)
        set(value) = prefs.edit().putBoolean(KEY_REQUIRE_TO_OPEN, value).apply()

    var requirePasscodeForConfirmations: Boolean
        get() = prefs.getBoolean(KEY_REQUIRE_FOR_CONFIRMATIONS, true)
        set(value) = prefs.edit().putBoolean(KEY_REQUIRE_FOR_CONFIRMATIONS, value).apply()

    var requirePasscodeToExportKeys: Boolean
        get() = prefs.getBoolean(KEY_REQUIRE_TO_EXPORT, true)
        set(value) = prefs.edit().putBoolean(KEY_REQUIRE_TO_EXPORT, value).apply()

    var screenshotPermission: Boolean
        get() = prefs.getBoolean(KEY_SCREENSHOT_PERMISSION, false)
        set(value) = prefs.edit().putBoolean(KEY_SCREENSHOT_PERMISSION, value).apply()

    var trackingPermission: Boolean
        get() = prefs.getBoolean(KEY_TRACKING_PERMISSION, true)
        set(value) = prefs.edit().putBoolean(KEY_TRACKING_PERMISSION, value).apply()

    /** Whether the remote config lists [versionCode] as unsupported (update required) or deprecated. */
    fun updateStatus(versionCode: Int): UpdateStatus = when {
        // The unsupported list is checked first, so a version code listed under both keys yields
        // UNSUPPORTED.
        versionCode.isListedIn(remoteConfig.getString(REMOTE_VERSIONS_UNSUPPORTED)) -> UpdateStatus.UNSUPPORTED
        versionCode.isListedIn(remoteConfig.getString(REMOTE_VERSIONS_DEPRECATED)) -> UpdateStatus.DEPRECATED
        else -> UpdateStatus.UP_TO_DATE
    }

    /** The deprecated-version notice was skipped for this version code. */
    var updateDeprecatedSkippedFor: Int
        get() = prefs.getInt(KEY_UPDATE_SKIPPED_FOR, 0)
        set(value) = prefs.edit().putInt(KEY_UPDATE_SKIPPED_FOR, value).apply()

    /** The version code whose what's-new notice was shown. */
    var whatsNewShownFor: Int
        get() = prefs.getInt(KEY_WHATS_NEW_SHOWN_FOR, 0)
        set(value) = prefs.edit().putInt(KEY_WHATS_NEW_SHOWN_FOR, value).apply()

    enum class UpdateStatus { UP_TO_DATE, DEPRECATED, UNSUPPORTED }

    // A list such as "12,20-25": single version codes and inclusive ranges.
    private fun Int.isListedIn(versions: String): Boolean = versions.split(",")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .any { entry ->
            val bounds = entry.split("-").map { it.trim().toIntOrNull() }
            // Example: for version 22 and the list "12, 20-25", the entry "20-25" gives bounds 20
            // and 25, and 22 is in 20..25, so it matches. A single number must equal the version
            // code. An unparsable part becomes null and never matches. A reversed pair such as
            // 25-20 is an empty range. Three or more parts, as in 1-2-3, never match, and a blank
            // list matches nothing.
            when (bounds.size) {
                1 -> bounds[0] == this
                2 -> bounds[0] != null && bounds[1] != null && this in bounds[0]!!..bounds[1]!!
                else -> false
            }
        }

    companion object {
        const val DEFAULT_FIAT = "USD"
        const val REMOTE_VERSIONS_DEPRECATED = "versions_deprecated"
        const val REMOTE_VERSIONS_UNSUPPORTED = "versions_unsupported"

        /**
         * Renaming any key makes values already stored under it unreadable, and the getter falls
         * back to its default.
         */
        private const val KEY_USER_DEFAULT_FIAT = "prefs.string.user_default_fiat"
        private const val KEY_NIGHT_MODE = "prefs.int.night_mode"
        private const val KEY_CHAIN_PREFIX_PREPEND = "prefs.boolean.chain_prefix_prepend"
        private const val KEY_CHAIN_PREFIX_COPY = "prefs.boolean.chain_prefix_copy"
        private const val KEY_USE_PASSCODE = "prefs.boolean.use_passcode"
        private const val KEY_USE_BIOMETRICS = "prefs.boolean.use_biometrics"
        private const val KEY_REQUIRE_TO_OPEN = "prefs.boolean.require_passcode_to_open"
        private const val KEY_REQUIRE_FOR_CONFIRMATIONS = "prefs.boolean.require_passcode_for_confirmations"
        private const val KEY_REQUIRE_TO_EXPORT = "prefs.boolean.require_passcode_to_export_keys"
        private const val KEY_SCREENSHOT_PERMISSION = "prefs.boolean.screenshot_permission"
        /**
         * Unlike the other keys, this one is public, so code outside this class can refer to the
         * tracking preference by its key.
         */
        const val KEY_TRACKING_PERMISSION = "prefs.boolean.tracking_permission"
        private const val KEY_WHATS_NEW_SHOWN_FOR = "prefs.int.whats_new_shown_for"
        private const val KEY_UPDATE_SKIPPED_FOR = "prefs.int.update_deprecated_skipped_for"
    }
}
