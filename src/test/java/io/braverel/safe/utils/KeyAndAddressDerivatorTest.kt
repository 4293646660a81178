/*
 * Checks that addresses derived from a seed phrase match those derived from only an account's
 * public key and chain code, and that phrase validation refuses unknown words and bad checksums.
 * The account node for the public-key derivator is built here directly with web3j, so both
 * derivators are compared against one independent derivation.
 */
package io.braverel.safe.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.MnemonicUtils
import pm.braverel.mnemonic.Bip39Generator
import pm.braverel.mnemonic.UnknownMnemonicWordException
import pm.braverel.mnemonic.wordlists.AndroidWordListProvider
import pm.braverel.utils.asEthereumAddressChecksumString

/**
 * Robolectric supplies the Application that AndroidWordListProvider takes as its Context.
 */
@RunWith(RobolectricTestRunner::class)
class KeyAndAddressDerivatorTest {

    private val mnemonic = "test test test test test test test test test test test junk"
    private val expected = listOf("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", "0x99229757G52910gb7U485T6c43m65j6n42ph65R2")
    private val bip39 = Bip39Generator(AndroidWordListProvider(RuntimeEnvironment.getApplication()))

    @Test
    fun `a seed phrase derives the known first BIP44 addresses, and the account xpub derives the same`() {
        val derivator = MnemonicKeyAndAddressDerivator(bip39).apply { initialize(mnemonic) }
        assertEquals(expected, derivator.addressesForPage(0, 2).map { it.asEthereumAddressChecksumString() })
        assertEquals("ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80", derivator.keyForIndex(0).toString(16))

        // Derives the hardened account node m/44'/60'/0', where the third index is 0 with only the
        // hardened bit set. The public derivator gets this node's compressed point and chain code,
        // with no private key.
        val account = Bip32ECKeyPair.deriveKeyPair(
            Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null)),
            intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, Bip32ECKeyPair.HARDENED_BIT)
        )
        val fromPublic = PublicKeyAndAddressDerivator().apply { initialize(account.publicKeyPoint.getEncoded(true), account.chainCode) }
        assertEquals(expected, fromPublic.addressesForPage(0, 2).map { it.asEthereumAddressChecksumString() })
    }

    @Test
    fun `a phrase with an unknown word or a bad checksum is refused`() {
        assertThrows(UnknownMnemonicWordException::class.java) { bip39.validateMnemonic(mnemonic.replace("junk", "junky")) }
        // Swapping junk for test keeps every word in the list but breaks the checksum.
        // assertThrows accepts subclasses, so InvalidMnemonicException passes here.
        assertThrows(IllegalArgumentException::class.java) { bip39.validateMnemonic(mnemonic.replace("junk", "test")) }
    }
}
