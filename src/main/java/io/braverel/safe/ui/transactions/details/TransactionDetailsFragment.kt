/*
 * Shows one transaction loaded by TransactionDetailsViewModel and offers the actions it allows.
 * Details load on every resume, on pull to refresh and after a confirmation is accepted. Each
 * UpdateDetails state runs updateUi, which sets the shared rows and then fills one type-specific
 * section, inflated from a ViewStub on first use. Confirming goes through
 * SigningOwnerSelectionFragment, whose chosen owner and any hardware signature come back through
 * observeSigningOwner into submitConfirmation. Executing goes to the review screen, rejecting goes
 * to ConfirmRejectionFragment, and decoded call data opens the single-call or multisend action
 * screen.
 */
package io.braverel.safe.ui.transactions.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.Chain
import io.braverel.data.models.transaction.DataDecoded
import io.braverel.data.models.transaction.TransactionDirection
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTransactionDetailsBinding
import io.braverel.safe.databinding.TxDetailsCustomBinding
import io.braverel.safe.databinding.TxDetailsRejectionBinding
import io.braverel.safe.databinding.TxDetailsSettingsChangeBinding
import io.braverel.safe.databinding.TxDetailsTransferBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.TransactionListViewModel
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionInfoViewData
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.safe.utils.ParamSerializer
import java.math.BigInteger
import java.text.DateFormat
import javax.inject.Inject

class TransactionDetailsFragment : BaseViewBindingFragment<FragmentTransactionDetailsBinding>() {

    @Inject
    lateinit var viewModel: TransactionDetailsViewModel

    @Inject
    lateinit var balanceFormatter: BalanceFormatter

    @Inject
    lateinit var paramSerializer: ParamSerializer

    private val navArgs by lazy { TransactionDetailsFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Read through navArgs on each access.
     */
    private val chain: Chain get() = navArgs.chain

    /**
     * Bindings of the ViewStub sections, null until that section is first needed. A stub inflates
     * only once, so its binding is kept for later updates.
     */
    private var transferBinding: TxDetailsTransferBinding? = null
    private var settingsBinding: TxDetailsSettingsChangeBinding? = null
    private var customBinding: TxDetailsCustomBinding? = null
    private var rejectionBinding: TxDetailsRejectionBinding? = null

    override fun screenId(): ScreenId? = ScreenId.TRANSACTION_DETAILS

    override suspend fun chainId(): BigInteger? = chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    // The details of one transaction stay with this screen.
    override fun viewModelProvider() = this

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionDetailsBinding =
        FragmentTransactionDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has fresh stubs, so bindings held from an earlier view are dropped
        // before any update can reach them.
        transferBinding = null; settingsBinding = null; customBinding = null; rejectionBinding = null
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = chain.name
            // Color.parseColor throws on a string it can't read. The ribbon then keeps its layout
            // colors, and a bad text color also skips the background.
            runCatching {
                chainRibbon.setTextColor(Color.parseColor(chain.textColor))
                chainRibbon.setBackgroundColor(Color.parseColor(chain.backgroundColor))
            }
            refresh.setOnRefreshListener { viewModel.loadDetails(navArgs.txId, chain) }
        }
        // Registered on this screen's entry, so an owner picked in SigningOwnerSelectionFragment
        // is submitted here once, with the hardware signature when one came back.
        observeSigningOwner { owner, signature -> viewModel.submitConfirmation(chain, owner, signature) }
        // Loading only toggles the spinner, and view actions of types not listed here are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (val action = state.viewAction) {
                is BaseStateViewModel.Loading -> binding.refresh.isRefreshing = action.isLoading
                is UpdateDetails -> {
                    // Any arrival of details ends the refresh spinner and swaps the no-data view
                    // for the content. Null details leave the previous rows as they were.
                    binding.refresh.isRefreshing = false
                    binding.contentNoData.root.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                    action.txDetails?.let { updateUi(it) }
                }
                is ConfirmConfirmation -> viewModel.loadDetails(navArgs.txId, chain)
                is BaseStateViewModel.ShowError -> {
                    binding.refresh.isRefreshing = false
                    // Details already on screen stay; only a first load that fails switches to the
                    // no-data view.
                    if (viewModel.txDetails == null) {
                        binding.content.visibility = View.GONE
                        binding.contentNoData.root.visibility = View.VISIBLE
                    }
                    val error = action.error
                    // A failed confirmation names its cause, while other errors show their own
                    // message or a general one.
                    val message = if (error is TxConfirmationFailed) getString(R.string.signing_confirmation_failed, error.cause.message.orEmpty())
                    else error.message ?: getString(R.string.tx_details_error)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, for example from the review or rejection screen,
        // so status and buttons stay current.
        viewModel.loadDetails(navArgs.txId, chain)
    }

