/*
 * Checks, under Robolectric, that the encryption manager keeps data behind a passcode, that each
 * new instance starts locked and must be unlocked before decrypt, and that an app key wrapped with
 * the older round count still opens. Every manager is built over the same application context, so
 * a "restart" is just a new instance that reads the state the earlier one saved in preferences and
 * key storage.
 */
package io.braverel.data.security

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.web3j.utils.Numeric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.AndroidKeyStorage
import pm.braverel.svalinn.security.CryptoData
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class HeimdallEncryptionManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun manager() = HeimdallEncryptionManager(PreferencesManager(context), AndroidKeyStorage(context), context)

    @Test
    fun `data under a passcode is read back only after unlocking with that passcode`() {
        val secret = "seed words".toByteArray()
        val first = manager()
        // Encrypted before any passcode exists, yet once a passcode is set even this older
        // ciphertext needs an unlock before it can be read.
        val plainEncrypted = first.encrypt(secret)
        assertTrue(first.setupPasscode("123456"))
        val encrypted = first.encrypt(secret)

        val restarted = manager()
        assertFalse(restarted.isUnlocked())
        assertThrows(LockedException::class.java) { restarted.decrypt(encrypted) }
        // A wrong passcode returns false rather than throwing, and the manager stays locked.
        assertFalse(restarted.unlockWithPassword("654321"))
        assertThrows(LockedException::class.java) { restarted.decrypt(plainEncrypted) }
        assertTrue(restarted.unlockWithPassword("123456"))
        assertArrayEquals(secret, restarted.decrypt(encrypted))
        assertArrayEquals(secret, restarted.decrypt(plainEncrypted))

        // Changing the passcode with a wrong old one is refused. Removing it with the right one
        // lets a brand-new manager decrypt with no unlock at all.
        assertFalse(restarted.setupPasscode("111111", oldPasscode = "000000"))
        assertTrue(restarted.removePasscode("123456"))
        assertEquals("seed words", String(manager().decrypt(encrypted)))
    }

    @Test
    fun `a passcode is stretched with 600,000 rounds, and a key wrapped before with 20,000 still opens`() {
        // The test reads the salt the manager stored and derives the passcode key itself with
        // PBKDF2-HMAC-SHA256 to 256 bits, so it can unwrap and rewrap the app key at any round
        // count.
        val prefs = PreferencesManager(context).prefs
        fun passcodeKey(rounds: Int) = SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
            PBEKeySpec("123456".toCharArray(), Numeric.hexStringToByteArray(prefs.getString("heimdall.passcode_salt", null)), rounds, 256)
        ).encoded, "AES")
        val secret = manager().encrypt("seed words".toByteArray())
        assertTrue(manager().setupPasscode("123456"))
        // This unwrap only succeeds if the manager used 600,000 rounds, because any other count
        // gives a different key.
        val appKey = CryptoData.fromString(prefs.getString("heimdall.app_key.passcode", null)!!).decrypt(passcodeKey(600_000))
        // Dropping the stored iteration count and rewrapping with 20,000 rounds gives an app key
        // saved in the older form; the same passcode must still unlock it.
        prefs.edit().remove("heimdall.passcode_iterations")
            .putString("heimdall.app_key.passcode", CryptoData.encrypt(passcodeKey(20_000), appKey).toString()).commit()
        val restarted = manager()
        assertTrue(restarted.unlockWithPassword("123456"))
        assertEquals("seed words", String(restarted.decrypt(secret)))
    }

    @Test
    fun `biometric unlock hands back the stored passcode until it is removed`() {
        // After removePasscode, retrieval gives null rather than throwing.
        val biometric = BiometricPasscodeManager(PreferencesManager(context), AndroidKeyStorage(context), context)
        biometric.storePasscode("123456")
        assertEquals("123456", biometric.retrievePasscode())
        biometric.removePasscode()
        assertEquals(null, biometric.retrievePasscode())
    }
}
