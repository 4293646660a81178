/*
 * Signs a transaction hash on the connected device using an owner's stored derivation path, and
 * emits the signature only after checking which address signed.
 */
package io.braverel.safe.ui.settings.owner.ledger

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.OwnerKeyMissingException
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.transactions.details.ethSignSigner
import pm.braverel.utils.asEthereumAddress
import javax.inject.Inject

data class LedgerSignState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

data class Signed(val signature: String) : BaseStateViewModel.ViewAction

class LedgerSignViewModel @Inject constructor(
    private val ledgerController: LedgerController,
    private val credentialsRepository: CredentialsRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<LedgerSignState>(appDispatchers) {

    override fun initialState() = LedgerSignState(null)

    /** Asks the connected device to sign [safeTxHash] with the key of [owner]; the signer is checked. */
    fun sign(owner: String, safeTxHash: String) {
        safeLaunch {
            // An owner string that is not an address throws, with the string itself as the
            // message.
            val address = owner.asEthereumAddress() ?: throw IllegalArgumentException(owner)
            // Throws OwnerKeyMissingException both when the owner is not stored and when it has no
            // derivation path.
            val path = credentialsRepository.owner(address)?.keyDerivationPath ?: throw OwnerKeyMissingException(address)
            val signature = ledgerController.sign(path, safeTxHash)
            // The signature is emitted only if ethSignSigner's result for this hash and signature
            // equals the owner's address.
            if (ethSignSigner(safeTxHash, signature) != address) throw LedgerException(0, "The device holds another key")
            updateState { LedgerSignState(Signed(signature)) }
        }
    }
}
