// Stand-in for the maker's encrypted-data holder (pm.braverel.svalinn.security): AES-GCM through javax.crypto.
package pm.braverel.svalinn.security

import org.web3j.utils.Numeric
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CryptoData(val data: ByteArray, val iv: ByteArray) {

    /** "iv hex" + separator + "data hex", read back by [fromString]. */
    override fun toString(): String = Numeric.toHexStringNoPrefix(iv) + SEPARATOR + Numeric.toHexStringNoPrefix(data)

    fun decrypt(key: SecretKey): ByteArray =
        Cipher.getInstance(TRANSFORMATION).also { it.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv)) }.doFinal(data)

    companion object {
        private const val SEPARATOR = "####"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        fun fromString(encoded: String): CryptoData {
            val parts = encoded.split(SEPARATOR)
            require(parts.size == 2) { "Not encrypted data" }
            return CryptoData(Numeric.hexStringToByteArray(parts[1]), Numeric.hexStringToByteArray(parts[0]))
        }

        fun encrypt(key: SecretKey, plain: ByteArray): CryptoData {
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv)) }
            return CryptoData(cipher.doFinal(plain), iv)
        }
    }
}
