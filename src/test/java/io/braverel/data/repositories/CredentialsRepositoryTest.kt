/*
 * Checks that CredentialsRepository stores an owner's key and seed encrypted and can still sign
 * and decrypt with them. The test saves a known key, confirms the stored privateKey does not
 * contain its hex, signs a hash, recovers the signer's address from the 65-byte signature, and
 * finally decrypts key and seed back to the saved values.
 */
package io.braverel.data.repositories

import androidx.room.Room
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.models.Owner
import io.braverel.data.security.HeimdallEncryptionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.AndroidKeyStorage
import pm.braverel.svalinn.security.impls.AesEncryptionManager
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class CredentialsRepositoryTest {

    @Test
    fun `an imported owner's key signs a safe transaction hash that recovers the owner, and exports back`() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, HeimdallDatabase::class.java).allowMainThreadQueries().build()
        val prefs = PreferencesManager(context)
        val keyStorage = AndroidKeyStorage(context)
        val repository = CredentialsRepository(
            db.ownerDao(),
            HeimdallEncryptionManager(prefs, keyStorage, context),
            OwnerCredentialsRepository(AesEncryptionManager(prefs, keyStorage), prefs)
        )
        val address = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266".asEthereumAddress()!!
        val key = BigInteger("ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80", 16)
        val seed = "test test test test test test test test test test test junk"
        repository.saveOwner(address, key, "Owner 1", seed, Owner.Type.GENERATED)

        val owner = repository.owner(address)!!
        // The stored value must not contain the key's plain hex, so the key is not kept in the
        // clear.
        assertFalse(owner.privateKey!!.contains(key.toString(16)))
        val safeTxHash = Hash.sha3("safe transaction".toByteArray())
        val signature = Numeric.hexStringToByteArray(repository.signWithOwner(owner, safeTxHash))
        val signer = Sign.signedMessageHashToKey(
            safeTxHash, Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        )
        // Recovering the public key from hash and signature and deriving its address must give
        // back the owner's address.
        assertEquals(address.value, Numeric.toBigInt(Keys.getAddress(signer)))
        assertEquals(key, repository.decryptKey(owner))
        assertEquals(seed, repository.decryptSeed(owner))
        db.close()
    }
}
