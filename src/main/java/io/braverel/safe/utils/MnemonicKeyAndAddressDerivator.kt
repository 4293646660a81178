package io.braverel.safe.utils

import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import pm.braverel.mnemonic.Bip39
import pm.braverel.model.Solidity
import java.math.BigInteger

/** Keys and addresses on the BIP44 Ethereum path m/44'/60'/0'/0/i of a seed phrase. */
class MnemonicKeyAndAddressDerivator(private val bip39: Bip39) {

    private var accountKey: Bip32ECKeyPair? = null

    /** Takes a seed phrase; throws if it is not a valid BIP39 phrase. */
    fun initialize(mnemonic: String) {
        val master = Bip32ECKeyPair.generateKeyPair(bip39.mnemonicToSeed(mnemonic))
        accountKey = Bip32ECKeyPair.deriveKeyPair(master, intArrayOf(44 or HARDENED, 60 or HARDENED, 0 or HARDENED, 0))
    }

    fun keyForIndex(index: Long): BigInteger = child(index).privateKey

    fun addressesForPage(start: Long, pageSize: Int): List<Solidity.Address> =
        (start until start + pageSize).map { Solidity.Address(Keys.getAddress(child(it).publicKey).toBigInteger(16)) }

    private fun child(index: Long): Bip32ECKeyPair =
        Bip32ECKeyPair.deriveKeyPair(accountKey ?: throw IllegalStateException("Not initialized"), intArrayOf(index.toInt()))

    companion object {
        private const val HARDENED = Bip32ECKeyPair.HARDENED_BIT
    }
}
