/*
 * First step of adding a safe, on the chain given in the arguments. Tapping the address field
 * opens AddressInputHelper's dialog, with ENS and Unstoppable options as the view model allows for
 * that chain. The entered text comes back through onAddressInput, which parses it, stores the
 * address, and enables Next or shows an error. Next passes the checksummed address to
 * viewModel.validate. The resulting state actions drive the spinner, navigation and error display.
 * Each handled action is cleared from the state, so a LiveData redelivery, such as when returning
 * to this screen, does not repeat it.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAddSafeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import javax.inject.Inject

class AddSafeFragment : BaseViewBindingFragment<FragmentAddSafeBinding>() {

    @Inject
    lateinit var viewModel: AddSafeViewModel

    private val navArgs by navArgs<AddSafeFragmentArgs>()
    private val chain get() = navArgs.chain
    /**
     * A fragment field, not part of the view, so it survives a trip to the next screen and back
     * and re-enables Next when the view is rebuilt.
     */
    private var address: Solidity.Address? = null

    /**
     * Set up at construction time. It reports the entered text back through onAddressInput.
     */
    private val addressInput = AddressInputHelper(this, ::onAddressInput)

    override fun screenId() = ScreenId.ADD_SAFE

    /**
     * Screen tracking uses the chain from the arguments instead of the active safe.
     */
    override suspend fun chainId(): BigInteger? = chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddSafeBinding =
        FragmentAddSafeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            chainRibbon.setChainRibbon(chain)
            progress.isVisible = false
            backButton.setOnClickListener { findNavController().navigateUp() }
            nextButton.isEnabled = address != null
            nextButton.setOnClickListener {
                // The address is sent as a checksum string, and a tap with no parsed address does
                // nothing.
                address?.let { viewModel.validate(it.asEthereumAddressChecksumString(), chain) }
            }
            addSafeAddressInputLayout.setOnClickListener {
                addressInput.showDialog(chain, viewModel.enableEns(chain), viewModel.enableUnstoppable(chain))
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // The spinner shows only for Loading(true). Every other action hides it.
            binding.progress.isVisible = action is BaseStateViewModel.Loading && action.isLoading
            when (action) {
                is BaseStateViewModel.NavigateTo -> {
                    // Cleared before navigating, so coming back to this screen does not fire the
                    // navigation again.
                    state.viewAction = null
                    findNavController().navigate(action.navDirections)
                }
                is BaseStateViewModel.ShowError -> {
                    state.viewAction = null
                    // After a validation error, the user must enter the address again before Next
                    // is enabled.
                    binding.nextButton.isEnabled = false
                    // The error is shown next to the last parsed address, as a checksum string.
                    binding.addSafeAddressInputLayout.setError(errorMessage(action.error), address?.asEthereumAddressChecksumString())
                }
            }
        }
    }

    private fun onAddressInput(input: String) {
        try {
            // Parsing depends on the chain, so one address text can be valid on one chain and fail
            // on another, for example because of its chain prefix.
            val parsed = parseAddress(input, chain)
            address = parsed
            binding.addSafeAddressInputLayout.setNewAddress(parsed)
            binding.nextButton.isEnabled = true
        } catch (e: IllegalArgumentException) {
            address = null
            binding.nextButton.isEnabled = false
            binding.addSafeAddressInputLayout.setError(errorMessage(e), input)
        }
    }

    /**
     * Maps known error types to messages. The chain-specific messages include the chain's
     * shortName or name. Unknown errors use their own message, or the generic one when the message
     * is null.
     */
    private fun errorMessage(error: Throwable): String = when (error) {
        is InvalidSafeAddress -> getString(R.string.add_safe_invalid_address)
        is WrongChainPrefix -> getString(R.string.add_safe_wrong_chain_prefix, chain.shortName)
        is UsedSafeAddress -> getString(R.string.add_safe_used_address)
        is NotASafeAddress -> getString(R.string.add_safe_not_a_safe, chain.name)
        else -> error.message ?: getString(R.string.add_safe_error_generic)
    }
}
