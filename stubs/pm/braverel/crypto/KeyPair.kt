// Stand-in for the maker's secp256k1 key pair (pm.braverel.crypto.KeyPair); the curve work is handed to web3j and
// bouncycastle.
package pm.braverel.crypto

import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

class KeyPair private constructor(val privateKey: BigInteger?, val publicKey: BigInteger) {

    /** The 20 address bytes: the low bytes of keccak256 of the uncompressed public key. */
    val address: ByteArray get() = Keys.getAddress(Numeric.toBytesPadded(publicKey, 64))

    /** Signs a 32-byte hash; the signature is r (32) | s (32) | v (27 or 28). */
    fun sign(hash: ByteArray): ByteArray {
        val key = privateKey ?: throw IllegalStateException("No private key")
        val sig = Sign.signMessage(hash, ECKeyPair(key, publicKey), false)
        return sig.r + sig.s + sig.v
    }

    companion object {
        private val curve: X9ECParameters = CustomNamedCurves.getByName("secp256k1")

        fun fromPrivate(privateKey: ByteArray): KeyPair {
            val key = BigInteger(1, privateKey)
            require(key.signum() > 0 && key < curve.n) { "A private key is 1..n-1" }
            return KeyPair(key, Sign.publicKeyFromPrivate(key))
        }

        /** Accepts a compressed (33 bytes) or uncompressed (65 or 64 bytes) public key. */
        fun fromPublicOnly(publicKey: ByteArray): KeyPair {
            val encoded = when (publicKey.size) {
                64 -> byteArrayOf(4) + publicKey
                else -> curve.curve.decodePoint(publicKey).getEncoded(false)
            }
            return KeyPair(null, BigInteger(1, encoded.copyOfRange(1, 65)))
        }
    }
}
