/*
 * Lets the user edit the nonce, gas limit and EIP-1559 fees of an execution. Fields start from the
 * navigation arguments, and each edit reruns the view model's check to update field errors, the
 * save button and the total. Saving hands the values back through setEditedFee, then pops the
 * screen.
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
import io.braverel.safe.databinding.FragmentTxEditFeeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import java.math.BigInteger
import javax.inject.Inject

class TxEditFee1559Fragment : BaseViewBindingFragment<FragmentTxEditFeeBinding>() {

    @Inject
    lateinit var viewModel: TxEditFeeViewModel

    private val navArgs by lazy { TxEditFee1559FragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.TX_EDIT_FEE1559

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTxEditFeeBinding =
        FragmentTxEditFeeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = navArgs.chain.name
            // Prefills only on first creation, so text the fields restored after recreation is
            // kept.
            if (savedInstanceState == null) {
                nonceValue.setText(navArgs.nonce)
                gasLimitValue.setText(navArgs.gasLimit)
                maxPriorityFeeValue.setText(navArgs.maxPriorityFee)
                maxFeeValue.setText(navArgs.maxFee)
            }
            // Rechecks on every change, so errors and the save button follow the typing.
            listOf(nonceValue, gasLimitValue, maxPriorityFeeValue, maxFeeValue).forEach { field ->
                field.doAfterTextChanged { check() }
            }
            saveButton.setOnClickListener {
                // Checked again rather than trusting the button state. A valid result has every
                // value non-null, since each failed parse sets an error. feesWei keeps the
                // argument order: priority fee, then max fee.
                val result = check()
                if (result.valid) {
                    TxEditFeeViewModel.setEditedFee(
                        findNavController(), result.nonce!!, result.gasLimit!!,
                        SafeExecution.Fees.Eip1559(result.feesWei[0]!!, result.feesWei[1]!!)
                    )
                    // Pops only after setEditedFee, which writes into the entry below this one.
                    findNavController().navigateUp()
                }
            }
        }
        // Shows errors and the total for the prefilled values at once.
        check()
    }

    private fun check(): TxEditFeeViewModel.FeeCheck = with(binding) {
        // Fee order matters: the view model flags the second field when the first is larger.
        val result = viewModel.check(
            nonceValue.text.toString(), navArgs.minNonce, gasLimitValue.text.toString(),
            maxPriorityFeeValue.text.toString(), maxFeeValue.text.toString()
        )
        nonceLayout.error = result.nonceError?.let { getString(it) }
        gasLimitLayout.error = result.gasLimitError?.let { getString(it) }
        maxPriorityFeeLayout.error = result.feeErrors[0]?.let { getString(it) }
        maxFeeLayout.error = result.feeErrors[1]?.let { getString(it) }
        saveButton.isEnabled = result.valid
        // The total is gas limit times max fee, in Gwei: 21000 gas at 2 Gwei shows 42000. It is
        // empty while any field is invalid.
        totalFeeLabel.text = result.totalFee?.let { getString(R.string.tx_edit_fee_total, TxEditFeeViewModel.weiToGwei(it)) } ?: ""
        result
    }
}
