/*
 * Keeps the state that links a sign request to its reply. requestSignature stores the request id,
 * owner and hash, but only after the QR code has been built. onSignatureScanned reads all three to
 * match the reply's request id and compare the recovered signer with the owner. The two must
 * therefore run in that order on the same instance.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.graphics.Bitmap
import com.keystone.module.DataType
import com.keystone.module.EthSignRequest
import com.keystone.sdk.KeystoneSDK
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.OwnerKeyMissingException
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.transactions.details.ethSignSigner
import pm.braverel.svalinn.common.utils.QrCodeGenerator
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressString
import java.math.BigInteger
import java.util.UUID
import javax.inject.Inject

data class KeystoneSignState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

data class ShowRequest(val qrCode: Bitmap) : BaseStateViewModel.ViewAction
data class SignatureReceived(val signature: String) : BaseStateViewModel.ViewAction

/**
 * Thrown when a scanned reply cannot be parsed, answers a different request, or was signed by a
 * different key.
 */
class KeystoneSignatureException(message: String) : Exception(message)

/** Shows the hash as an eth-sign-request QR code and checks the device's eth-signature reply. */
class KeystoneSignViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val qrCodeGenerator: QrCodeGenerator,
    appDispatchers: AppDispatchers,
    private val keystoneSdk: KeystoneSDK
) : BaseStateViewModel<KeystoneSignState>(appDispatchers) {

    /**
     * Set together by requestSignature and read by onSignatureScanned; all three stay null until a
     * request has been built.
     */
    private var requestId: String? = null
    private var owner: String? = null
    private var safeTxHash: String? = null

    override fun initialState() = KeystoneSignState(null)

    fun requestSignature(owner: String, safeTxHash: String, chainId: BigInteger) {
        safeLaunch {
            // An owner string that is not an address fails here with IllegalArgumentException; an
            // owner unknown to credentialsRepository fails with OwnerKeyMissingException.
            val address = owner.asEthereumAddress() ?: throw IllegalArgumentException(owner)
            val key = credentialsRepository.owner(address) ?: throw OwnerKeyMissingException(address)
            // A fresh id on each call, so a reply to an earlier QR code no longer matches
            // requestId.
            val id = UUID.randomUUID().toString()
            // The stored owner must carry both a derivation path and a source fingerprint. The
            // hash goes out as a personal message for chainId.
            val request = EthSignRequest(
                id, safeTxHash, DataType.PERSONAL_MESSAGE, chainId.toLong(), key.keyDerivationPath!!,
                key.sourceFingerprint!!, address.asEthereumAddressString(), null
            )
            val qrCode = qrCodeGenerator.generateQrCode(keystoneSdk.eth.generateSignRequest(request).uppercase())
            requestId = id
            this@KeystoneSignViewModel.owner = owner
            this@KeystoneSignViewModel.safeTxHash = safeTxHash
            updateState { KeystoneSignState(ShowRequest(qrCode)) }
        }
    }

    /** [ur] is the scanned reply: it must answer this request with the owner's signature (v raised by 4 for the safe). */
    fun onSignatureScanned(ur: String) {
        safeLaunch {
            // An unparsable reply becomes null and is rejected the same way as a reply to another
            // request.
            val reply = runCatching { keystoneSdk.eth.parseSignature(ur) }.getOrNull()
            if (reply == null || reply.requestId != requestId) throw KeystoneSignatureException("Not the device's signature")
            val bytes = reply.signature.removePrefix("0x")
            // v is the last byte of the 65-byte signature. 0 becomes 27 + 4 = 31 (0x1f) and 1
            // becomes 32 (0x20); 27 and 28 are kept as they are and likewise end as 31 and 32.
            val v = bytes.takeLast(2).toInt(16).let { if (it < 27) it + 27 else it } + 4
            // The first 128 hex characters are r and s and are kept; only v is rewritten.
            val signature = "0x" + bytes.take(128) + "%02x".format(v)
            // The signer that ethSignSigner returns for the stored hash and the rebuilt signature
            // must equal the stored owner's address.
            if (ethSignSigner(safeTxHash!!, signature) != owner?.asEthereumAddress()) throw KeystoneSignatureException("Signed by another key")
            updateState { KeystoneSignState(SignatureReceived(signature)) }
        }
    }
}
