package io.braverel.safe.ui.transactions.details

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.transaction.MultisigTransactionRequest
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.OwnerKeyMissingException
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.R
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.hexAsBigInteger
import pm.braverel.utils.hexStringToByteArray
import java.math.BigInteger

/** The signature of [safeTxHash] by the key kept for [owner], as the gateway takes it ("0x" r s v). */
suspend fun CredentialsRepository.signSafeTx(owner: Solidity.Address, safeTxHash: String): String {
    val key = owner(owner) ?: throw OwnerKeyMissingException(owner)
    return "0x" + signWithOwner(key, safeTxHash.hexStringToByteArray())
}

/** Proposes a call from [safe] signed by [owner]: the gateway queues it with that first confirmation. */
suspend fun TransactionRepository.proposeSigned(
    credentialsRepository: CredentialsRepository,
    chainId: BigInteger,
    safe: Solidity.Address,
    owner: Solidity.Address,
    to: Solidity.Address,
    value: BigInteger,
    data: String?,
    nonce: BigInteger,
    safeTxGas: BigInteger = BigInteger.ZERO,
    hardwareSignature: String? = null
): TransactionDetails {
    val zero = Solidity.Address(BigInteger.ZERO)
    val hash = safeTxHash(chainId, safe, to, value, data, Operation.CALL, nonce, safeTxGas)
    val signature = hardwareSignature ?: credentialsRepository.signSafeTx(owner, hash)
    return proposeTransaction(
        chainId, safe,
        MultisigTransactionRequest(to, value, data, nonce, Operation.CALL, safeTxGas, BigInteger.ZERO, BigInteger.ZERO, zero, zero, hash, owner, signature)
    )
}

// The keys a signing key comes back under to the screen that asked for it (EnterPasscodeFragment uses the same).
const val SELECTED_OWNER = "selected_owner"
const val PASSCODE_ENTERED = "passcode_entered"
// A hardware key's signature ("0x" r s v) comes back under this key together with SELECTED_OWNER.
const val SIGNATURE = "signature"

/** The signer of an eth_sign-style safe signature (v 31/32) of [safeTxHash], null when it doesn't recover. */
fun ethSignSigner(safeTxHash: String, signature: String): Solidity.Address? = runCatching {
    val bytes = signature.hexStringToByteArray()
    val data = Sign.SignatureData((bytes[64] - 4).toByte(), bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
    Solidity.Address(Keys.getAddress(Sign.signedPrefixedMessageToKey(safeTxHash.hexStringToByteArray(), data)).hexAsBigInteger())
}.getOrNull()

/** Hands a hardware key's [signature] back to the screen that asked SigningOwnerSelectionFragment (or this screen) for one. */
fun Fragment.returnSignature(owner: String, signature: String) {
    val nav = findNavController()
    nav.popBackStack(R.id.signingOwnerSelectionFragment, false)
    nav.previousBackStackEntry?.savedStateHandle?.apply {
        set(PASSCODE_ENTERED, true)
        set(SIGNATURE, signature)
        set(SELECTED_OWNER, owner)
    }
    nav.popBackStack()
}

/**
 * Calls [onOwner] with the key that SigningOwnerSelectionFragment, started from this screen, came back with, and the
 * signature when a hardware key already signed.
 */
fun Fragment.observeSigningOwner(onOwner: (Solidity.Address, String?) -> Unit) {
    val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
    handle.getLiveData<String>(SELECTED_OWNER).observe(viewLifecycleOwner) { owner ->
        if (owner == null) return@observe
        handle.remove<String>(SELECTED_OWNER)
        handle.remove<Boolean>(PASSCODE_ENTERED)
        val signature = handle.remove<String>(SIGNATURE)
        owner.asEthereumAddress()?.let { onOwner(it, signature) }
    }
}
