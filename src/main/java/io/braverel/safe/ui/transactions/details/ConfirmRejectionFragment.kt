/*
 * Screen that confirms the rejection of a queued transaction. A tap on confirm disables the button
 * and asks the view model to pick a signer. The owner and signature that come back through
 * observeSigningOwner go to submitRejection. Each view action is then consumed once: it navigates
 * to signer selection, returns to the queue tab, or re-enables the button and shows a toast.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentConfirmRejectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class ConfirmRejectionFragment : BaseViewBindingFragment<FragmentConfirmRejectionBinding>() {

    @Inject
    lateinit var viewModel: ConfirmRejectionViewModel

    private val navArgs by navArgs<ConfirmRejectionFragmentArgs>()

    override fun screenId() = ScreenId.CONFIRM_REJECTION

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun viewModelProvider() = this

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConfirmRejectionBinding =
        FragmentConfirmRejectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.signing_reject_title)
            learnMore.visibility = View.GONE
            backButton.setOnClickListener { findNavController().navigateUp() }
            confirmRejection.setOnClickListener {
                // Disabled so repeated taps do not start several requests; NavigateTo and
                // ShowError turn it back on.
                confirmRejection.isEnabled = false
                viewModel.selectSigner(navArgs.txId)
            }
        }
        observeSigningOwner { owner, signature ->
            binding.confirmRejection.isEnabled = false
            viewModel.submitRejection(owner, signature)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // Cleared once consumed, so a new observer does not repeat the navigation or the toast
            // when the last state is delivered again.
            state.viewAction = null
            when (action) {
                is BaseStateViewModel.NavigateTo -> {
                    // Re-enabled before navigating, so the button works when the user comes back
                    // from signer selection.
                    binding.confirmRejection.isEnabled = true
                    findNavController().navigate(action.navDirections)
                }
                is ConfirmRejection -> findNavController().navigate(
                    ConfirmRejectionFragmentDirections.actionConfirmRejectionFragmentToTransactionsFragment(QUEUE_TAB)
                )
                is BaseStateViewModel.ShowError -> {
                    binding.confirmRejection.isEnabled = true
                    val error = action.error
                    // A TxRejectionFailed shows its cause's message (empty if there is none);
                    // other errors show their own message, or a generic one if that is null.
                    val message = if (error is TxRejectionFailed) getString(R.string.signing_rejection_failed, error.cause.message.orEmpty())
                    else error.message ?: getString(R.string.signing_error)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {
        /**
         * Matches TransactionsFragment.TAB_QUEUE, so after a rejection the transactions screen
         * opens on the queue.
         */
        private const val QUEUE_TAB = 0
    }
}
