/*
 * Lets the user edit the nonce, gas limit and single gas price for a legacy fee. It mirrors the
 * EIP-1559 screen with one fee field. Arguments prefill the fields, each edit reruns the view
 * model's check, and saving stores a legacy fee in the previous back stack entry before popping.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTxEditFeeLegacyBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import java.math.BigInteger
import javax.inject.Inject

class TxEditFeeLegacyFragment : BaseViewBindingFragment<FragmentTxEditFeeLegacyBinding>() {

    @Inject
    lateinit var viewModel: TxEditFeeViewModel

    private val navArgs by lazy { TxEditFeeLegacyFragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.TX_EDIT_FEE_LEGACY

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTxEditFeeLegacyBinding =
        FragmentTxEditFeeLegacyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = navArgs.chain.name
            // Only on first creation; recreated fields keep their restored text.
            if (savedInstanceState == null) {
                nonceValue.setText(navArgs.nonce)
                gasLimitValue.setText(navArgs.gasLimit)
                gasPriceValue.setText(navArgs.gasPrice)
            }
            // Every change rechecks, so errors, save state and total track the input.
            listOf(nonceValue, gasLimitValue, gasPriceValue).forEach { field ->
                field.doAfterTextChanged { check() }
            }
            saveButton.setOnClickListener {
                // Rechecked on click. A valid result has a parsed nonce and gas limit, with the
                // fee in feesWei[0].
                val result = check()
                if (result.valid) {
                    TxEditFeeViewModel.setEditedFee(
                        findNavController(), result.nonce!!, result.gasLimit!!,
                        SafeExecution.Fees.Legacy(result.feesWei[0]!!)
                    )
                    // Comes after setEditedFee, which targets the entry below this one.
                    findNavController().navigateUp()
                }
            }
        }
        // Shows errors and the total for the prefilled values before any edit.
        check()
    }

    private fun check(): TxEditFeeViewModel.FeeCheck = with(binding) {
        val result = viewModel.check(
            nonceValue.text.toString(), navArgs.minNonce, gasLimitValue.text.toString(),
            gasPriceValue.text.toString()
        )
        nonceLayout.error = result.nonceError?.let { getString(it) }
        gasLimitLayout.error = result.gasLimitError?.let { getString(it) }
        gasPriceLayout.error = result.feeErrors[0]?.let { getString(it) }
        saveButton.isEnabled = result.valid
        // Gas limit times gas price, in Gwei: 50000 gas at 3 Gwei shows 150000.
        totalFeeLabel.text = result.totalFee?.let { getString(R.string.tx_edit_fee_total, TxEditFeeViewModel.weiToGwei(it)) } ?: ""
        result
    }
}