    private fun updateUi(tx: TransactionDetailsViewData) {
        // The multisig-only rows below read from this cast, which is null for other execution
        // info.
        val multisig = tx.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails
        with(binding) {
            // The container shows when any action is allowed. Confirm covers both execute and
            // sign, and execute wins when both hold, leading to review instead of owner selection.
            txButtonContainer.visibility = if (tx.canExecute || tx.canSign || tx.canReject) View.VISIBLE else View.GONE
            txConfirmButton.visibility = if (tx.canExecute || tx.canSign) View.VISIBLE else View.GONE
            txConfirmButton.setText(if (tx.canExecute) R.string.tx_details_execute else R.string.signing_confirm)
            txConfirmButton.setOnClickListener {
                // Owner selection gets the signers still missing and the safeTxHash, which is null
                // when the details aren't multisig.
                findNavController().navigate(
                    if (tx.canExecute) TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTxReviewFragment(chain, tx)
                    else TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToSigningOwnerSelectionFragment(
                        viewModel.missingSigners(), SigningMode.CONFIRMATION, chain, multisig?.safeTxHash
                    )
                )
            }
            txRejectButton.visibility = if (tx.canReject) View.VISIBLE else View.GONE
            txRejectButton.setOnClickListener {
                findNavController().navigate(TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToConfirmRejectionFragment(tx.txId))
            }
            // Reads the visibilities set just above, so it must stay after them. The spacer shows
            // only between two visible buttons.
            spaceBetweenButtons.visibility = if (txConfirmButton.isVisible && txRejectButton.isVisible) View.VISIBLE else View.GONE

            // Confirmations and the creation date exist only in multisig execution details;
            // otherwise those rows and their dividers hide.
            if (multisig != null) {
                txConfirmations.visibility = View.VISIBLE
                txConfirmationsDivider.visibility = View.VISIBLE
                txConfirmations.setExecutionData(
                    status = tx.txStatus,
                    confirmations = multisig.confirmations.map { it.signer.value },
                    threshold = multisig.confirmationsRequired,
                    executor = multisig.executor?.value
                )
                created.visibility = View.VISIBLE
                createdDivider.visibility = View.VISIBLE
                created.setValue(getString(R.string.tx_details_created), formatDate(multisig.submittedAt))
            } else {
                txConfirmations.visibility = View.GONE
                txConfirmationsDivider.visibility = View.GONE
                created.visibility = View.GONE
                createdDivider.visibility = View.GONE
            }
            val executedAt = tx.executedAt
            executed.visibility = if (executedAt != null) View.VISIBLE else View.GONE
            // Each divider copies its row's visibility, so no stray line stays when the row hides.
            executedDivider.visibility = executed.visibility
            executedAt?.let { executed.setValue(getString(R.string.tx_details_executed), formatDate(it)) }

            // The advanced screen gets the hash, the raw data and the execution info serialized
            // into a navigation argument.
            advanced.setOnClickListener {
                findNavController().navigate(
                    TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToAdvancedTransactionDetailsFragment(
                        chain, tx.txHash, tx.txData?.hexData, ExecutionInfoParam.serialize(tx)
                    )
                )
            }
            val txHash = tx.txHash
            etherscan.visibility = if (txHash != null) View.VISIBLE else View.GONE
            etherscanDivider.visibility = etherscan.visibility
            // The {{txHash}} placeholder in the chain's explorer template is replaced with this
            // hash.
            etherscan.setOnClickListener { txHash?.let { openUrl(chain.blockExplorerTemplateTxHash.replace("{{txHash}}", it)) } }
            // Hidden on every update; only the swap order branch below turns it back on.
            orderLink.visibility = View.GONE
        }
        // Only the section that a transaction's type needs is inflated. Swap orders and other
        // unlisted types reuse the custom section.
        when (val info = tx.txInfo) {
            is TransactionInfoViewData.Transfer -> with(transfer()) {
                // Incoming transfers read as received and are passed to the action row as not
                // outgoing.
                val incoming = info.direction == TransactionDirection.INCOMING
                txStatus.setStatus(
                    if (incoming) R.string.tx_list_received else R.string.tx_list_sent,
                    TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus)
                )
                txAction.setActionInfo(chain, !incoming, TxFormat.transferAmount(balanceFormatter, info.transferInfo, viewModel.nativeSymbol), info.address.value, info.address.name)
                contractAddress.visibility = View.GONE
                contractSeparator.visibility = View.GONE
            }
            is TransactionInfoViewData.SettingsChange -> with(settings()) {
                txStatus.setStatus(R.string.tx_list_settings_change, TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus))
                txAction.setSettingsInfo(chain, info.dataDecoded.method, info.settingsInfo)
            }
            is TransactionInfoViewData.Rejection -> with(rejection()) {
                txStatus.setStatus(R.string.tx_list_rejection, TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus))
                txRejectionInfo.text = getString(R.string.tx_details_rejection_info, multisigNonce(tx))
            }
            is TransactionInfoViewData.Custom -> with(custom()) {
                txStatus.setStatus(R.string.tx_list_contract_interaction, TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus))
                // Contract calls always pass true as the outgoing flag, with the value formatted
                // in the native symbol.
                txAction.setActionInfo(chain, true, TxFormat.nativeAmount(balanceFormatter, info.value, viewModel.nativeSymbol), info.to.value, info.to.name)
                bindData(this, tx)
            }
            is TransactionInfoViewData.SwapOrder -> with(custom()) {
                txStatus.setStatus(R.string.tx_list_swap_order, TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus))
                // Swap orders show no action row and instead link to the order's explorer page.
                txAction.visibility = View.GONE
                bindData(this, tx)
                binding.orderLink.visibility = View.VISIBLE
                binding.orderLink.setOnClickListener { openUrl(info.explorerUrl) }
            }
            else -> with(custom()) {
                txStatus.setStatus(R.string.tx_list_contract_interaction, TransactionListViewModel.statusText(tx.txStatus), TransactionListViewModel.statusColor(tx.txStatus))
                txAction.visibility = View.GONE
                bindData(this, tx)
            }
        }
    }

    private fun bindData(custom: TxDetailsCustomBinding, tx: TransactionDetailsViewData) = with(custom) {
        val data = tx.txData
        val hexData = data?.hexData
        txData.setData(hexData, TxFormat.dataSize(hexData), getString(R.string.tx_details_data))
        // Raw data hides when it is null, empty or just "0x", and its separator follows.
        txData.visibility = if (hexData.isNullOrEmpty() || hexData == "0x") View.GONE else View.VISIBLE
        txDataSeparator.visibility = txData.visibility
        val decoded = data?.dataDecoded
        txDataDecoded.visibility = if (decoded != null) View.VISIBLE else View.GONE
        txDataDecodedSeparator.visibility = txDataDecoded.visibility
        // The decoded row becomes tappable only when both the data and its decoded form exist.
        if (data != null && decoded != null) {
            txDataDecoded.name = decoded.method
            txDataDecoded.setOnClickListener { openAction(decoded, hexData, data.to.value, data.value, data.addressInfoIndex) }
        }
    }

    private fun openAction(
        decoded: DataDecoded,
        hexData: String?,
        to: pm.braverel.model.Solidity.Address,
        value: BigInteger,
        addressInfoIndex: Map<String, io.braverel.data.models.AddressInfo>?
    ) {
        // The address index is serialized once here and passed on as a string to whichever screen
        // opens.
        val index = paramSerializer.serializeAddressInfoIndex(addressInfoIndex)
        val multisend = decoded.parameters?.firstOrNull()?.valueDecoded
        // When the method equals TxFormat.MULTI_SEND and the first parameter carries decoded
        // values, those calls are listed. Any other method, or one without decoded values, opens
        // the single-call screen.
        val directions = if (decoded.method == TxFormat.MULTI_SEND && multisend != null) {
            TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
                chain, paramSerializer.serializeDecodedValues(multisend), index
            )
        } else {
            TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionDetailsActionFragment(
                chain, decoded.method, hexData, paramSerializer.serializeDecodedData(decoded),
                TxFormat.addressString(to), TxFormat.nativeAmount(balanceFormatter, value, viewModel.nativeSymbol), index
            )
        }
        findNavController().navigate(directions)
    }

    /**
     * Empty when the details are not multisig, which leaves a blank nonce in the rejection text.
     */
    private fun multisigNonce(tx: TransactionDetailsViewData): String =
        (tx.detailedExecutionInfo as? DetailedExecutionInfoViewData.MultisigExecutionDetails)?.nonce?.toString().orEmpty()

    /**
     * Each accessor inflates its stub on the first call and caches the binding, since inflating
     * the same stub a second time throws.
     */
    private fun transfer() = transferBinding ?: TxDetailsTransferBinding.bind(binding.stubTransfer.inflate()).also { transferBinding = it }
    private fun settings() = settingsBinding ?: TxDetailsSettingsChangeBinding.bind(binding.stubSettingsChange.inflate()).also { settingsBinding = it }
    private fun custom() = customBinding ?: TxDetailsCustomBinding.bind(binding.stubCustom.inflate()).also { customBinding = it }
    private fun rejection() = rejectionBinding ?: TxDetailsRejectionBinding.bind(binding.stubRejection.inflate()).also { rejectionBinding = it }

    /**
     * Medium date and time in the device's default locale.
     */
    private fun formatDate(date: java.util.Date) = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(date)

    private fun openUrl(url: String) {
        // Opening the link fails quietly, for example when no app can view the URL.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
