/*
 * Shows the screen that follows a sent execution: a fixed title and description, and both the done
 * button and the system back button return to the transaction details screen.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTxSuccessBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class TxSuccessFragment : BaseViewBindingFragment<FragmentTxSuccessBinding>() {

    override fun screenId(): ScreenId? = ScreenId.TX_SUCCESS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTxSuccessBinding =
        FragmentTxSuccessBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.tx_success_title)
        binding.description.setText(R.string.tx_success_description)
        binding.doneButton.setOnClickListener { backToDetails() }
        // The callback is tied to the view's lifecycle and goes away with the view; while active
        // it replaces the default back action, so back skips every screen between this one and the
        // details screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backToDetails() }
    }

    // The details screen underneath reloads and shows the transaction as pending, then executed.
    private fun backToDetails() {
        // Inclusive false keeps the details screen on top; if it is not on the back stack, nothing
        // is popped.
        findNavController().popBackStack(R.id.transactionDetailsFragment, false)
    }
}
