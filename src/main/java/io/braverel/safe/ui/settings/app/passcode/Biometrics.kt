/*
 * Wraps the androidx biometric API in three helpers. One checks for strong biometrics. One shows a
 * prompt that reports either success or the end of the prompt. One shows a dialog offering to
 * enable biometrics, then runs that prompt. Callers pass plain lambdas and never handle
 * BiometricPrompt's result types.
 */
package io.braverel.safe.ui.settings.app.passcode

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.braverel.safe.R
import io.braverel.safe.databinding.DialogEnableBiometryBinding

/**
 * Returns true only for BIOMETRIC_SUCCESS with the strong class. Missing hardware, nothing
 * enrolled, or any other status gives false.
 */
fun canUseBiometrics(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

/** The system's biometric prompt; [onSuccess] runs once the sensor accepted the user, [onError] once the prompt ended without. */
fun Fragment.showBiometricPrompt(onError: () -> Unit = {}, onSuccess: () -> Unit) {
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
        // A rejected finger or face on its own calls onAuthenticationFailed, which is not
        // overridden, so the prompt stays open. This callback runs when the prompt ends, including
        // when the user taps the use-passcode button.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError()
    }
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.passcode_biometry_prompt_title))
        .setNegativeButtonText(getString(R.string.passcode_use_passcode))
        .build()
    // Callbacks run on the main executor, so the lambdas may touch views.
    BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(info)
}

/** Offers biometrics after a passcode was created; [onEnable] runs after a successful scan, [onDone] on any other answer. */
fun Fragment.askToEnableBiometry(onEnable: () -> Unit, onDone: () -> Unit) {
    val dialogBinding = DialogEnableBiometryBinding.inflate(layoutInflater, null, false)
    dialogBinding.message.setText(R.string.passcode_biometry_message)
    AlertDialog.Builder(requireContext())
        .setView(dialogBinding.root)
        .setCancelable(false)
        .setNegativeButton(R.string.passcode_biometry_skip) { _, _ -> onDone() }
        .setPositiveButton(R.string.passcode_biometry_enable) { _, _ -> showBiometricPrompt(onDone) { onEnable() } }
        .show()
}
