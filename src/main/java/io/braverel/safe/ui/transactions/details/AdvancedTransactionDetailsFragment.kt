/*
 * Shows a transaction's advanced execution parameters as a read-only list of labeled rows. The
 * navigation arguments supply the chain, a serialized execution-info string, an optional hash and
 * optional call data. onViewCreated deserializes the info and appends one row for each field that
 * is present into the binding's content container, in a fixed order. It then appends a data view
 * when the call data is long enough.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.transaction.Operation
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.details.view.LabeledValueItem
import io.braverel.safe.ui.transactions.details.view.TxDataView
import io.braverel.safe.utils.ParamSerializer
import java.math.BigInteger
import javax.inject.Inject

class AdvancedTransactionDetailsFragment : BaseViewBindingFragment<TxScreenBinding>() {

    @Inject
    lateinit var paramSerializer: ParamSerializer

    @Inject
    lateinit var settingsHandler: SettingsHandler

    /**
     * Lazy, so requireArguments runs only on first access, once the fragment's arguments are
     * attached; reading them at construction would throw.
     */
    private val navArgs by lazy { AdvancedTransactionDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.ADVANCED_TRANSACTION_DETAILS

    /**
     * The chain id comes straight from the navigation arguments, so it needs no loading despite
     * the suspend signature.
     */
    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TxScreenBinding =
        TxScreenBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.tx_details_advanced)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // deserialize may return null; then every info-based row below is skipped through the safe
        // calls, and only the hash and data can still appear.
        val info = ExecutionInfoParam.deserialize(navArgs.executionInfo)
        info?.nonce?.let { addRow(R.string.tx_details_advanced_nonce, it) }
        // Operation.valueOf throws IllegalArgumentException when the serialized name matches no
        // enum constant.
        info?.operation?.let { name -> addRow(R.string.tx_details_advanced_operation, Operation.valueOf(name).displayName()) }
        info?.safeTxGas?.let { addRow(R.string.tx_details_advanced_safe_tx_gas, it) }
        info?.baseGas?.let { addRow(R.string.tx_details_advanced_base_gas, it) }
        info?.gasPrice?.let { addRow(R.string.tx_details_advanced_gas_price, it) }
        info?.gasToken?.let { addRow(R.string.tx_details_advanced_gas_token, it) }
        info?.refundReceiver?.let { addRow(R.string.tx_details_advanced_refund_receiver, it) }
        info?.module?.let { addRow(R.string.tx_details_advanced_module, it) }
        info?.safeTxHash?.let { addRow(R.string.tx_details_advanced_safe_tx_hash, it) }
        // The hash comes from the navigation arguments rather than the execution info, so it can
        // show even when info is null.
        navArgs.hash?.let { addRow(R.string.tx_details_advanced_hash, it) }
        // Signatures are numbered from one, so index 0 produces a label formatted with 1.
        info?.signatures?.forEachIndexed { index, signature ->
            addRow(getString(R.string.tx_details_advanced_signature, index + 1), signature)
        }
        // Data of two characters or fewer, including an empty string, adds no data view.
        navArgs.data?.takeIf { it.length > 2 }?.let { data ->
            binding.content.addView(TxDataView(requireContext(), null).apply {
                setData(data, TxFormat.dataSize(data), getString(R.string.tx_details_data))
            })
        }
    }

    /**
     * Resolves a string resource id to text, then delegates to the String overload.
     */
    private fun addRow(label: Int, value: String) = addRow(getString(label), value)

    private fun addRow(label: String, value: String) {
        binding.content.addView(LabeledValueItem(requireContext(), null).apply { setValue(label, value) })
    }
}

/**
 * A when expression over the enum must be exhaustive, so adding an Operation constant fails
 * compilation here until it gets a display name.
 */
private fun Operation.displayName(): String =
    when (this) {
        Operation.CALL -> "call"
        Operation.DELEGATE -> "delegateCall"
    }
