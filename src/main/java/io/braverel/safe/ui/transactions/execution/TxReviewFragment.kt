/*
 * Shows a multisig transaction before execution and drives execution through TxReviewViewModel.
 * onViewCreated draws the summary for the transaction kind, then repaints the key and fee the view
 * model already holds. It listens for the view model's one-shot actions and finally hands it the
 * chain and details. Other screens answer through this entry's saved state handle, which
 * observeResults turns into view model calls: the fee edit screens leave an edited fee bundle, and
 * the owner selection and passcode screens leave an owner string and a passcode flag.
 */
package io.braverel.safe.ui.transactions.execution

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTxReviewBinding
import io.braverel.safe.databinding.TxReviewCustomBinding
import io.braverel.safe.databinding.TxReviewRejectionBinding
import io.braverel.safe.databinding.TxReviewSettingsChangeBinding
import io.braverel.safe.databinding.TxReviewTransferBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.details.ExecutionInfoParam
import io.braverel.safe.ui.transactions.details.SigningMode
import io.braverel.safe.ui.transactions.details.TxFormat
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionInfoViewData
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.safe.utils.ParamSerializer
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class TxReviewFragment : BaseViewBindingFragment<FragmentTxReviewBinding>() {

    @Inject
    lateinit var paramSerializer: ParamSerializer

    @Inject
    lateinit var balanceFormatter: BalanceFormatter

    @Inject
    lateinit var viewModel: TxReviewViewModel

    private val navArgs by lazy { TxReviewFragmentArgs.fromBundle(requireArguments()) }
    private val chain: Chain get() = navArgs.chain
    /**
     * Throws if the navigation arguments carry no transaction details.
     */
    private val txDetails: TransactionDetailsViewData get() = requireNotNull(navArgs.txDetails)

    override fun screenId(): ScreenId? = ScreenId.TX_REVIEW

    override suspend fun chainId(): BigInteger? = chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTxReviewBinding =
        FragmentTxReviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = chain.name
            // An unparsable color ends the block and leaves the ribbon's default look. If the text
            // color fails, the background is not set either.
            runCatching {
                chainRibbon.setTextColor(Color.parseColor(chain.textColor))
                chainRibbon.setBackgroundColor(Color.parseColor(chain.backgroundColor))
            }
            refresh.isEnabled = false
            paymentMethod.visibility = View.GONE
            estimatedFee.name = getString(R.string.tx_review_estimated_fee)
            // Opens the edit screen matching the current fee kind; see editFee.
            estimatedFee.setOnClickListener { editFee() }
            reviewAdvanced.name = getString(R.string.tx_details_advanced)
            reviewAdvanced.setOnClickListener {
                findNavController().navigate(
                    TxReviewFragmentDirections.actionTxReviewFragmentToTxAdvancedParamsFragment(
                        chain, txDetails.txHash, txDetails.txData?.hexData, ExecutionInfoParam.serialize(txDetails)
                    )
                )
            }
            // The chosen owner comes back under SELECTED_OWNER.
            selectKey.setOnClickListener {
                findNavController().navigate(
                    TxReviewFragmentDirections.actionTxReviewFragmentToSigningOwnerSelectionFragment(null, SigningMode.EXECUTION, chain, null)
                )
            }
            // Submit stays off until a fee is known and a key is chosen.
            submitButton.isEnabled = false
            submitButton.setOnClickListener {
                // Disabled at once so a second tap cannot start another execution; an error
                // re-enables it.
                submitButton.isEnabled = false
                viewModel.startExecution()
            }
        }
        showContent()
        observeResults()
        // Coming back from the fee, key or passcode screens, show what the view model already holds.
        viewModel.executionKey?.let { binding.selectKey.setKey(it.address, it.name, viewModel.balanceText) }
        // A known fee means estimation already ran, so its total is shown again and submit follows
        // whether a key is set.
        if (viewModel.fees != null) {
            binding.estimatedFee.value = viewModel.formatNative(viewModel.totalFee())
            binding.submitButton.isEnabled = viewModel.executionKey != null
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Cleared once read, so the observer does not handle this action again when it next
            // receives the same state.
            state.viewAction = null
            when (action) {
                is TxReviewViewModel.DefaultKey -> {
                    val key = action.key
                    if (key != null) binding.selectKey.setKey(key.address, key.name, action.balance)
                    // After a key change, submit stays off until an UpdateFee action enables it.
                    binding.submitButton.isEnabled = false
                }
                is TxReviewViewModel.UpdateFee -> {
                    binding.estimatedFee.value = action.fee
                    binding.submitButton.isEnabled = viewModel.executionKey != null
                }
                is TxReviewViewModel.RequestPasscode -> findNavController().navigate(
                    TxReviewFragmentDirections.actionTxReviewFragmentToEnterPasscodeFragment(
                        viewModel.executionKey?.address?.let { TxFormat.addressString(it) }, false
                    )
                )
                is TxReviewViewModel.ExecutionSubmitted ->
                    findNavController().navigate(TxReviewFragmentDirections.actionTxReviewFragmentToTxSuccessFragment())
                is BaseStateViewModel.ShowError -> {
                    // The attempt has ended, so submit returns if a key is still chosen. The two
                    // known errors get fixed texts; others show their own message or a generic
                    // one.
                    binding.submitButton.isEnabled = viewModel.executionKey != null
                    val message = when (action.error) {
                        is InsufficientExecutionBalance -> getString(R.string.tx_review_insufficient_balance)
                        is MissingExecutionKey -> getString(R.string.tx_review_no_key)
                        else -> action.error.message ?: getString(R.string.tx_review_failed)
                    }
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
        viewModel.setTxData(chain, txDetails)
    }

    private fun observeResults() {
        // With no current back stack entry nothing is observed. Each result is removed once read,
        // because the saved state handle keeps it and a recreated view would apply it again.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<Bundle>(TxEditFeeViewModel.EDITED_FEE).observe(viewLifecycleOwner) { fee ->
            if (fee == null) return@observe
            handle.remove<Bundle>(TxEditFeeViewModel.EDITED_FEE)
            val (nonce, gasLimit, fees) = TxEditFeeViewModel.editedFee(fee)
            // The wei values from the edit screen replace the nonce, gas limit and fees the view
            // model works with.
            viewModel.updateEstimationParams(nonce, gasLimit, fees)
        }
        handle.getLiveData<String>(SELECTED_OWNER).observe(viewLifecycleOwner) { owner ->
            if (owner == null) return@observe
            handle.remove<String>(SELECTED_OWNER)
            // The passcode answer is only seen together with an owner value. With the flag set,
            // the execution waiting for the passcode resumes. Otherwise the owner string becomes
            // the selected key, and a string that is not an address is ignored.
            val passcodeEntered = handle.get<Boolean>(PASSCODE_ENTERED) == true
            handle.remove<Boolean>(PASSCODE_ENTERED)
            if (passcodeEntered) viewModel.resumeExecution()
            else owner.asEthereumAddress()?.let { viewModel.selectKey(it) }
        }
    }

    /**
     * Does nothing until the view model knows a nonce, gas limit and fees. The minimum nonce falls
     * back to the current one. Fees go out in Gwei and come back in wei, so 1500000000 wei shows
     * as 1.5 and returns as 1500000000.
     */
    private fun editFee() {
        val nonce = viewModel.nonce ?: return
        val gasLimit = viewModel.gasLimit ?: return
        val directions = when (val fees = viewModel.fees ?: return) {
            is SafeExecution.Fees.Eip1559 -> TxReviewFragmentDirections.actionTxReviewFragmentToTxEditFee1559Fragment(
                chain, nonce.toString(), (viewModel.minNonce ?: nonce).toString(), gasLimit.toString(),
                TxEditFeeViewModel.weiToGwei(fees.maxPriorityFee), TxEditFeeViewModel.weiToGwei(fees.maxFee)
            )
            is SafeExecution.Fees.Legacy -> TxReviewFragmentDirections.actionTxReviewFragmentToTxEditFeeLegacyFragment(
                chain, nonce.toString(), (viewModel.minNonce ?: nonce).toString(), gasLimit.toString(),
                TxEditFeeViewModel.weiToGwei(fees.gasPrice)
            )
        }
        findNavController().navigate(directions)
    }

    /**
     * Inflates one stub, chosen by transaction kind. Custom calls, creations, swaps and unknown
     * kinds all use the custom layout.
     */
    private fun showContent() {
        val tx = txDetails
        when (val info = tx.txInfo) {
            is TransactionInfoViewData.Transfer -> {
                val transfer = TxReviewTransferBinding.bind(binding.stubTransfer.inflate())
                transfer.fromAddressItem.setAddress(chain, tx.safeAddress, null)
                transfer.toAddressItemKnown.visibility = View.GONE
                transfer.toAddressItem.setAddress(chain, info.address.value)
                transfer.transferAmount.setAmount(TxFormat.transferAmount(balanceFormatter, info.transferInfo, tx.nativeSymbol))
            }
            is TransactionInfoViewData.SettingsChange -> {
                val settings = TxReviewSettingsChangeBinding.bind(binding.stubSettingsChange.inflate())
                settings.txAction.setSettingsInfo(chain, info.dataDecoded.method, info.settingsInfo)
                settings.orderLink.visibility = View.GONE
            }
            is TransactionInfoViewData.Rejection -> {
                val rejection = TxReviewRejectionBinding.bind(binding.stubRejection.inflate())
                // Without multisig info the rejection text gets an empty nonce.
                val nonce = (tx.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails)?.nonce
                rejection.txRejectionInfo.text = getString(R.string.tx_details_rejection_info, nonce?.toString().orEmpty())
            }
            else -> {
                val custom = TxReviewCustomBinding.bind(binding.stubCustom.inflate())
                val data = tx.txData
                // Without call data, both the action and data rows are hidden.
                if (data != null) {
                    custom.txAction.setActionInfo(chain, true, TxFormat.nativeAmount(balanceFormatter, data.value, tx.nativeSymbol), data.to.value, data.to.name)
                    custom.txData.setData(data.hexData, TxFormat.dataSize(data.hexData), getString(R.string.tx_details_data))
                } else {
                    custom.txAction.visibility = View.GONE
                    custom.txData.visibility = View.GONE
                }
                val decoded = data?.dataDecoded
                custom.txDataDecoded.visibility = if (decoded != null) View.VISIBLE else View.GONE
                // The separator follows the decoded row's visibility.
                custom.txDataDecodedSeparator.visibility = custom.txDataDecoded.visibility
                if (data != null && decoded != null) {
                    custom.txDataDecoded.name = decoded.method
                    custom.txDataDecoded.setOnClickListener {
                        val index = paramSerializer.serializeAddressInfoIndex(data.addressInfoIndex)
                        // A multiSend whose first parameter has decoded values opens the multisend
                        // screen with them. Any other decoded call, or a multiSend without such
                        // values, opens the single action screen.
                        val multisend = decoded.parameters?.firstOrNull()?.valueDecoded
                        findNavController().navigate(
                            if (decoded.method == TxFormat.MULTI_SEND && multisend != null) {
                                TxReviewFragmentDirections.actionTxReviewFragmentToTransactionDetailsActionMultisendFragment(
                                    chain, paramSerializer.serializeDecodedValues(multisend), index
                                )
                            } else {
                                TxReviewFragmentDirections.actionTxReviewFragmentToTransactionDetailsActionFragment(
                                    chain, decoded.method, data.hexData, paramSerializer.serializeDecodedData(decoded),
                                    TxFormat.addressString(data.to.value), TxFormat.nativeAmount(balanceFormatter, data.value, tx.nativeSymbol), index
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        // The keys EnterPasscodeFragment and SigningOwnerSelectionFragment hand their results back under.
        private const val PASSCODE_ENTERED = "passcode_entered"
        private const val SELECTED_OWNER = "selected_owner"
    }
}
