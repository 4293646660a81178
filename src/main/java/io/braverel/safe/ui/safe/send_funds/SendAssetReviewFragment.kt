/*
 * Shows the transfer under review from the navigation arguments and runs the send flow through
 * SendAssetReviewViewModel. Listeners and observers are attached first, and setArgs is called
 * last, which starts the estimate. Confirm leads to selectSigner and then a NavigateTo to the
 * signer selection screen. The signing result leads to submit and then a NavigateTo to the success
 * screen. Nonce and safeTxGas edited on the advanced screen come back as a Bundle in the back
 * stack entry's saved state handle and are handed to the view model. The confirm button stays
 * disabled while the view model has no nonce.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSendAssetReviewBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.details.observeSigningOwner
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class SendAssetReviewFragment : BaseViewBindingFragment<FragmentSendAssetReviewBinding>() {

    @Inject
    lateinit var viewModel: SendAssetReviewViewModel

    private val navArgs by navArgs<SendAssetReviewFragmentArgs>()
    private val chain get() = navArgs.chain

    override fun screenId() = ScreenId.SEND_ASSET_REVIEW

    override suspend fun chainId(): BigInteger? = chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun viewModelProvider() = this

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSendAssetReviewBinding =
        FragmentSendAssetReviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefix = viewModel.showChainPrefix()
        with(binding) {
            title.setText(R.string.signing_review_title)
            chainRibbon.setChainRibbon(chain)
            backButton.setOnClickListener { findNavController().navigateUp() }
            // The amount gets a leading minus before formatting, so amount "1.5" with symbol "ETH"
            // is passed to the string resource as "-1.5" and "ETH".
            transferAmount.setAmount(getString(R.string.signing_amount_with_symbol, "-" + navArgs.amount, navArgs.selectedAsset.symbol))
            fromAddressItem.setAddress(chain, navArgs.fromAddress.asEthereumAddress(), null, prefix)
            toAddressItemKnown.visibility = View.GONE
            toAddressItem.setAddress(chain, navArgs.toAddress.asEthereumAddress(), prefix)
            reviewAdvanced.name = getString(R.string.signing_advanced_params)
            reviewAdvanced.setOnClickListener {
                // Clicks do nothing until the estimate has set a nonce. When minNonce is absent
                // the nonce itself is sent as the minimum, so nonce 7 with no minNonce passes "7"
                // twice.
                val nonce = viewModel.nonce ?: return@setOnClickListener
                findNavController().navigate(
                    SendAssetReviewFragmentDirections.actionSendAssetReviewFragmentToEditAdvancedParamsFragment(
                        chain, nonce.toString(), (viewModel.minNonce ?: nonce).toString(),
                        viewModel.safeTxGas?.toString(), viewModel.proposedSafeTxGas?.toString()
                    )
                )
            }
            confirmButton.setOnClickListener {
                // The button is disabled at once so a second tap can't start another selection. It
                // is enabled again by NavigateTo or ShowError, or by showEstimation.
                confirmButton.isEnabled = false
                viewModel.selectSigner()
            }
        }
        // The edit screen writes its result into this entry's saved state handle under
        // ADVANCED_PARAMS.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Bundle>(EditAdvancedParamsFragment.ADVANCED_PARAMS)?.observe(viewLifecycleOwner) { params ->
            if (params == null) return@observe
            // The key is removed after it is read, because the LiveData keeps its value and would
            // hand the same bundle to a new observer, for example after the view is recreated.
            handle.remove<Bundle>(EditAdvancedParamsFragment.ADVANCED_PARAMS)
            // This throws if either key is missing from the bundle (the !! checks) or if the
            // string is not an integer (the BigInteger constructor).
            viewModel.updateAdvancedParams(
                BigInteger(params.getString(EditAdvancedParamsFragment.NONCE)!!), BigInteger(params.getString(EditAdvancedParamsFragment.SAFE_TX_GAS)!!)
            )
            showEstimation()
        }
        // Confirm is disabled while the proposal is being submitted with the chosen owner and the
        // optional signature.
        observeSigningOwner { owner, signature ->
            binding.confirmButton.isEnabled = false
            viewModel.submit(owner, signature)
        }
        // This runs before the state observer so that a recreated view at once shows a nonce the
        // view model already holds.
        showEstimation()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // The action is cleared after it is handled, so re-observing the state does not
            // navigate or toast again.
            state.viewAction = null
            when (action) {
                is EstimationDataLoaded -> showEstimation()
                is BaseStateViewModel.NavigateTo -> {
                    binding.confirmButton.isEnabled = true
                    findNavController().navigate(action.navDirections)
                }
                is BaseStateViewModel.ShowError -> {
                    // After an error, confirm is enabled again only if a nonce exists, so a failed
                    // estimate leaves it disabled.
                    binding.confirmButton.isEnabled = viewModel.nonce != null
                    Toast.makeText(requireContext(), action.error.message ?: getString(R.string.signing_error), Toast.LENGTH_LONG).show()
                }
            }
        }
        // setArgs returns early for equal arguments, so a recreated view does not estimate again
        // or reset edited values.
        viewModel.setArgs(navArgs)
    }

    /**
     * This shows the current nonce in the advanced row, or no value before estimation, and enables
     * confirm only when a nonce exists.
     */
    private fun showEstimation() {
        val nonce = viewModel.nonce
        binding.confirmButton.isEnabled = nonce != null
        binding.reviewAdvanced.value = nonce?.let { getString(R.string.signing_nonce_value, it.toString()) }
    }
}
