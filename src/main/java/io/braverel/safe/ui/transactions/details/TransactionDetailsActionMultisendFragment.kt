/*
 * Lists the calls inside a multisend transaction, one tappable row each, and opens
 * TransactionDetailsActionFragment for the tapped call. The decoded values and address index come
 * as serialized navigation arguments. TransactionDetailsActionViewModel supplies known names and
 * the native currency symbol, and each state rebuilds the rows. The address index string is passed
 * on unchanged, so the single-call screen can name addresses the same way.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.transaction.ValueDecoded
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.ViewMultisendActionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.safe.utils.ParamSerializer
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class TransactionDetailsActionMultisendFragment : BaseViewBindingFragment<TxScreenBinding>() {

    @Inject
    lateinit var balanceFormatter: BalanceFormatter

    @Inject
    lateinit var paramSerializer: ParamSerializer

    @Inject
    lateinit var viewModel: TransactionDetailsActionViewModel

    private val navArgs by lazy { TransactionDetailsActionMultisendFragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.TRANSACTION_DETAILS_ACTION_MULTISEND

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TxScreenBinding =
        TxScreenBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.tx_details_multisend)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val known = state.viewAction as? TransactionDetailsActionViewModel.KnownNames
            // Until KnownNames arrives, the rows draw with no names and an empty symbol.
            showActions(known?.names.orEmpty(), known?.nativeSymbol.orEmpty())
        }
        viewModel.loadKnownNames()
    }

    private fun showActions(names: Map<Solidity.Address, String>, nativeSymbol: String) {
        // Cleared because each state rebuilds every row.
        binding.content.removeAllViews()
        val index = paramSerializer.deserializeAddressInfoIndex(navArgs.addressInfoIndex).orEmpty()
        val values = paramSerializer.deserializeDecodedValues(navArgs.decodedValues).orEmpty()
        val inflater = LayoutInflater.from(requireContext())
        values.forEachIndexed { position, value ->
            val row = ConstraintLayout(requireContext())
            val item = ViewMultisendActionBinding.inflate(inflater, row)
            // A known app name comes first, then the first address index entry whose key parses to
            // the same address.
            val name = names[value.to] ?: index.entries.firstOrNull { it.key.asEthereumAddress() == value.to }?.value?.name
            item.addressLabel.text = TxFormat.addressString(value.to)
            // Unnamed calls are numbered from one, so the value at position 0 reads as action 1.
            item.nameLabel.text = name ?: getString(R.string.tx_details_multisend_action, position + 1)
            // Calls with no decoded data show the transfer label.
            item.methodLabel.text = value.dataDecoded?.method ?: getString(R.string.tx_details_action_transfer)
            // The last row drops its divider; with three values, only positions 0 and 1 show one.
            item.divider.visibility = if (position == values.lastIndex) View.GONE else View.VISIBLE
            row.setOnClickListener { openAction(value, nativeSymbol) }
            binding.content.addView(row)
        }
    }

    /**
     * Builds the single-call arguments from one decoded value: the method or transfer label as
     * title, its raw data, and its decoded data reserialized. It also passes its recipient as a
     * string and its value formatted with the native symbol.
     */
    private fun openAction(value: ValueDecoded, nativeSymbol: String) {
        findNavController().navigate(
            TransactionDetailsActionMultisendFragmentDirections.actionTransactionDetailsActionMultisendFragmentToTransactionDetailsActionFragment(
                navArgs.chain,
                value.dataDecoded?.method ?: getString(R.string.tx_details_action_transfer),
                value.data,
                value.dataDecoded?.let { paramSerializer.serializeDecodedData(it) },
                TxFormat.addressString(value.to),
                TxFormat.nativeAmount(balanceFormatter, value.value, nativeSymbol),
                navArgs.addressInfoIndex
            )
        )
    }
}
