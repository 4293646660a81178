/*
 * Tests the passcode flows through the settings UI. seedPasscode sets a passcode directly,
 * passcodeSettings opens its settings page, type waits for passcode screen T and enters digits,
 * and assertError waits for the error text and compares it. The tests create a passcode, cancel
 * biometrics after creating one, change it, disable it, and require it on start. Each result is
 * checked both on screen and through the encryption manager or settings handler.
 */
package io.braverel.safe.ui.settings

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import androidx.appcompat.app.AlertDialog
import io.braverel.safe.R
import io.braverel.safe.databinding.FragmentPasscodeBinding
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.AppSettingsFragment
import io.braverel.safe.ui.settings.app.passcode.ChangeCreatePasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.ChangePasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.ChangeRepeatPasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.ConfigurePasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment
import io.braverel.safe.ui.settings.app.passcode.PasscodeSettingsFragment
import io.braverel.safe.ui.settings.app.passcode.RepeatPasscodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** The passcode, created, changed, disabled and asked for at start. */
class PasscodeJobTest : AppTestBase() {

    /**
     * Getters, so each use reads the handler and manager from the app component again.
     */
    private val settings get() = app.appComponent.settingsHandler()
    private val encryption get() = app.appComponent.encryptionManager()

    /**
     * Sets both the stored passcode and the usePasscode flag; the disabling test expects both
     * cleared afterwards.
     */
    private fun seedPasscode(passcode: String) {
        encryption.setupPasscode(passcode)
        settings.usePasscode = true
    }

    private fun passcodeSettings(start: StartActivity): PasscodeSettingsFragment {
        settingsPage<AppSettingsFragment>(start).binding.passcode.performClick()
        return shown(start)
    }

    /** Types [passcode] into the passcode screen [T] once it shows. */
    private inline fun <reified T : BaseViewBindingFragment<FragmentPasscodeBinding>> StartActivity.type(passcode: String): FragmentPasscodeBinding =
        shown<T>(this).binding.apply { input.setText(passcode); idle() }

    private fun FragmentPasscodeBinding.assertError(start: StartActivity, message: Int) {
        // The error appears after the input is handled, so the test waits for visibility before
        // reading the text.
        waitUntil { errorMessage.visibility == View.VISIBLE }
        assertEquals(start.getString(message), errorMessage.text.toString())
    }

    @Test
    fun `creating a passcode asks it twice, a mismatch starts over, biometrics may be skipped`() {
        val start = launchToMain()
        passcodeSettings(start).binding.usePasscode.performClick()
        start.type<CreatePasscodeFragment>("123456")
        // A different repeat returns to the create screen; typing "" there only waits for that
        // screen and gets its binding for the mismatch check.
        start.type<RepeatPasscodeFragment>("654321")
        start.type<CreatePasscodeFragment>("").assertError(start, R.string.passcode_mismatch)
        start.type<CreatePasscodeFragment>("123456")
        start.type<RepeatPasscodeFragment>("123456")
        // After a matching repeat, an AlertDialog asks about biometrics; its negative button skips
        // them.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val screen = shown<PasscodeSettingsFragment>(start)
        // Both must hold: the switch is checked and the change option is shown.
        waitUntil { screen.binding.usePasscode.checked && screen.binding.changePasscode.isShown }
        // unlockWithPassword succeeds only for the stored passcode, so this proves "123456" was
        // saved.
        assertTrue(settings.usePasscode && encryption.unlockWithPassword("123456"))
    }

    @Test
    fun `a biometric scan cancelled after creating a passcode still ends the flow`() {
        val start = launchToMain()
        passcodeSettings(start).binding.usePasscode.performClick()
        start.type<CreatePasscodeFragment>("123456")
        start.type<RepeatPasscodeFragment>("123456")
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button starts a biometric prompt; the test waits for it before cancelling
        // it with the user-cancel error.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        shown<PasscodeSettingsFragment>(start)
        // Cancelling still returns to the passcode settings but leaves useBiometrics off.
        assertFalse(settings.useBiometrics)
    }

    @Test
    fun `changing the passcode asks the current one, a wrong one keeps the screen`() {
        seedPasscode("111111")
        val start = launchToMain()
        passcodeSettings(start).binding.changePasscode.performClick()
        // A wrong current passcode shows the error and keeps ChangePasscodeFragment, which the
        // next call types into again.
        start.type<ChangePasscodeFragment>("999999").assertError(start, R.string.passcode_wrong)
        start.type<ChangePasscodeFragment>("111111")
        start.type<ChangeCreatePasscodeFragment>("222222")
        start.type<ChangeRepeatPasscodeFragment>("222222")
        shown<PasscodeSettingsFragment>(start)
        assertTrue(encryption.unlockWithPassword("222222"))
        // After the change, only the new passcode unlocks.
        assertFalse(encryption.unlockWithPassword("111111"))
    }

    @Test
    fun `disabling the passcode asks for it`() {
        seedPasscode("111111")
        val start = launchToMain()
        passcodeSettings(start).binding.usePasscode.performClick()
        start.type<ConfigurePasscodeFragment>("111111")
        val screen = shown<PasscodeSettingsFragment>(start)
        waitUntil { !screen.binding.usePasscode.checked && !screen.binding.changePasscode.isShown }
        // Disabling clears both the flag and the stored passcode.
        assertFalse(settings.usePasscode || encryption.isPasscodeSet())
    }

    @Test
    fun `with the passcode required to open, the start asks for it before the main screen`() {
        seedPasscode("111111")
        val start = launchToMain()
        // Turning requireToOpen on asks for the current passcode on ConfigurePasscodeFragment
        // before the switch turns on.
        passcodeSettings(start).binding.requireToOpen.performClick()
        start.type<ConfigurePasscodeFragment>("111111")
        waitUntil { shown<PasscodeSettingsFragment>(start).binding.requireToOpen.checked }

        // A second launch starts again from the beginning, so the passcode screen must come before
        // the main screen.
        val again = launchToMain()
        // Taps on the bottom navigation and the toolbar while the passcode is asked; the
        // destination check below shows they do not leave the passcode screen.
        again.view<View>(R.id.transactionsFragment).performClick()
        again.view<View>(R.id.toolbar_container).performClick()
        again.type<EnterPasscodeFragment>("000000").assertError(again, R.string.passcode_wrong)
        assertEquals(R.id.enterPasscodeFragment, again.currentDestination())
        again.type<EnterPasscodeFragment>("111111")
        // Only the correct passcode moves on to the assets destination.
        waitUntil { again.currentDestination() == R.id.assetsFragment }
    }
}
