package io.braverel.safe.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import io.braverel.data.models.Safe
import io.braverel.safe.HeimdallApplication
import io.braverel.safe.R
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.splash.SplashActivity
import io.braverel.safe.ui.terms.TermsChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddress
import standins.StandIns
import java.math.BigInteger

/**
 * Drives the app as a person does, from its launcher, against the stand-in servers started for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HeimdallApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTestBase {

    val standIns: StandIns get() = running!!

    val app: HeimdallApplication get() = RuntimeEnvironment.getApplication() as HeimdallApplication

    // The application is created before @Before, and reads the gateway's URL then: the stand-ins of a test are
    // started before it, fresh for each test.
    @After
    fun restartStandIns() {
        running?.stop()
        running = StandIns.start()
        resetWorkManager()
    }

    companion object {
        private var running: StandIns? = null

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            running = StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            running?.stop()
            running = null
        }
    }

    fun acceptTerms() = TermsChecker(PreferencesManager(app)).setTermsAccepted(true)

    /** Starts the launcher and follows it to the main screen (terms accepted first). */
    fun launchToMain(): StartActivity {
        acceptTerms()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity ?: error("the splash started nothing")
        val start = Robolectric.buildActivity(StartActivity::class.java, next).setup().get()
        idle()
        return start
    }

    /** Stores a safe of the seed data and makes it active, as the add-safe flow does. */
    fun storeSafe(address: String, chainId: Long, name: String): Safe = runBlocking {
        val safe = Safe(address.asEthereumAddress()!!, name, BigInteger.valueOf(chainId))
        app.appComponent.safeRepository().saveSafe(safe)
        app.appComponent.safeRepository().setActiveSafe(safe)
        safe
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the background work run until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun AppCompatActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    fun Activity.currentDestination(): Int? =
        ((this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
            ?.navController?.currentDestination?.id

    inline fun <reified T : View> Activity.view(id: Int): T = findViewById(id) ?: error("no view ${resources.getResourceEntryName(id)}")

    private fun resetWorkManager() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
