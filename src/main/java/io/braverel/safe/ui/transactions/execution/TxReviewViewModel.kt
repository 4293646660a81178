/*
 * Drives the review screen where a stored owner key sends a safe transaction's execution on chain
 * itself. setTxData must come first: it keeps the chain and details and picks a default key, then
 * setKey loads the native currency and the key's balance, and estimate fills in nonce, gas limit
 * and fees, each step publishing a view action. updateEstimationParams replaces those values with
 * the user's edits. startExecution checks the balance against gas limit times price and either
 * asks for the passcode or signs, sends and records the transaction; resumeExecution carries on
 * after the passcode.
 */
package io.braverel.safe.ui.transactions.execution

import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.models.Chain
import io.braverel.data.models.Owner
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionLocalRepository
import io.braverel.safe.Tracker
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.utils.BalanceFormatter
import pm.braverel.model.Solidity
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

class TxReviewViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val localTxRepository: TransactionLocalRepository,
    private val settingsHandler: SettingsHandler,
    private val rpcClient: RpcClient,
    private val balanceFormatter: BalanceFormatter,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TxReviewViewModel.TxReviewState>(appDispatchers) {

    /**
     * The state holds a single view action; each updateState replaces the previous one.
     */
    data class TxReviewState(override var viewAction: ViewAction?) : State

    data class DefaultKey(val key: Owner?, val balance: String?) : ViewAction

    data class UpdateFee(val fee: String) : ViewAction

    object RequestPasscode : ViewAction

    object ExecutionSubmitted : ViewAction

    /**
     * Both are set only by setTxData; isEip1559, estimate and signAndExecute read them and throw
     * UninitializedPropertyAccessException if it has not run yet.
     */
    private lateinit var chain: Chain
    private lateinit var txDetails: TransactionDetailsViewData

    var executionKey: Owner? = null
        private set
    private var balance: BigInteger? = null
    var balanceText: String? = null
        private set
    var nonce: BigInteger? = null
        private set
    var minNonce: BigInteger? = null
        private set
    var gasLimit: BigInteger? = null
        private set
    var fees: SafeExecution.Fees? = null
        private set

    var nativeSymbol: String = ""
        private set
    /**
     * Used until the active safe's chain info is loaded; formatNative shifts the decimal point by
     * this count, so 1500000000000000000 with 18 decimals formats as 1.5.
     */
    private var nativeDecimals = 18

    val isEip1559: Boolean get() = chain.features.contains(Chain.Feature.EIP1559)

    override fun initialState() = TxReviewState(null)

    fun setTxData(chain: Chain, txDetails: TransactionDetailsViewData) {
        // Seeing the same txId again returns early, so the user's nonce, gas and fee edits
        // survive; a different transaction clears them and reloads.
        if (this::txDetails.isInitialized && this.txDetails.txId == txDetails.txId) return
        this.chain = chain
        this.txDetails = txDetails
        executionKey = null
        nonce = null
        gasLimit = null
        fees = null
        loadDefaultKey()
    }

    private fun loadDefaultKey() {
        safeLaunch {
            // Takes the first stored owner whose type is imported or generated; with none, setKey
            // gets null and the screen shows no key and no balance.
            val key = executionKey ?: credentialsRepository.owners().firstOrNull { it.type.canExecute() }
            setKey(key)
        }
    }

    fun selectKey(address: Solidity.Address) {
        safeLaunch { setKey(credentialsRepository.owner(address)) }
    }

    private suspend fun setKey(key: Owner?) {
        // Switching to another address drops the nonce so estimate takes the new key's own account
        // nonce; gas limit and fees are kept.
        if (executionKey?.address != key?.address) nonce = null
        executionKey = key
        if (key == null) {
            updateState { TxReviewState(DefaultKey(null, null)) }
            return
        }
        // Without an active safe the previous symbol and decimals stay in use.
        safeRepository.getActiveSafe()?.let { safe ->
            val currency = safeRepository.getChainInfo(safe).nativeCurrency
            nativeSymbol = currency.symbol
            nativeDecimals = currency.decimals
        }
        // The RPC client is pointed at this chain before the balance, nonce, gas and fee calls
        // that follow.
        rpcClient.updateRpcUrl(chain)
        val keyBalance = rpcClient.getBalance(key.address)
        balance = keyBalance
        balanceText = formatNative(keyBalance)
        updateState { TxReviewState(DefaultKey(key, formatNative(keyBalance))) }
        estimate(key)
    }

    private suspend fun estimate(key: Owner) {
        val keyNonce = rpcClient.getNonce(key.address)
        minNonce = keyNonce
        // A nonce the user chose is kept unless it is below the account's current nonce: user 7
        // and chain 5 keeps 7, user 3 and chain 5 gives 5.
        if (nonce == null || nonce!! < keyNonce) nonce = keyNonce
        if (gasLimit == null) {
            // Gas is estimated for a call from the key to the safe with zero value and the
            // execTransaction data, once per transaction.
            gasLimit = rpcClient.estimateGas(key.address, txDetails.safeAddress, BigInteger.ZERO, SafeExecution.execTransactionData(rpcClient, txDetails))
        }
        if (fees == null) {
            val chainFees = rpcClient.fees(chain)
            val priority = chainFees.maxPriorityFee
            // With a priority fee of 2 gwei and a base fee of 30 gwei the max fee is 62 gwei; a
            // missing base fee falls back to the gas price, and without EIP-1559 or a priority fee
            // a legacy gas price is used.
            fees = if (isEip1559 && priority != null) {
                // Room for the base fee to double before the transaction is included.
                SafeExecution.Fees.Eip1559(priority, (chainFees.baseFee ?: chainFees.gasPrice).multiply(BigInteger.TWO).add(priority))
            } else {
                SafeExecution.Fees.Legacy(chainFees.gasPrice)
            }
        }
        updateState { TxReviewState(UpdateFee(formatNative(totalFee()))) }
    }

    fun updateEstimationParams(nonce: BigInteger, gasLimit: BigInteger, fees: SafeExecution.Fees) {
        this.nonce = nonce
        this.gasLimit = gasLimit
        this.fees = fees
        safeLaunch { updateState { TxReviewState(UpdateFee(formatNative(totalFee()))) } }
    }

    /**
     * A missing gas limit or fee counts as zero; 100000 gas at 62 gwei gives 6200000000000000 wei,
     * shown as 0.0062 with 18 decimals.
     */
    fun totalFee(): BigInteger = (gasLimit ?: BigInteger.ZERO).multiply(fees?.price() ?: BigInteger.ZERO)

    fun formatNative(value: BigInteger): String =
        "${balanceFormatter.shortAmount(BigDecimal(value, nativeDecimals))} $nativeSymbol"

    fun startExecution() {
        safeLaunch {
            val key = executionKey ?: throw MissingExecutionKey()
            // The balance loaded by setKey is reused; the network is asked only when none was
            // loaded.
            val keyBalance = balance ?: rpcClient.getBalance(key.address)
            if (keyBalance < totalFee()) throw InsufficientExecutionBalance()
            // The passcode is requested only when both settings are on; the screen must then call
            // resumeExecution, which signs without repeating this balance check.
            if (settingsHandler.usePasscode && settingsHandler.requirePasscodeForConfirmations) {
                updateState { TxReviewState(RequestPasscode) }
            } else {
                signAndExecute()
            }
        }
    }

    fun resumeExecution() {
        safeLaunch { signAndExecute() }
    }

    private suspend fun signAndExecute() {
        val key = executionKey ?: throw MissingExecutionKey()
        val safe = requireNotNull(safeRepository.getActiveSafe())
        // The cast assumes multisig execution details; any other kind throws ClassCastException.
        val execution = txDetails.detailedExecutionInfo as DetailedExecutionInfoViewData.MultisigExecutionDetails
        // The nonce, gas limit and fees must already be set by estimate or updateEstimationParams,
        // otherwise requireNotNull throws before anything is signed.
        val ethTx = SafeExecution.ethTransaction(
            chain.chainId, txDetails.safeAddress, SafeExecution.execTransactionData(rpcClient, txDetails),
            requireNotNull(nonce), requireNotNull(gasLimit), requireNotNull(fees)
        )
        rpcClient.updateRpcUrl(chain)
        val signature = credentialsRepository.signWithOwner(key, rpcClient.hashToSign(ethTx))
        val ethTxHash = rpcClient.send(ethTx, signature)
        // Recorded only after send returns a hash, keyed by the safe nonce and safe transaction
        // hash together with that chain transaction hash.
        localTxRepository.saveLocally(safe, execution.nonce, execution.safeTxHash, ethTxHash)
        updateState { TxReviewState(ExecutionSubmitted) }
    }

    /**
     * Only imported or generated keys qualify as the default execution key.
     */
    private fun Owner.Type.canExecute() = this == Owner.Type.IMPORTED || this == Owner.Type.GENERATED

}

class InsufficientExecutionBalance : Exception()

class MissingExecutionKey : Exception()
