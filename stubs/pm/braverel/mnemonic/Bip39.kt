// Stand-in for the maker's BIP39 library (pm.braverel.mnemonic); entropy, checksum and seed work is handed to web3j.
package pm.braverel.mnemonic

import org.web3j.crypto.MnemonicUtils
import pm.braverel.mnemonic.wordlists.WordListProvider
import java.security.SecureRandom

interface Bip39 {
    fun generateMnemonic(strength: Int = 128): String
    fun mnemonicToSeed(mnemonic: String, password: String? = null): ByteArray
    /** Returns the mnemonic in its normal form (lower case, single spaces); throws if it is not valid. */
    fun validateMnemonic(mnemonic: String): String
}

class UnknownMnemonicWordException(val word: String) : IllegalArgumentException("Unknown word: $word")
class InvalidMnemonicException : IllegalArgumentException("Invalid mnemonic")

class Bip39Generator(private val wordListProvider: WordListProvider) : Bip39 {

    override fun generateMnemonic(strength: Int): String =
        MnemonicUtils.generateMnemonic(ByteArray(strength / 8).also { SecureRandom().nextBytes(it) })

    override fun mnemonicToSeed(mnemonic: String, password: String?): ByteArray =
        MnemonicUtils.generateSeed(validateMnemonic(mnemonic), password)

    override fun validateMnemonic(mnemonic: String): String {
        val words = mnemonic.trim().lowercase().split(Regex("\\s+"))
        val list = wordListProvider.get()
        words.firstOrNull { it !in list }?.let { throw UnknownMnemonicWordException(it) }
        val normal = words.joinToString(" ")
        if (words.size % 3 != 0 || words.size < 12 || !MnemonicUtils.validateMnemonic(normal)) throw InvalidMnemonicException()
        return normal
    }
}
