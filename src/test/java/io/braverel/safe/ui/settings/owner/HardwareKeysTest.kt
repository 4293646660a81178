/*
 * Robolectric tests drive the Ledger controller and the Keystone account and sign-request path
 * against LedgerStandIn and KeystoneStandIn. Both tests expect ownerOne's address and signatures
 * that ethSignSigner recovers to ownerOne. The Ledger test changes flags on the shared
 * LedgerStandIn object (refuseSigning, switchedOn), so reset runs after every test to restore them
 * before the next one.
 */
package io.braverel.safe.ui.settings.owner

import com.keystone.module.DataType
import com.keystone.module.EthSignRequest
import com.keystone.sdk.KeystoneSDK
import io.braverel.safe.ui.settings.owner.keystone.KeystoneAccount
import io.braverel.safe.ui.settings.owner.ledger.LedgerController
import io.braverel.safe.ui.settings.owner.ledger.LedgerException
import io.braverel.safe.ui.transactions.details.ethSignSigner
import io.braverel.safe.utils.PublicKeyAndAddressDerivator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.hexStringToByteArray
import standins.KeystoneStandIn
import standins.LedgerStandIn
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class HardwareKeysTest {

    /**
     * Expected owner address in both tests, compared against derived addresses and recovered
     * signers.
     */
    private val ownerOne = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266".asEthereumAddress()
    /**
     * A 32-byte hash written as "0x" plus 64 hex characters.
     */
    private val hash = "0x" + "ab".repeat(32)

    /**
     * Needed because the Ledger test leaves refuseSigning set and the device switched off, which
     * would break any later test using LedgerStandIn.
     */
    @After
    fun reset() = LedgerStandIn.reset()

    @Test
    fun `the ledger controller reads an address and a safe signature through framed APDUs, and reports a refusal`() {
        val controller = LedgerController(RuntimeEnvironment.getApplication())
        // single() fails the test unless the scan finds exactly one device.
        controller.connect(controller.scan().single())
        assertEquals(ownerOne, controller.getAddress("m/44'/60'/0'/0/0"))
        val signature = controller.sign("m/44'/60'/0'/0/0", hash)
        // The signature is "0x" plus 128 hex characters of r and s, so substring(130) is the final
        // v byte. It must be 31 or 32, the same offset of 4 that the Keystone test adds to v by
        // hand.
        assertTrue(signature.substring(130).toInt(16) in 31..32)
        assertEquals(ownerOne, ethSignSigner(hash, signature))

        LedgerStandIn.refuseSigning = true
        // Casting the exception fails the test when signing succeeds (null) or throws something
        // other than LedgerException.
        val refused = runCatching { controller.sign("m/44'/60'/0'/0/0", hash) }.exceptionOrNull() as LedgerException
        assertEquals(LedgerController.SW_DENIED, refused.statusWord)

        // With the device off, the same scan must come back empty instead of finding one device.
        LedgerStandIn.switchedOn = false
        assertTrue(controller.scan().isEmpty())
    }

    @Test
    fun `a keystone account UR gives the owner's addresses and a sign request comes back signed by that owner`() {
        // The UR carries an account-level key, so the path stops at m/44'/60'/0' and addresses are
        // derived below it.
        val account = KeystoneAccount.fromUr(KeystoneStandIn.accountUr())
        assertEquals("m/44'/60'/0'", account.path)
        val derivator = PublicKeyAndAddressDerivator().apply {
            // The !! makes the test require a chain code in the UR; without one, child addresses
            // cannot be derived here.
            initialize(account.publicKey.hexStringToByteArray(), account.chainCode!!.hexStringToByteArray())
        }
        assertEquals(ownerOne, derivator.addressesForPage(0, 1).single())

        val sdk = KeystoneSDK()
        val id = UUID.randomUUID().toString()
        val request = EthSignRequest(id, hash, DataType.PERSONAL_MESSAGE, 1, "m/44'/60'/0'/0/0", account.sourceFingerprint, null, null)
        // Round trip: the request is encoded by the SDK, signed by KeystoneStandIn, and decoded
        // back by the same SDK.
        val reply = sdk.eth.parseSignature(KeystoneStandIn.sign(sdk.eth.generateSignRequest(request)))
        assertEquals(id, reply.requestId)
        // The reply signature has no "0x" prefix; its last two hex digits are v. For example, 1b
        // (27) plus 4 gives 31, written as "1f", and is appended after the first 128 characters
        // holding r and s.
        val v = reply.signature.takeLast(2).toInt(16) + 4
        assertEquals(ownerOne, ethSignSigner(hash, "0x" + reply.signature.take(128) + "%02x".format(v)))
    }
}
