/*
 * Turns the review arguments into the call the safe will make: its target, value and data. In the
 * background it loads the active safe, its owners and the transaction estimate. The fragment can
 * replace nonce and safeTxGas through updateAdvancedParams. selectSigner hashes the current values
 * and posts navigation to owner selection, and submit proposes the signed transaction and posts
 * navigation to the success screen. Both selectSigner and submit return silently until setArgs has
 * finished loading the safe and the nonce.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.TransactionEstimationRequest
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.details.SigningMode
import io.braverel.safe.ui.transactions.details.proposeSigned
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import javax.inject.Inject

/**
 * Builds the transfer of the review's arguments as a safe transaction: estimated by the gateway (nonce, safeTxGas,
 * both editable), signed by an owner key and proposed.
 */
class SendAssetReviewViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<SendAssetReviewState>(appDispatchers) {

    /**
     * These are the last arguments passed in, kept so setArgs can skip a repeat call.
     */
    private lateinit var args: SendAssetReviewFragmentArgs
    private var safe: Safe? = null
    /**
     * Checksum strings of these addresses are offered as candidate signers.
     */
    private var owners: List<Solidity.Address> = emptyList()
    /**
     * to, value and data describe the call the safe executes. For a native asset they are the
     * recipient, the amount and no data. For a token they are the token contract, zero and the
     * encoded transfer call.
     */
    private lateinit var to: Solidity.Address
    private lateinit var value: BigInteger
    private var data: String? = null

    var nonce: BigInteger? = null
        private set
    var minNonce: BigInteger? = null
        private set
    var safeTxGas: BigInteger? = null
        private set
    /**
     * This keeps the estimated value unchanged while safeTxGas may be edited. Both are passed to
     * the edit screen.
     */
    var proposedSafeTxGas: BigInteger? = null
        private set

    override fun initialState() = SendAssetReviewState(null)

    fun showChainPrefix(): Boolean = settingsHandler.chainPrefixPrepend

    fun setArgs(args: SendAssetReviewFragmentArgs) {
        // Equal arguments leave the loaded estimate and any edited values untouched.
        if (this::args.isInitialized && this.args == args) return
        this.args = args
        // The nonce is cleared so confirm stays disabled until the new estimate arrives.
        nonce = null
        val asset = args.selectedAsset
        val recipient = requireNotNull(args.toAddress.asEthereumAddress())
        // The amount is converted to base units: "1.5" with 18 decimals gives 1500000000000000000.
        // toBigIntegerExact throws if there are more fractional digits than decimals, for example
        // "0.1234567" with 6 decimals.
        val amount = args.amount.toBigDecimal().movePointRight(asset.decimals).toBigIntegerExact()
        if (asset.native) {
            to = recipient; value = amount; data = null
        } else {
            to = requireNotNull(asset.address.asEthereumAddress()); value = BigInteger.ZERO
            // This is the token's transfer(address,uint256) call encoded with web3j, with the
            // recipient and the base-unit amount.
            data = FunctionEncoder.encode(Function("transfer", listOf(Address(recipient.value), Uint256(amount)), emptyList()))
        }
        safeLaunch {
            val safe = requireNotNull(safeRepository.getActiveSafe()).also { safe = it }
            owners = safeRepository.getSafeInfo(safe).owners.map { it.value }
            val chainId = args.chain.chainId
            val estimation = transactionRepository.estimateTransaction(
                chainId, safe.address, TransactionEstimationRequest(to, value, data, Operation.CALL, chainId)
            )
            // recommendedNonce becomes the default and currentNonce the lowest value offered when
            // editing. The same safeTxGas fills both the editable field and the proposed one.
            nonce = estimation.recommendedNonce
            minNonce = estimation.currentNonce
            safeTxGas = estimation.safeTxGas
            proposedSafeTxGas = estimation.safeTxGas
            updateState { SendAssetReviewState(EstimationDataLoaded) }
        }
    }

    /**
     * No state is posted here; the fragment calls showEstimation itself after this. minNonce is
     * left as it was.
     */
    fun updateAdvancedParams(nonce: BigInteger, safeTxGas: BigInteger) {
        this.nonce = nonce
        this.safeTxGas = safeTxGas
    }

    /** Asks for the key that signs: one of the safe's owners kept on this device. */
    fun selectSigner() {
        val safe = safe ?: return
        val nonce = nonce ?: return
        // The hash covers the current nonce and safeTxGas, with a missing safeTxGas counted as
        // zero. It is passed to the signing screen.
        val hash = transactionRepository.safeTxHash(args.chain.chainId, safe.address, to, value, data, Operation.CALL, nonce, safeTxGas ?: BigInteger.ZERO)
        val directions = SendAssetReviewFragmentDirections.actionSendAssetReviewFragmentToSigningOwnerSelectionFragment(
            owners.map { it.asEthereumAddressChecksumString() }.toTypedArray(), SigningMode.INITIATE_TRANSFER, args.chain, hash
        )
        // The navigation is posted through safeLaunch, the same way as every other state change in
        // this class.
        safeLaunch { updateState { SendAssetReviewState(NavigateTo(directions)) } }
    }

    /**
     * hardwareSignature may be null and is passed on as it is. A missing safeTxGas is again sent
     * as zero.
     */
    fun submit(owner: Solidity.Address, hardwareSignature: String?) {
        val safe = safe ?: return
        val nonce = nonce ?: return
        safeLaunch {
            val details = transactionRepository.proposeSigned(
                credentialsRepository, args.chain.chainId, safe.address, owner, to, value, data, nonce, safeTxGas ?: BigInteger.ZERO, hardwareSignature
            )
            val directions = SendAssetReviewFragmentDirections.actionSendAssetReviewFragmentToSendAssetSuccessFragment(
                args.chain, details.txId, args.amount, args.selectedAsset.symbol
            )
            updateState { SendAssetReviewState(NavigateTo(directions)) }
        }
    }
}
