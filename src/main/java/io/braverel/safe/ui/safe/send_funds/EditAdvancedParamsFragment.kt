/*
 * Form for the nonce and safeTxGas of a pending transfer. Its navigation arguments carry the
 * current, minimum and optional proposed values. validate is the one check run at start-up, on
 * every text change and on save. It sets field errors, enables the save button and returns the
 * parsed pair or null. Saving stores both values as strings in the previous back-stack entry's
 * savedStateHandle under ADVANCED_PARAMS and navigates up, where the caller can read them.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentEditAdvancedParamsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.setChainRibbon
import java.math.BigInteger

/** Edits the nonce (not below the safe's current one) and safeTxGas of a transfer; saving hands them back to the review. */
class EditAdvancedParamsFragment : BaseViewBindingFragment<FragmentEditAdvancedParamsBinding>() {

    private val navArgs by navArgs<EditAdvancedParamsFragmentArgs>()

    override fun screenId() = ScreenId.EDIT_ADVANCED_PARAMS

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditAdvancedParamsBinding =
        FragmentEditAdvancedParamsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.signing_advanced_params)
            chainRibbon.setChainRibbon(navArgs.chain)
            backButton.setOnClickListener { findNavController().navigateUp() }
            configHowtoLink.visibility = View.GONE
            txGasInfo.setLabel(getString(R.string.signing_safe_tx_gas))
            // The proposed gas hint appears only when the caller passed a proposed value.
            txGasInfo.setInfo(navArgs.proposedSafeTxGas?.let { getString(R.string.signing_safe_tx_gas_proposed, it) })
            // Fields are seeded only on first creation. After recreation the restored text fields
            // keep what the user typed.
            if (savedInstanceState == null) {
                nonceValue.setText(navArgs.safeNonce)
                txGasValue.setText(navArgs.safeTxGas ?: navArgs.proposedSafeTxGas ?: "0")
            }
            nonceValue.doAfterTextChanged { validate() }
            txGasValue.doAfterTextChanged { validate() }
            saveButton.setOnClickListener {
                val (nonce, safeTxGas) = validate() ?: return@setOnClickListener
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set(ADVANCED_PARAMS, bundleOf(NONCE to nonce.toString(), SAFE_TX_GAS to safeTxGas.toString()))
                findNavController().navigateUp()
            }
        }
        // Runs once before any edit, so the errors and button state already match the seeded
        // values.
        validate()
    }

    private fun validate(): Pair<BigInteger, BigInteger>? = with(binding) {
        val nonce = nonceValue.text?.toString()?.trim()?.toBigIntegerOrNull()
        val minNonce = BigInteger(navArgs.minSafeNonce)
        nonceLayout.error = when {
            nonce == null -> getString(R.string.signing_value_invalid)
            // Example: with minSafeNonce "7", typing 5 shows the too-low error naming 7. Typing 7
            // or more clears it, and blank or non-numeric text gets the invalid-value error.
            nonce < minNonce -> getString(R.string.signing_nonce_too_low, minNonce.toString())
            else -> null
        }
        // signum() >= 0 admits 0 but rejects -1, so a zero safeTxGas is valid.
        val safeTxGas = txGasValue.text?.toString()?.trim()?.toBigIntegerOrNull()?.takeIf { it.signum() >= 0 }
        txGasLayout.error = if (safeTxGas == null) getString(R.string.signing_value_invalid) else null
        // Nonce validity is read back from the error just set, so the nonce rules are written
        // once.
        val valid = nonceLayout.error == null && safeTxGas != null
        saveButton.isEnabled = valid
        // Both values are non-null whenever valid is true, because valid requires no nonce error
        // and a parsed gas.
        if (valid) nonce!! to safeTxGas!! else null
    }

    companion object {
        const val ADVANCED_PARAMS = "advanced_params"
        const val NONCE = "nonce"
        const val SAFE_TX_GAS = "safe_tx_gas"
    }
}
