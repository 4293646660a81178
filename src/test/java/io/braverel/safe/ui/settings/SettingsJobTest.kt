/*
 * Tests the app and safe settings through the UI, and defines two helpers that the passcode tests
 * use too. settingsPage opens the settings tab, selects a tab and returns its child page T once it
 * has a view; shown waits until the activity's current fragment is T. The tests cover fiat
 * currency, night mode, chain prefix, advanced switches and contact links, safe renaming and
 * advanced info, and removing safes. Results are checked on screen, in the settings handler, the
 * clipboard, the log, started intents or the safe repository.
 */
package io.braverel.safe.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.braverel.safe.R
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.assets.AssetsFragment
import io.braverel.safe.ui.settings.app.AdvancedAppSettingsFragment
import io.braverel.safe.ui.settings.app.AppSettingsFragment
import io.braverel.safe.ui.settings.app.ChainPrefixAppSettingsFragment
import io.braverel.safe.ui.settings.app.GetInTouchFragment
import io.braverel.safe.ui.settings.app.NightModeAppSettingsFragment
import io.braverel.safe.ui.settings.app.fiat.AppFiatFragment
import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsFragment
import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameFragment
import io.braverel.safe.ui.settings.safe.SafeSettingsFragment
import io.braverel.safe.ui.settings.view.NamedAddressItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import pm.braverel.utils.asEthereumAddressChecksumString

/** The settings tab's page [T] (App or Safe), opened through the bottom navigation and the tab bar. */
inline fun <reified T : Fragment> AppTestBase.settingsPage(start: StartActivity, tab: Int = 0): T {
    start.view<View>(R.id.settingsFragment).performClick()
    waitUntil { start.currentFragment() is SettingsFragment }
    // The cast is safe because the wait above only ends once the current fragment is a
    // SettingsFragment.
    val settings = start.currentFragment() as SettingsFragment
    settings.binding.settingsTabBar.getTabAt(tab)!!.select()
    // A T child is only returned once it has a view, so its binding can be used at once.
    waitUntil { settings.childFragmentManager.fragments.any { it is T && it.view != null } }
    return settings.childFragmentManager.fragments.first { it is T } as T
}

inline fun <reified T : Fragment> AppTestBase.shown(start: StartActivity): T {
    // The wait happens before the cast, so the cast cannot fail unless the fragment changes in
    // between.
    waitUntil { start.currentFragment() is T }
    return start.currentFragment() as T
}

/** The app's and the active safe's settings. */
class SettingsJobTest : AppTestBase() {

    private val safeA = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"
    private val safeB = "0x8ae3a9Fd5C2BD4068e070AB4c384225F7e2ad74c"

