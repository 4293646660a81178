package io.braverel.data.security

import android.content.Context
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.CryptoData
import pm.braverel.svalinn.security.KeyStorage
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class LockedException : IllegalStateException("The encryption manager is locked: enter the passcode")

/**
 * Encrypts owner keys and seed phrases with one random app key. Without a passcode the app key is kept wrapped by the
 * device key (KeyStorage); with a passcode it is kept wrapped only by a key derived from the passcode, so the data
 * can be read only after [unlockWithPassword].
 */
class HeimdallEncryptionManager(
    private val preferencesManager: PreferencesManager,
    private val keyStorage: KeyStorage,
    @Suppress("UNUSED_PARAMETER") context: Context
) {
    private val prefs get() = preferencesManager.prefs

    @Volatile
    private var appKey: SecretKey? = null

    fun isPasscodeSet(): Boolean = prefs.contains(KEY_PASSCODE_WRAPPED)

    fun isUnlocked(): Boolean = appKey != null || !isPasscodeSet()

    @Synchronized
    fun lock() {
        if (isPasscodeSet()) appKey = null
    }

    /** Unlocks with [passcode]; false if it is wrong. Without a passcode set, any passcode is refused. */
    @Synchronized
    fun unlockWithPassword(passcode: String): Boolean {
        appKey = unwrapWithPasscode(passcode) ?: return false
        return true
    }

    /** Sets a new passcode; when one is set already, [oldPasscode] must match it. */
    @Synchronized
    fun setupPasscode(passcode: String, oldPasscode: String? = null): Boolean {
        val key = if (isPasscodeSet()) unwrapWithPasscode(oldPasscode ?: return false) ?: return false else currentKey()
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        prefs.edit()
            .putString(KEY_SALT, salt.toHex())
            .putInt(KEY_ITERATIONS, PBKDF2_ITERATIONS)
            .putString(KEY_PASSCODE_WRAPPED, CryptoData.encrypt(passcodeKey(passcode, salt, PBKDF2_ITERATIONS), key.encoded).toString())
            .remove(KEY_DEVICE_WRAPPED)
            .apply()
        appKey = key
        return true
    }

    /** Removes the passcode; the app key goes back under the device key. False if [passcode] is wrong. */
    @Synchronized
    fun removePasscode(passcode: String): Boolean {
        val key = unwrapWithPasscode(passcode) ?: return false
        prefs.edit()
            .putString(KEY_DEVICE_WRAPPED, CryptoData.encrypt(keyStorage.secretKey(DEVICE_KEY_ALIAS), key.encoded).toString())
            .remove(KEY_PASSCODE_WRAPPED)
            .remove(KEY_SALT)
            .remove(KEY_ITERATIONS)
            .apply()
        appKey = key
        return true
    }

    fun encrypt(data: ByteArray): String = CryptoData.encrypt(currentKey(), data).toString()

    fun decrypt(encrypted: String): ByteArray = CryptoData.fromString(encrypted).decrypt(currentKey())

    @Synchronized
    private fun currentKey(): SecretKey =
        appKey ?: if (isPasscodeSet()) throw LockedException() else unlockWithDeviceKey() ?: newAppKey()

    private fun unlockWithDeviceKey(): SecretKey? =
        prefs.getString(KEY_DEVICE_WRAPPED, null)?.let {
            SecretKeySpec(CryptoData.fromString(it).decrypt(keyStorage.secretKey(DEVICE_KEY_ALIAS)), "AES")
        }?.also { appKey = it }

    private fun newAppKey(): SecretKey {
        val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
        prefs.edit()
            .putString(KEY_DEVICE_WRAPPED, CryptoData.encrypt(keyStorage.secretKey(DEVICE_KEY_ALIAS), key.encoded).toString())
            .apply()
        appKey = key
        return key
    }

    private fun unwrapWithPasscode(passcode: String): SecretKey? {
        val wrapped = prefs.getString(KEY_PASSCODE_WRAPPED, null) ?: return null
        val salt = prefs.getString(KEY_SALT, null)?.fromHex() ?: return null
        return try {
            SecretKeySpec(CryptoData.fromString(wrapped).decrypt(passcodeKey(passcode, salt, prefs.getInt(KEY_ITERATIONS, OLD_PBKDF2_ITERATIONS))), "AES")
        } catch (e: javax.crypto.AEADBadTagException) {
            null
        }
    }

    private fun passcodeKey(passcode: String, salt: ByteArray, iterations: Int): SecretKey {
        val spec = PBEKeySpec(passcode.toCharArray(), salt, iterations, 256)
        return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
    }

    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
    private fun String.fromHex() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        private const val DEVICE_KEY_ALIAS = "heimdall_device_key"
        private const val KEY_DEVICE_WRAPPED = "heimdall.app_key.device"
        private const val KEY_PASSCODE_WRAPPED = "heimdall.app_key.passcode"
        private const val KEY_SALT = "heimdall.passcode_salt"
        private const val KEY_ITERATIONS = "heimdall.passcode_iterations"
        private const val PBKDF2_ITERATIONS = 600_000
        /** The count of wraps stored before [KEY_ITERATIONS] was kept. */
        private const val OLD_PBKDF2_ITERATIONS = 20_000
    }
}
