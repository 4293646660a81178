/*
 * Stores the passcode in preferences, encrypted with a KeyStorage key under a fixed alias, and
 * decrypts it on request. Whether biometrics can be used is asked of BiometricManager for strong
 * authenticators only.
 */
package io.braverel.data.security

import android.content.Context
import androidx.biometric.BiometricManager
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.CryptoData
import pm.braverel.svalinn.security.KeyStorage

/**
 * Keeps the passcode, encrypted with a device key, so that a successful biometric check (driven by the UI) can
 * hand it back to unlock HeimdallEncryptionManager.
 */
class BiometricPasscodeManager(
    private val preferencesManager: PreferencesManager,
    private val keyStorage: KeyStorage,
    private val context: Context
) {
    private val prefs get() = preferencesManager.prefs

    fun canUseBiometrics(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS

    fun hasStoredPasscode(): Boolean = prefs.contains(KEY_PASSCODE)

    /**
     * Overwrites any stored passcode; the value is kept in CryptoData's string form, which
     * retrievePasscode parses back.
     */
    fun storePasscode(passcode: String) {
        val encrypted = CryptoData.encrypt(keyStorage.secretKey(KEY_ALIAS), passcode.toByteArray())
        prefs.edit().putString(KEY_PASSCODE, encrypted.toString()).apply()
    }

    /**
     * Null when nothing is stored; otherwise the value is parsed and decrypted with the same alias
     * that storePasscode used.
     */
    fun retrievePasscode(): String? =
        prefs.getString(KEY_PASSCODE, null)?.let { String(CryptoData.fromString(it).decrypt(keyStorage.secretKey(KEY_ALIAS))) }

    /**
     * Afterwards hasStoredPasscode is false and retrievePasscode returns null.
     */
    fun removePasscode() {
        prefs.edit().remove(KEY_PASSCODE).apply()
        keyStorage.delete(KEY_ALIAS)
    }

    companion object {
        private const val KEY_ALIAS = "biometric_passcode_key"
        private const val KEY_PASSCODE = "biometric.passcode"
    }
}
