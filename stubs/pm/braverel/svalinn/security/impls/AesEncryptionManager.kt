// Stand-in for the maker's AES encryption manager (pm.braverel.svalinn.security.impls): AES-GCM with a key from
// KeyStorage.
package pm.braverel.svalinn.security.impls

import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.svalinn.security.CryptoData
import pm.braverel.svalinn.security.KeyStorage

class AesEncryptionManager(
    @Suppress("unused") private val preferencesManager: PreferencesManager,
    private val keyStorage: KeyStorage
) {
    fun encrypt(data: ByteArray): CryptoData = CryptoData.encrypt(keyStorage.secretKey(KEY_ALIAS), data)

    fun decrypt(data: CryptoData): ByteArray = data.decrypt(keyStorage.secretKey(KEY_ALIAS))

    companion object {
        private const val KEY_ALIAS = "aes_encryption_manager"
    }
}
