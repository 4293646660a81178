/*
 * The Unstoppable domain variant of NameInputDialog. It inflates its own binding and passes those
 * views to the shared setUp, which handles typing, debounce and confirm. Resolution goes through
 * UnstoppableInputViewModel with the chain from the arguments. A DomainResolutionError is shown as
 * a domain-not-found message that includes the typed text.
 */
package io.braverel.safe.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogUnstoppableInputBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.model.Solidity
import javax.inject.Inject

class UnstoppableInputDialog : NameInputDialog() {

    @Inject
    lateinit var viewModel: UnstoppableInputViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window it is null.
     */
    private var binding: DialogUnstoppableInputBinding? = null

    override fun screenId() = ScreenId.UNSTOPPABLE_INPUT

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogUnstoppableInputBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The force-unwrap holds because onCreateView has just assigned the binding.
        with(binding!!) {
            chainRibbon.setChainRibbon(chain)
            // The progress and image views passed here keep their ENS-style ids from the layout
            // binding.
            setUp(
                dialogUnstoppableInputDomain, dialogUnstoppableDomainLayout, dialogEnsInputProgress, successViews,
                dialogUnstoppableInputAddress, dialogEnsInputAddressImage, confirmButton, backButton
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Receives text that setUp has already trimmed. The view model trims it again before calling
     * the repository.
     */
    override suspend fun resolve(input: String): Solidity.Address = viewModel.processInput(input, chain)

    /**
     * Any error other than a domain resolution error shows its own message, or a generic one when
     * the message is null.
     */
    override fun errorMessage(error: Throwable, input: String): String =
        if (error is DomainResolutionError) getString(R.string.address_input_domain_not_found, input)
        else error.message ?: getString(R.string.add_safe_error_generic)

    companion object {
        // Builds the dialog with its chain argument and callback set through withArgs.
        fun create(chain: Chain, callback: (Solidity.Address) -> Unit) = UnstoppableInputDialog().withArgs(chain, callback)
    }
}
