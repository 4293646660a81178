package io.braverel.data.repositories

import io.braverel.data.db.daos.OwnerDao
import io.braverel.data.models.Owner
import io.braverel.data.security.HeimdallEncryptionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import pm.braverel.crypto.KeyPair
import pm.braverel.model.Solidity
import pm.braverel.utils.toHex
import java.math.BigInteger

class OwnerKeyMissingException(address: Solidity.Address) : IllegalStateException("No key kept for owner ${address.value.toString(16)}")

class CredentialsRepository(
    private val ownerDao: OwnerDao,
    private val encryptionManager: HeimdallEncryptionManager,
    private val ownerVault: OwnerCredentialsRepository
) {
    private val ownerChanges = MutableStateFlow(0)

    /** The owners kept here, again each time one is saved or removed. */
    fun ownersFlow(): Flow<List<Owner>> = ownerChanges.map { owners() }

    suspend fun owners(): List<Owner> {
        migrateLegacyOwner()
        return ownerDao.loadAll()
    }

    suspend fun owner(address: Solidity.Address): Owner? {
        migrateLegacyOwner()
        return ownerDao.loadByAddress(address)
    }

    suspend fun ownerCount(): Int {
        migrateLegacyOwner()
        return ownerDao.ownerCount()
    }

    suspend fun hasOwner(address: Solidity.Address): Boolean = owner(address) != null

    /** Keeps an owner whose key is on the device (imported or generated); key and seed phrase are stored encrypted. */
    suspend fun saveOwner(
        address: Solidity.Address,
        key: BigInteger,
        name: String?,
        seedPhrase: String? = null,
        type: Owner.Type = Owner.Type.IMPORTED
    ) {
        ownerDao.save(
            Owner(
                address = address,
                name = name,
                type = type,
                privateKey = encryptionManager.encrypt(key.toByteArray()),
                seedPhrase = seedPhrase?.let { encryptionManager.encrypt(it.toByteArray()) }
            )
        )
        ownerChanges.value++
    }

    suspend fun saveLedgerOwner(address: Solidity.Address, name: String?, derivationPath: String) {
        ownerDao.save(Owner(address, name, Owner.Type.LEDGER_NANO_X, keyDerivationPath = derivationPath))
        ownerChanges.value++
    }

    suspend fun saveKeystoneOwner(address: Solidity.Address, name: String?, derivationPath: String, sourceFingerprint: String) {
        ownerDao.save(
            Owner(address, name, Owner.Type.KEYSTONE, keyDerivationPath = derivationPath, sourceFingerprint = sourceFingerprint)
        )
        ownerChanges.value++
    }

    suspend fun setOwnerName(address: Solidity.Address, name: String?) {
        ownerDao.loadByAddress(address)?.let { ownerDao.save(it.copy(name = name)) }
        ownerChanges.value++
    }

    suspend fun removeOwner(owner: Owner) {
        ownerDao.deleteByAddress(owner.address)
        ownerChanges.value++
    }

    /** False while a passcode is set and has not been entered since the start. */
    fun isUnlocked(): Boolean = encryptionManager.isUnlocked()

    /** The owner's private key, decrypted (needs the passcode when one is set). */
    fun decryptKey(owner: Owner): BigInteger =
        BigInteger(1, encryptionManager.decrypt(owner.privateKey ?: throw OwnerKeyMissingException(owner.address)))

    /** The owner's seed phrase, decrypted; null when the key was imported without one. */
    fun decryptSeed(owner: Owner): String? = owner.seedPhrase?.let { String(encryptionManager.decrypt(it)) }

    /** Signs a 32-byte hash with the owner's key: hex r | s | v (v = 27 or 28), without "0x". */
    fun signWithOwner(owner: Owner, hash: ByteArray): String =
        KeyPair.fromPrivate(decryptKey(owner).toByteArray()).sign(hash).toHex()

    private suspend fun migrateLegacyOwner() {
        if (!ownerVault.hasCredentials()) return
        val credentials = ownerVault.retrieveCredentials()
        if (ownerDao.loadByAddress(credentials.address) == null) saveOwner(credentials.address, credentials.key, null)
        ownerVault.removeCredentials()
    }
}
