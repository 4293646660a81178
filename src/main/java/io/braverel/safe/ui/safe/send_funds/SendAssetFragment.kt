/*
 * Send screen for one asset on one chain, both taken from the navigation arguments. The recipient
 * arrives only through AddressInputHelper and parseAddress, and the amount comes from the amount
 * view. updateButtons re-checks both after each change to enable the next and review buttons.
 * SendAssetViewModel supplies the sender row as a SenderLoaded action after loadSender, and it
 * answers review with navigation or an error shown as a toast.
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
import io.braverel.safe.databinding.FragmentSendAssetBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.safe.add.AddressInputHelper
import io.braverel.safe.ui.safe.add.WrongChainPrefix
import io.braverel.safe.ui.safe.add.parseAddress
import io.braverel.safe.utils.setChainRibbon
import java.math.BigInteger
import javax.inject.Inject

/** The recipient (typed, pasted, scanned or resolved from a name) and the amount of the chosen asset. */
class SendAssetFragment : BaseViewBindingFragment<FragmentSendAssetBinding>() {

    @Inject
    lateinit var viewModel: SendAssetViewModel

    private val navArgs by navArgs<SendAssetFragmentArgs>()
    /**
     * Both getters read the navigation arguments on each use, so they are only valid once the
     * fragment has its arguments.
     */
    private val chain get() = navArgs.chain
    private val asset get() = navArgs.selectedAsset

    /**
     * This is a property initializer, so it runs while the fragment is constructed. The helper's
     * result launcher is therefore registered before the fragment starts.
     */
    private val addressInput = AddressInputHelper(this, ::onAddressInput)

    override fun screenId() = ScreenId.SEND_ASSET

    override suspend fun chainId(): BigInteger? = chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSendAssetBinding =
        FragmentSendAssetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = getString(R.string.signing_send_title, asset.symbol)
            chainRibbon.setChainRibbon(chain)
            backButton.setOnClickListener { findNavController().navigateUp() }
            balanceValue.text = getString(R.string.signing_amount_with_symbol, asset.balanceFormatted, asset.symbol)
            assetSendAmount.setAssetSymbol(asset.symbol)
            assetSendAmount.doOnAmountChanged { updateButtons() }
            sendMax.setOnClickListener { assetSendAmount.amount = SendAssetViewModel.maxAmount(asset) }
            recipientAddressInputLayout.setOnClickListener {
                // Whether the ENS and domain options appear is asked of the view model for this
                // chain each time the sheet opens.
                addressInput.showDialog(chain, viewModel.enableEns(chain), viewModel.enableUnstoppable(chain))
            }
            nextButton.setOnClickListener { review() }
            reviewButton.setOnClickListener { review() }
        }
        // Runs once before any input: with no recipient yet, both buttons start disabled.
        updateButtons()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Nulling the action stops it from firing again when the observer receives the same
            // state once more.
            state.viewAction = null
            when (action) {
                is SendAssetViewModel.SenderLoaded ->
                    binding.senderItem.setAddress(chain, action.safe.address, action.safe.localName, viewModel.showChainPrefix())
                is BaseStateViewModel.NavigateTo -> findNavController().navigate(action.navDirections)
                is BaseStateViewModel.ShowError ->
                    Toast.makeText(requireContext(), action.error.message ?: getString(R.string.signing_error), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.loadSender()
    }

    private fun onAddressInput(input: String) {
        try {
            binding.recipientAddressInputLayout.setNewAddress(parseAddress(input, chain))
        } catch (e: IllegalArgumentException) {
            // WrongChainPrefix gets a message naming the expected shortName. Any other parse
            // failure, such as InvalidSafeAddress, gets the generic invalid-address message.
            val message = if (e is WrongChainPrefix) getString(R.string.signing_wrong_chain_prefix, chain.shortName)
            else getString(R.string.signing_invalid_address)
            // The rejected text stays visible while address becomes null, and that disables
            // review.
            binding.recipientAddressInputLayout.setError(message, input)
        }
        updateButtons()
    }

    /** Marks a wrong amount on its field; review is enabled once recipient and amount are right. */
    private fun updateButtons(): Boolean = with(binding) {
        val amount = assetSendAmount.amount
        // A blank amount shows no error yet still keeps ready false, so an untouched field is not
        // flagged as wrong.
        val error = if (amount.isBlank()) null else SendAssetViewModel.amountError(amount, asset)
        assetSendAmount.setError(error?.let { getString(it) })
        // Ready needs all three: a parsed recipient, a non-blank amount and no amount error.
        val ready = recipientAddressInputLayout.address != null && amount.isNotBlank() && error == null
        nextButton.isEnabled = ready
        reviewButton.isEnabled = ready
        ready
    }

    private fun review() {
        // Without a recipient the tap does nothing.
        val recipient = binding.recipientAddressInputLayout.address ?: return
        // The checks run again at tap time rather than relying on the button state, and review
        // gets the amount text exactly as entered.
        if (updateButtons()) viewModel.review(chain, asset, recipient, binding.assetSendAmount.amount)
    }
}
