/*
 * Reads the one legacy owner key from preferences: the address as a string and the key as
 * AES-encrypted CryptoData. CredentialsRepository checks hasCredentials, retrieves the
 * credentials, copies the owner into the database and then calls removeCredentials.
 */
package io.braverel.data.repositories

import pm.braverel.model.Solidity
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.CryptoData
import pm.braverel.svalinn.security.impls.AesEncryptionManager
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger

/** The single owner key that the app kept before owners moved into the database. */
class OwnerCredentialsRepository(
    private val encryptionManager: AesEncryptionManager,
    private val preferencesManager: PreferencesManager
) {
    data class OwnerCredentials(val address: Solidity.Address, val key: BigInteger)

    private val prefs get() = preferencesManager.prefs

    /**
     * Both entries must be present; one alone reports no credentials.
     */
    fun hasCredentials(): Boolean = prefs.contains(KEY_ADDRESS) && prefs.contains(KEY_PRIVATE_KEY)

    fun retrieveCredentials(): OwnerCredentials {
        val address = prefs.getString(KEY_ADDRESS, null)?.asEthereumAddress() ?: throw NoSuchElementException("No owner address")
        val encrypted = prefs.getString(KEY_PRIVATE_KEY, null) ?: throw NoSuchElementException("No owner key")
        // The decrypted bytes are read as an unsigned number, so a key whose first byte has its
        // high bit set does not come out negative.
        return OwnerCredentials(address, BigInteger(1, encryptionManager.decrypt(CryptoData.fromString(encrypted))))
    }

    fun removeCredentials() {
        prefs.edit().remove(KEY_ADDRESS).remove(KEY_PRIVATE_KEY).apply()
    }

    companion object {
        private const val KEY_ADDRESS = "owner_credentials.address"
        private const val KEY_PRIVATE_KEY = "owner_credentials.private_key"
    }
}
