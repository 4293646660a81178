/*
 * These StartActivity extensions walk the owner-key screens for the owner and hardware key job
 * tests. Each step taps or types into the shown fragment, found through on<F>(). on<F>() waits
 * until F is the current fragment and has a view, so each step blocks until the previous step's
 * navigation has finished. scan() must follow the tap that launched the scanner, because it takes
 * that activity's pending result request and answers it with the QRCodeScanActivity result.
 */
package io.braverel.safe.ui.settings.owner

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.braverel.safe.R
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.RepeatPasscodeFragment
import io.braverel.safe.ui.settings.owner.list.OwnerListFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the owner-key screens that the owner and hardware key jobs share. */
abstract class OwnerJobTestBase : AppTestBase() {

    /**
     * Goes from the main screen through the settings tab and the owner list. Its result is typed
     * as OwnerAddOptionsFragment by the return type.
     */
    fun StartActivity.openAddOptions(): OwnerAddOptionsFragment {
        view<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.settingsFragment
        // The settings screen fills in after the tab switch, so the owner_keys row may not exist
        // yet.
        waitUntil { findViewById<View>(R.id.owner_keys) != null }
        view<View>(R.id.owner_keys).performClick()
        on<OwnerListFragment>().binding.addButton.performClick()
        return on()
    }

    /**
     * Returns the phrase fragment so a caller can check the field's error when the input is
     * refused.
     */
    fun StartActivity.enterPhrase(text: String) = on<OwnerSeedPhraseFragment>().apply {
        binding.seedPhraseText.setText(text)
        binding.nextButton.performClick()
    }

    fun StartActivity.enterName(name: String) = with(on<OwnerEnterNameFragment>()) {
        binding.ownerNameEntry.setText(name)
        binding.nextButton.performClick()
    }

    /**
     * Both passcode fields are filled in the order they appear. The step then waits for the
     * AlertDialog that follows and taps its negative button.
     */
    fun StartActivity.createPasscode(passcode: String) {
        on<CreatePasscodeFragment>().binding.input.setText(passcode)
        on<RepeatPasscodeFragment>().binding.input.setText(passcode)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    fun StartActivity.clickRow(list: RecyclerView, position: Int) {
        // RecyclerView binds rows after layout, so the holder can be null until then.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the work the click posts, so the next screen has started before the caller looks
        // for it.
        idle()
    }

    inline fun <reified F : BaseViewBindingFragment<*>> StartActivity.on(): F {
        // The reified F allows the `as? F` check. Any failure from waitUntil is turned into an
        // AssertionError naming the expected fragment and the one actually shown.
        runCatching { waitUntil { (currentFragment() as? F)?.view != null } }
            .onFailure { throw AssertionError("no ${F::class.simpleName}, shown: ${currentFragment()}") }
        return currentFragment() as F
    }

    /** Lets the scanner read the camera stand-in's image and hands its result back to the screen that asked. */
    fun StartActivity.scan() {
        // nextStartedActivityForResult takes the activity's pending start request. That same
        // intent is used to build the scanner and later to deliver its RESULT_OK data back.
        val scan = shadowOf(this).nextStartedActivityForResult.intent
        val scanner = Robolectric.buildActivity(QRCodeScanActivity::class.java, scan).setup().get()
        waitUntil { shadowOf(scanner).resultCode == Activity.RESULT_OK }
        shadowOf(this).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        idle()
    }
}