    @Test
    fun `the chosen fiat currency is kept and the balances show in it`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        // When there is no AssetsFragment, the null text turns into "null", so endsWith fails
        // until the total is shown.
        val total = { (start.currentFragment() as? AssetsFragment)?.binding?.totalBalanceValue?.text.toString() }
        waitUntil { total().endsWith(" USD") }
        settingsPage<AppSettingsFragment>(start).binding.fiat.performClick()
        val list = shown<AppFiatFragment>(start).binding.fiatList
        // The list is expected to hold five currencies; waiting for all of them means the EUR row
        // exists before it is searched.
        waitUntil { list.childCount == 5 }
        list.children.first { it.findViewById<TextView>(R.id.fiat_code_text).text == "EUR" }.performClick()
        // Picking a currency goes back to the settings screen.
        shown<SettingsFragment>(start)
        assertEquals("EUR", settingsPage<AppSettingsFragment>(start).binding.fiat.value)
        start.view<View>(R.id.assetsFragment).performClick()
        // Going back to assets, the same total is now shown in EUR.
        waitUntil { total().endsWith(" EUR") }
    }

    @Test
    fun `night mode is applied at once and kept`() {
        // The night mode is a process-wide AppCompatDelegate default, so the finally block resets
        // it to follow the system for later tests.
        try {
            val start = launchToMain()
            settingsPage<AppSettingsFragment>(start).binding.appearance.performClick()
            val night = shown<NightModeAppSettingsFragment>(start)
            night.binding.dark.performClick()
            // The default mode changes as soon as the option is tapped, not on the next start.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertTrue(night.binding.dark.checkMark && !night.binding.auto.checkMark)
            val again = launchToMain()
            // A fresh launch shows the dark label, so the choice was kept.
            assertEquals(again.getString(R.string.settings_night_mode_dark), settingsPage<AppSettingsFragment>(again).binding.appearance.value)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun `the chain prefix switches change how owner addresses are shown and copied`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        settingsPage<AppSettingsFragment>(start).binding.chainPrefix.performClick()
        with(shown<ChainPrefixAppSettingsFragment>(start).binding) {
            // Both switches are turned on, one to prepend and one to copy with the prefix, before
            // going back.
            prefixPrepend.performClick()
            prefixCopy.performClick()
            backButton.performClick()
        }
        shown<SettingsFragment>(start)
        val page = settingsPage<SafeSettingsFragment>(start, 1)
        // The safe page has three owners once loaded; the first is checked.
        waitUntil { page.binding.ownersContainer.childCount == 3 }
        val owner = page.binding.ownersContainer.getChildAt(0) as NamedAddressItem
        // With prepend on, the shown address begins with the "sep:" prefix.
        assertTrue(owner.findViewById<TextView>(R.id.address).text.startsWith("sep:0x"))
        // A long click copies the address, and with copy on the clipboard text has the prefix as
        // well.
        owner.performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("sep:0x"))
    }

    @Test
    fun `advanced app settings keep their switches and get in touch opens mail and links`() {
        val start = launchToMain()
        settingsPage<AppSettingsFragment>(start).binding.advanced.performClick()
        with(shown<AdvancedAppSettingsFragment>(start).binding) {
            screenshotPermission.performClick()
            assertTrue(app.appComponent.settingsHandler().screenshotPermission)
            // With screenshots allowed, the FLAG_SECURE bit is clear in the window flags.
            assertEquals(0, start.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
            trackingPermission.performClick()
            // The log is cleared after tracking is turned off, so only events from the navigation
            // back are counted.
            ShadowLog.clear()
            backButton.performClick()
        }
        shown<SettingsFragment>(start)
        assertTrue(ShadowLog.getLogsForTag("Tracker").isEmpty())
        // Tracking is turned back on through the handler so the next screen view is logged under
        // the Tracker tag.
        app.appComponent.settingsHandler().trackingPermission = true
        settingsPage<AppSettingsFragment>(start).binding.intercom.performClick()
        val getInTouch = shown<GetInTouchFragment>(start)
        waitUntil { ShadowLog.getLogsForTag("Tracker").any { it.msg.startsWith("screen_view screen=GET_IN_TOUCH") } }
        getInTouch.binding.email.performClick()
        // The wait is needed before taking the intent; nextStartedActivity removes it, so the
        // Discord check then sees the next one.
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val mail = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        getInTouch.binding.discord.performClick()
        assertEquals(start.getString(R.string.settings_link_discord), shadowOf(start).nextStartedActivity.dataString)
    }

    @Test
    fun `the safe page shows the safe, renames it but not to an empty name, and opens its advanced settings, where a failed refresh shows its error`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        val page = settingsPage<SafeSettingsFragment>(start, 1)
        waitUntil { page.binding.ownersContainer.childCount == 3 }
        with(page.binding) {
            assertEquals("Team safe", localName.value)
            // The threshold text is formatted as 2 of 3, matching the three owners.
            assertEquals(start.getString(R.string.settings_safe_threshold_value, 2, 3), threshold.value)
            assertEquals("safe-one.eth", ensName.value)
            localName.performClick()
        }
        with(shown<SafeSettingsEditNameFragment>(start).binding) {
            // A name of one space counts as empty: the layout shows the error and the edit screen
            // stays.
            safeName.setText(" ")
            saveButton.performClick()
            waitUntil { safeNameLayout.error == start.getString(R.string.settings_safe_name_empty) }
            assertTrue(start.currentFragment() is SafeSettingsEditNameFragment)
            safeName.setText("Vault")
            saveButton.performClick()
        }
        shown<SettingsFragment>(start)
        // The new name is saved in the repository and also shown in the toolbar.
        assertEquals("Vault", runBlocking { app.appComponent.safeRepository().getActiveSafe()!!.localName })
        waitUntil { start.view<TextView>(R.id.safe_name).text.toString() == "Vault" }
        settingsPage<SafeSettingsFragment>(start, 1).binding.advanced.performClick()
        val advanced = shown<AdvancedSafeSettingsFragment>(start)
        // The advanced page shows nonce 5 once loaded.
        waitUntil { advanced.binding.nonce.value == "5" }
        // With the gateway stopped, a fresh load fails, and the modules container gets a TextView
        // child for the error.
        standIns.gateway.stop()
        advanced.viewModel.load()
        waitUntil { advanced.binding.modulesContainer.children.any { it is TextView } }
    }

    @Test
    fun `removing the active safe after confirming activates the next one, removing the last shows no safes`() {
        storeSafe(safeB, 100, "Gnosis safe")
        // safeA is stored last, and the wait on "Team safe" shows it starts as the active safe.
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        val page = settingsPage<SafeSettingsFragment>(start, 1)
        fun remove() {
            page.binding.removeButton.performClick()
            // idle lets the confirmation dialog be created before it is fetched as the latest
            // dialog.
            idle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { page.binding.localName.value == "Team safe" }
        remove()
        // Removing the active safe activates the remaining one, safeB, as the repository check
        // confirms.
        waitUntil { page.binding.localName.value == "Gnosis safe" }
        assertEquals(safeB, runBlocking { app.appComponent.safeRepository().getActiveSafe()!!.address.asEthereumAddressChecksumString() })
        remove()
        // Removing the last safe shows the no-safes view.
        waitUntil { page.binding.noSafes.root.isVisible }
    }
}
