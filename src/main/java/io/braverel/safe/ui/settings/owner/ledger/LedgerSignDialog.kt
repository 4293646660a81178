/*
 * Starts a signature request when the dialog is first shown and waits for the view model's answer.
 * Signed hands the owner and signature to returnSignature. ShowError puts the message into the
 * verify label and leaves the dialog open. Cancel dismisses the dialog.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogLedgerSignBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseBottomSheetDialogFragment
import io.braverel.safe.ui.transactions.details.returnSignature
import javax.inject.Inject

/** Shows the hash while the device asks for approval; the signature goes back to the screen that asked for it. */
class LedgerSignDialog : BaseBottomSheetDialogFragment<DialogLedgerSignBinding>() {

    @Inject
    lateinit var viewModel: LedgerSignViewModel

    private val navArgs by navArgs<LedgerSignDialogArgs>()

    override fun screenId() = ScreenId.LEDGER_SIGN

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLedgerSignBinding =
        DialogLedgerSignBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            hash.text = navArgs.safeTxHash
            // The label reads as confirm or reject by the confirmation argument, which the device
            // list sets false only for a rejection.
            actionLabel.setText(if (navArgs.confirmation) R.string.ledger_sign_confirm else R.string.ledger_sign_reject)
            cancel.setOnClickListener { dismiss() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (val action = state.viewAction) {
                is Signed -> {
                    // Clearing the action on the held state keeps a later observer from acting on
                    // the same result again.
                    state.viewAction = null
                    returnSignature(navArgs.owner, action.signature)
                }
                is BaseStateViewModel.ShowError -> {
                    state.viewAction = null
                    binding.verifyLabel.text = getString(R.string.ledger_error, action.error.message)
                }
            }
        }
        // Only on first creation, so a restored dialog does not send a second request to the
        // device.
        if (savedInstanceState == null) viewModel.sign(navArgs.owner, navArgs.safeTxHash)
    }
}
