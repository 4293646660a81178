/*
 * Draws one decoded contract call as rows: an optional amount and recipient, each decoded
 * parameter as a named address, a flattened list or plain text, and then the raw call data. All
 * inputs arrive as navigation arguments; the decoded data and address index come as strings that
 * ParamSerializer turns back into objects. Names come from TransactionDetailsActionViewModel, and
 * each new state redraws the whole content. Addresses first shown without names therefore gain
 * them once KnownNames arrives.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.Chain
import io.braverel.data.models.transaction.DataDecoded
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.ViewLabeledArrayItemBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.view.NamedAddressItem
import io.braverel.safe.ui.transactions.details.view.LabeledValueItem
import io.braverel.safe.ui.transactions.details.view.TxDataView
import io.braverel.safe.utils.ParamSerializer
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class TransactionDetailsActionFragment : BaseViewBindingFragment<TxScreenBinding>() {

    @Inject
    lateinit var paramSerializer: ParamSerializer

    @Inject
    lateinit var viewModel: TransactionDetailsActionViewModel

    /**
     * Read lazily from the fragment's arguments on first use.
     */
    private val navArgs by lazy { TransactionDetailsActionFragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.TRANSACTION_DETAILS_ACTION

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TxScreenBinding =
        TxScreenBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = navArgs.action
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val names = (state.viewAction as? TransactionDetailsActionViewModel.KnownNames)?.names.orEmpty()
            showAction(names)
        }
        viewModel.loadKnownNames()
    }

    private fun showAction(names: Map<Solidity.Address, String>) {
        val content = binding.content
        // Cleared first because showAction runs again on each state and would otherwise stack
        // duplicate rows.
        content.removeAllViews()
        val chain = navArgs.chain
        val index = paramSerializer.deserializeAddressInfoIndex(navArgs.addressInfoIndex).orEmpty()
        // The amount and To rows appear only when the address argument parses. The amount comes
        // first when it is present.
        navArgs.address?.asEthereumAddress()?.let { address ->
            navArgs.amount?.let { content.addView(labeledValue(getString(R.string.tx_details_action_amount), it)) }
            content.addView(namedAddress(chain, getString(R.string.tx_details_action_to), address, names, index))
        }
        val decoded: DataDecoded? = navArgs.decodedData?.let { paramSerializer.deserializeDecodedData(it) }
        decoded?.parameters?.forEach { param ->
            val label = "${param.name}(${param.type}):"
            val value = param.value
            // Only string values of parameters typed address become named address rows. A string
            // that fails to parse falls through to plain text.
            val address = (value as? String)?.takeIf { param.type == "address" }?.asEthereumAddress()
            when {
                address != null -> content.addView(namedAddress(chain, label, address, names, index))
                value is List<*> -> content.addView(arrayItem(label, value.filterNotNull()))
                else -> content.addView(labeledValue(label, value?.toString().orEmpty()))
            }
        }
        // Data of two characters or fewer, such as "0x", counts as no call data and is not shown.
        navArgs.data?.takeIf { it.length > 2 }?.let { data ->
            content.addView(TxDataView(requireContext(), null).apply {
                setData(data, TxFormat.dataSize(data), getString(R.string.tx_details_data))
            })
        }
    }

    private fun labeledValue(label: String, value: String) =
        LabeledValueItem(requireContext(), null).apply { setValue(label, value) }

    private fun namedAddress(
        chain: Chain,
        label: String,
        address: Solidity.Address,
        names: Map<Solidity.Address, String>,
        index: Map<String, AddressInfo>
    ): View {
        val wrapper = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        wrapper.addView(TextView(requireContext()).apply { text = label })
        // The app's own names win. Otherwise the first index entry whose key parses to this
        // address supplies the name, and with neither the address shows unnamed.
        val name = names[address] ?: index.entries.firstOrNull { it.key.asEthereumAddress() == address }?.value?.name
        wrapper.addView(NamedAddressItem(requireContext(), null).apply { setAddress(chain, address, name) })
        return wrapper
    }

    private fun arrayItem(label: String, values: List<Any>): View {
        val wrapper = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val item = ViewLabeledArrayItemBinding.inflate(LayoutInflater.from(requireContext()), wrapper)
        item.arrayItemLabel.text = label
        addValues(item.arrayItemValues, values)
        return wrapper
    }

    /**
     * Flattens nested lists in order and drops nulls, so [[1, 2], [3]] yields three rows: 1, 2 and
     * 3.
     */
    private fun addValues(container: LinearLayout, values: List<Any>) {
        values.forEach { value ->
            if (value is List<*>) addValues(container, value.filterNotNull())
            else container.addView(TextView(requireContext()).apply { text = value.toString() })
        }
    }
}
