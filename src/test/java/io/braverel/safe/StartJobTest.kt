/*
 * Drives the launcher and the main screen against the test gateway: the terms sheet on a first
 * start, the toolbar with and without a stored safe, the what's-new dialog shown once, and the
 * update screen driven by remote config version lists. Most tests go through launchToMain, which
 * accepts the terms and follows the splash into StartActivity. State saved by one launch, such as
 * accepted terms, a seen dialog or a skipped notice, carries into the next launch within the same
 * test.
 */
package io.braverel.safe

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.assets.AssetsFragment
import io.braverel.safe.ui.splash.SplashActivity
import io.braverel.safe.ui.terms.TermsBottomSheetDialog
import io.braverel.safe.ui.updates.UpdatesFragment
import io.braverel.safe.ui.whatsnew.WhatsNewDialog
import io.braverel.safe.ui.settings.app.SettingsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger

/** Start and update notice. */
class StartJobTest : AppTestBase() {

    @Test
    fun `first start shows the terms, accepting reaches the main screen, a second start skips them`() {
        // Built directly rather than through launchToMain, so the terms stay unaccepted and the
        // splash must start nothing until agree is clicked.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val terms = splash.supportFragmentManager.findFragmentByTag(TermsBottomSheetDialog.TAG) as TermsBottomSheetDialog
        assertNull(shadowOf(splash).nextStartedActivity)
        terms.binding.bottomSheetTermsAndConditionsAgree.performClick()
        idle()
        assertEquals(StartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // The acceptance was saved, so a second splash shows no sheet and starts StartActivity at
        // once.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(TermsBottomSheetDialog.TAG))
        assertEquals(StartActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun `without a safe the main screen says so, and shows what is new once`() {
        val start = launchToMain()
        assertEquals(start.getString(R.string.no_safes_title), start.findViewById<android.widget.TextView>(R.id.safe_name).text.toString())
        assertNotNull(start.supportFragmentManager.findFragmentByTag(WhatsNewDialog.TAG))
        // The first launch marked the dialog as seen, so this launch must not show it.
        val again = launchToMain()
        assertNull(again.supportFragmentManager.findFragmentByTag(WhatsNewDialog.TAG))
    }

    @Test
    fun `with a stored safe the start reaches its assets and names it in the toolbar, read only while no owner key is kept`() {
        storeSafe("0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A", 11155111, "Team safe")
        val start = launchToMain()
        // Each check polls, because the assets, the name and the chain ribbon appear only after
        // background loading.
        waitUntil { start.currentFragment() is AssetsFragment }
        waitUntil { start.findViewById<android.widget.TextView>(R.id.safe_name).text.toString() == "Team safe" }
        waitUntil { start.findViewById<View>(R.id.chain_ribbon).visibility == View.VISIBLE }
        val credentials = app.appComponent.credentialsRepository()
        // The read-only badge follows the owner keys in the credentials repository without a
        // relaunch: saving one hides it, and removing the only one shows it again.
        val readOnly = { start.findViewById<View>(R.id.read_only).visibility == View.VISIBLE }
        waitUntil { readOnly() }
        runBlocking { credentials.saveOwner("0xp15Fc9w37phq05D1F0ps0iA2399203rlvRt37914".asEthereumAddress()!!, BigInteger.ONE, "Owner one") }
        waitUntil { !readOnly() }
        // single() also checks that exactly one owner was saved.
        runBlocking { credentials.removeOwner(credentials.owners().single()) }
        waitUntil { readOnly() }
    }

    @Test
    fun `a skipped deprecated notice, then an unsupported version, shows the notice with no way to skip or leave it`() {
        val remote = FirebaseRemoteConfig.getInstance()
        // Lists the running version code as deprecated through the remote config defaults, so the
        // first launch lands on the update screen, where skip is clicked.
        remote.setDefaultsAsync(mapOf(SettingsHandler.REMOTE_VERSIONS_DEPRECATED to BuildConfig.VERSION_CODE.toString()))
        try {
            (launchToMain().currentFragment() as UpdatesFragment).binding.skip.performClick()
            // The same version is now marked unsupported: the update screen comes back with no
            // skip button, and tapping the settings tab leaves it in place.
            remote.setDefaultsAsync(mapOf(SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to BuildConfig.VERSION_CODE.toString()))
            val start = launchToMain()
            val updates = start.currentFragment() as UpdatesFragment
            assertFalse(updates.binding.skip.isShown)
            assertTrue(updates.binding.updateButton.isShown)
            start.findViewById<View>(R.id.settingsFragment).performClick()
            idle()
            assertTrue(start.currentFragment() is UpdatesFragment)
        } finally {
            // Runs in finally, whatever the outcome, so the version lists set here do not reach
            // later tests.
            remote.setDefaultsAsync(mapOf(SettingsHandler.REMOTE_VERSIONS_DEPRECATED to "", SettingsHandler.REMOTE_VERSIONS_UNSUPPORTED to ""))
        }
    }
}
