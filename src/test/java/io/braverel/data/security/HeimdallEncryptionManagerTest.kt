package io.braverel.data.security

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.AndroidKeyStorage

@RunWith(RobolectricTestRunner::class)
class HeimdallEncryptionManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun manager() = HeimdallEncryptionManager(PreferencesManager(context), AndroidKeyStorage(context), context)

    @Test
    fun `data under a passcode is read back only after unlocking with that passcode`() {
        val secret = "seed words".toByteArray()
        val first = manager()
        val plainEncrypted = first.encrypt(secret)
        assertTrue(first.setupPasscode("123456"))
        val encrypted = first.encrypt(secret)

        val restarted = manager()
        assertFalse(restarted.isUnlocked())
        assertThrows(LockedException::class.java) { restarted.decrypt(encrypted) }
        assertFalse(restarted.unlockWithPassword("654321"))
        assertThrows(LockedException::class.java) { restarted.decrypt(plainEncrypted) }
        assertTrue(restarted.unlockWithPassword("123456"))
        assertArrayEquals(secret, restarted.decrypt(encrypted))
        assertArrayEquals(secret, restarted.decrypt(plainEncrypted))

        assertFalse(restarted.setupPasscode("111111", oldPasscode = "000000"))
        assertTrue(restarted.removePasscode("123456"))
        assertEquals("seed words", String(manager().decrypt(encrypted)))
    }

    @Test
    fun `biometric unlock hands back the stored passcode until it is removed`() {
        val biometric = BiometricPasscodeManager(PreferencesManager(context), AndroidKeyStorage(context), context)
        biometric.storePasscode("123456")
        assertEquals("123456", biometric.retrievePasscode())
        biometric.removePasscode()
        assertEquals(null, biometric.retrievePasscode())
    }
}
