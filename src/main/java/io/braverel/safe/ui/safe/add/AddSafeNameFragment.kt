/*
 * Second step of adding a safe. It shows the chosen address from the arguments as an identicon and
 * hex text, then asks for a name. Next is enabled once the name is not blank. It sends the
 * address, the name as typed and the chain to the view model, whose state actions drive the rest.
 * NavigateTo moves on, CloseScreen pops the whole flow back past chain selection, and ShowError
 * puts the message on the name field. Each handled action is cleared so that it is not replayed
 * when the view observes again.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAddSafeNameBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class AddSafeNameFragment : BaseViewBindingFragment<FragmentAddSafeNameBinding>() {

    @Inject
    lateinit var viewModel: AddSafeNameViewModel

    private val navArgs by navArgs<AddSafeNameFragmentArgs>()

    override fun screenId() = ScreenId.ADD_SAFE_NAME

    /**
     * Screen tracking reports the chain from the arguments instead of the active safe.
     */
    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddSafeNameBinding =
        FragmentAddSafeNameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            chainRibbon.setChainRibbon(navArgs.chain)
            newAddressBlockies.setAddress(navArgs.newAddress.asEthereumAddress())
            newAddressHex.text = navArgs.newAddress
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Starts disabled, and only a text change can enable it.
            nextButton.isEnabled = false
            addSafeNameEntry.doOnTextChanged { text, _, _, _ -> nextButton.isEnabled = !text.isNullOrBlank() }
            nextButton.setOnClickListener {
                // The name is passed as typed, without trimming. Any checks on it are left to the
                // view model, which may answer with InvalidName.
                viewModel.submitAddressAndName(navArgs.newAddress, addSafeNameEntry.text.toString(), navArgs.chain)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Disabled only while Loading(true) is pending. Any other action re-enables the button
            // whatever the field holds, which blocks a second submit while one is still running.
            binding.nextButton.isEnabled = !(action is BaseStateViewModel.Loading && action.isLoading)
            when (action) {
                is BaseStateViewModel.NavigateTo -> {
                    // Cleared before navigating so that a later redelivery of the same state does
                    // nothing.
                    state.viewAction = null
                    findNavController().navigate(action.navDirections)
                }
                is BaseStateViewModel.CloseScreen -> {
                    state.viewAction = null
                    // inclusive is true, so chainSelectionFragment and every screen above it are
                    // removed, which leaves the add-safe flow altogether.
                    findNavController().popBackStack(R.id.chainSelectionFragment, true)
                }
                is BaseStateViewModel.ShowError -> {
                    state.viewAction = null
                    // InvalidName gets a fixed message. Other errors use their own message, or the
                    // generic text when the message is null.
                    binding.addSafeNameLayout.error = when (action.error) {
                        is InvalidName -> getString(R.string.add_safe_invalid_name)
                        else -> action.error.message ?: getString(R.string.add_safe_error_generic)
                    }
                }
            }
        }
    }
}
