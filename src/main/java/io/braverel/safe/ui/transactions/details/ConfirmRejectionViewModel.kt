/*
 * selectSigner has to run before submitRejection. It loads the active safe, its chain and the
 * target transaction's multisig details, keeps them in a Rejection, computes the rejection hash
 * and navigates to owner selection. submitRejection reuses the stored Rejection to propose and
 * sign the rejection, and wraps any failure in TxRejectionFailed for the fragment.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.Operation
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.Tracker
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import javax.inject.Inject

/** Rejects a queued transaction: a call of zero value from the safe to itself at the same nonce, proposed and signed. */
class ConfirmRejectionViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionDetailsViewState>(appDispatchers) {

    /**
     * Null until selectSigner finishes; submitRejection does nothing while it is null.
     */
    private var rejection: Rejection? = null

    private class Rejection(val safe: Safe, val chain: Chain, val nonce: BigInteger, val signers: List<Solidity.Address>)

    override fun initialState() = TransactionDetailsViewState(null)

    /** Asks for the key that signs the rejection of [txId]: an owner of the safe that has not rejected it yet. */
    fun selectSigner(txId: String) {
        safeLaunch {
            // Throws if no safe is active.
            val safe = requireNotNull(safeRepository.getActiveSafe())
            val chain = safeRepository.getChain(safe)
            // The cast throws ClassCastException if the transaction's execution info is not
            // multisig.
            val multisig = transactionRepository.getTransactionDetails(chain.chainId, txId).detailedExecutionInfo
                as DetailedExecutionInfo.MultisigExecutionDetails
            // Owners who already rejected are removed: signers A, B, C with rejector B leave A and
            // C. Null rejectors remove no one.
            val signers = multisig.signers.map { it.value }.filter { it !in multisig.rejectors.orEmpty().map { r -> r.value } }
            rejection = Rejection(safe, chain, multisig.nonce, signers)
            // Hashes a transaction from the safe to itself with zero value, no data and the
            // original nonce: the same target, value, data and nonce that submitRejection
            // proposes.
            val hash = transactionRepository.safeTxHash(chain.chainId, safe.address, safe.address, BigInteger.ZERO, null, Operation.CALL, multisig.nonce)
            val directions = ConfirmRejectionFragmentDirections.actionConfirmRejectionFragmentToSigningOwnerSelectionFragment(
                signers.map { it.asEthereumAddressChecksumString() }.toTypedArray(), SigningMode.REJECTION, chain, hash
            )
            updateState { TransactionDetailsViewState(NavigateTo(directions)) }
        }
    }

    fun submitRejection(owner: Solidity.Address, hardwareSignature: String? = null) {
        // Returns without doing anything if selectSigner has not completed.
        val rejection = rejection ?: return
        safeLaunch {
            try {
                transactionRepository.proposeSigned(
                    credentialsRepository, rejection.chain.chainId, rejection.safe.address, owner,
                    rejection.safe.address, BigInteger.ZERO, null, rejection.nonce, hardwareSignature = hardwareSignature
                )
            } catch (e: Exception) {
                // Wrapping the error lets the fragment show the rejection-failed message with the
                // cause's text.
                throw TxRejectionFailed(e)
            }
            // Reached only when proposeSigned returned without throwing.
            updateState { TransactionDetailsViewState(ConfirmRejection(owner)) }
        }
    }
}
