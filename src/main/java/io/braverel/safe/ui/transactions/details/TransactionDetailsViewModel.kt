/*
 * Loads one transaction's details for the active safe, maps them to view data and publishes them
 * as view state, and lets an owner post a confirmation. loadDetails must run first, because it
 * fills txDetails, which isAwaitingOwnerConfirmation, missingSigners and submitConfirmation all
 * read. Before that, they give false or null, or do nothing. A load emits a loading state and then
 * UpdateDetails. A confirmation emits ConfirmConfirmation naming the owner who signed.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.data.models.Chain
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionLocalRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.Tracker
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.ui.transactions.details.viewdata.toTransactionDetailsViewData
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class TransactionDetailsViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val transactionLocalRepository: TransactionLocalRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TransactionDetailsViewState>(appDispatchers) {

    /**
     * The last loaded view data. It is assigned only at the end of a load, so it stays null (or
     * keeps older data) if any earlier step throws.
     */
    var txDetails: TransactionDetailsViewData? = null
        private set
    /**
     * The currency symbol of the active safe's chain. It stays empty until a load reaches
     * getChainInfo.
     */
    var nativeSymbol: String = ""
        private set

    override fun initialState() = TransactionDetailsViewState(BaseStateViewModel.Loading(true))

    fun loadDetails(txId: String, chain: Chain) {
        safeLaunch {
            // Resets to loading so a reload shows progress instead of the previous details.
            updateState { TransactionDetailsViewState(BaseStateViewModel.Loading(true)) }
            val details = transactionRepository.getTransactionDetails(chain.chainId, txId)
            // Throws IllegalArgumentException when no safe is active, which ends the load while
            // the state is still loading.
            val safe = requireNotNull(safeRepository.getActiveSafe())
            val owners = credentialsRepository.owners().map { it.address }
            nativeSymbol = safeRepository.getChainInfo(safe).nativeCurrency.symbol
            // A failing safe-info request does not abort the load. The nonce just reaches the
            // mapper as null.
            val safeNonce = runCatching { safeRepository.getSafeInfo(safe).nonce }.getOrNull()
            var viewData = details.toTransactionDetailsViewData(safe.address, owners, safeNonce)
            // Only multisig execution info carries a safeTxHash. Module execution or absent info
            // gives null, which skips the local lookup.
            val safeTxHash = (viewData.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails)?.safeTxHash
            if (safeTxHash != null && viewData.txStatus.awaiting()) {
                // A transaction executed from this app shows as pending until its receipt is there.
                val local = transactionLocalRepository.getLocalTx(safe, chain, safeTxHash)
                if (local != null) {
                    // The locally known status replaces the remote one, and all three actions are
                    // switched off so the user cannot sign, execute or reject it again.
                    viewData = viewData.copy(txStatus = local.status, canSign = false, canExecute = false, canReject = false)
                }
            }
            // Puts the symbol into the view data so it travels with it, for example when the data
            // is parcelled.
            viewData = viewData.copy(nativeSymbol = nativeSymbol)
            txDetails = viewData
            updateState { TransactionDetailsViewState(UpdateDetails(viewData)) }
        }
    }

    /**
     * False when nothing is loaded or the loaded data has canSign unset.
     */
    fun isAwaitingOwnerConfirmation(): Boolean = txDetails?.canSign == true

    /** The safe's owners that have not confirmed yet: the keys SigningOwnerSelectionFragment may offer. */
    fun missingSigners(): Array<String>? = (txDetails?.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails)
        ?.let { multisig -> multisig.signers.filter { s -> multisig.confirmations.none { it.signer.value == s } } }
        ?.map { it.asEthereumAddressChecksumString() }?.toTypedArray()

    /** Signs the transaction's safeTxHash with [owner]'s key (or takes its hardware signature) and posts the confirmation. */
    fun submitConfirmation(chain: Chain, owner: Solidity.Address, hardwareSignature: String? = null) {
        // Returns without launching anything if no details are loaded or they are not a multisig
        // execution.
        val multisig = txDetails?.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails ?: return
        safeLaunch {
            try {
                // A given hardware signature is posted as is; only without one is the safeTxHash
                // signed with the owner's stored key.
                val signature = hardwareSignature ?: credentialsRepository.signSafeTx(owner, multisig.safeTxHash)
                transactionRepository.submitConfirmation(chain.chainId, multisig.safeTxHash, signature)
            } catch (e: Exception) {
                // Wraps any signing or posting failure, so the state update below is reached only
                // after a successful post.
                throw TxConfirmationFailed(e)
            }
            updateState { TransactionDetailsViewState(ConfirmConfirmation(owner)) }
        }
    }

    /**
     * True for the two statuses where confirmations or the execution are still outstanding.
     */
    private fun TransactionStatus.awaiting() =
        this == TransactionStatus.AWAITING_CONFIRMATIONS || this == TransactionStatus.AWAITING_EXECUTION
}
