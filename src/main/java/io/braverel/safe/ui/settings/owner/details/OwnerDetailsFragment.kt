/*
 * Shows one owner key's name, address, QR code and type, and lets the user rename, export or
 * remove it. Once the observer is in place, the screen asks the view model for the details, which
 * come back as ShowOwnerDetails. Export and removal go through the view model, which answers with
 * navigation or CloseScreen. A passcode result found in this entry's saved state is passed on to
 * onPasscodeEntered with the address.
 */
package io.braverel.safe.ui.settings.owner.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogRemoveBinding
import io.braverel.safe.databinding.FragmentOwnerDetailsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment
import io.braverel.safe.ui.settings.owner.iconRes
import pm.braverel.utils.asEthereumAddress
import javax.inject.Inject

class OwnerDetailsFragment : BaseViewBindingFragment<FragmentOwnerDetailsBinding>() {

    @Inject
    lateinit var viewModel: OwnerDetailsViewModel

    private val navArgs by navArgs<OwnerDetailsFragmentArgs>()

    override fun screenId() = ScreenId.OWNER_DETAILS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerDetailsBinding =
        FragmentOwnerDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner argument must parse as an address, otherwise the !! throws.
        val address = navArgs.owner.asEthereumAddress()!!
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            ownerAddress.address = address
            ownerName.setOnClickListener {
                // The edit screen gets the address string as it came in, not the parsed address.
                findNavController().navigate(
                    OwnerDetailsFragmentDirections.actionOwnerDetailsFragmentToOwnerEditNameFragment(navArgs.owner)
                )
            }
            exportButton.setOnClickListener { viewModel.startExportFlow(address) }
            removeButton.setOnClickListener { confirmRemoval(address) }
        }
        val resultHandle = findNavController().currentBackStackEntry?.savedStateHandle
        resultHandle?.getLiveData<Boolean>(EnterPasscodeFragment.PASSCODE_ENTERED)?.observe(viewLifecycleOwner) { entered ->
            if (entered == true) {
                // The value is removed first, so the LiveData replay does not call
                // onPasscodeEntered again when the view is recreated.
                resultHandle.remove<Boolean>(EnterPasscodeFragment.PASSCODE_ENTERED)
                viewModel.onPasscodeEntered(address)
            }
        }
        // The view model can outlive this view, so the state it holds now belongs to an earlier
        // view and is skipped. Only states posted after this point are handled.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            val action = state.viewAction ?: return@observe
            // Navigation and CloseScreen are handled once and cleared, while the details action is
            // left on the state.
            if (action !is ShowOwnerDetails) state.viewAction = null
            when (action) {
                is ShowOwnerDetails -> showDetails(action.ownerDetails)
                is BaseStateViewModel.NavigateTo -> findNavController().navigate(action.navDirections)
                is BaseStateViewModel.CloseScreen -> findNavController().navigateUp()
            }
        }
        // Each new view asks for the details again, because the state that was present when it
        // started is skipped.
        viewModel.loadOwnerDetails(address)
    }

    private fun showDetails(details: OwnerDetails) {
        with(binding) {
            // A stored owner without a name shows the unnamed label.
            ownerName.value = details.name ?: getString(R.string.owner_unnamed)
            ownerQrCode.setImageBitmap(details.qrCode)
            ownerTypeImage.setImageResource(details.ownerType.iconRes())
            ownerType.value = getString(details.ownerType.label())
            // GONE, not INVISIBLE, so the button takes up no space for keys that cannot be
            // exported.
            exportButton.visibility = if (details.exportable) View.VISIBLE else View.GONE
        }
    }

    private fun confirmRemoval(address: pm.braverel.model.Solidity.Address) {
        // Inflated with no parent, because the dialog attaches the view itself through setView.
        val dialogBinding = DialogRemoveBinding.inflate(layoutInflater, null, false)
        dialogBinding.message.text = getString(R.string.owner_remove_message)
        // Cancel has no listener and only dismisses the dialog. Remove hands the address to the
        // view model, whose answer reaches the state observer.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.owner_remove_title)
            .setView(dialogBinding.root)
            .setNegativeButton(R.string.owner_cancel, null)
            .setPositiveButton(R.string.owner_remove) { _, _ -> viewModel.removeOwner(address) }
            .show()
    }
}

private fun Owner.Type.label(): Int = when (this) {
    // With no else branch, any new key type needs a label here before this compiles.
    Owner.Type.IMPORTED -> R.string.owner_type_imported
    Owner.Type.GENERATED -> R.string.owner_type_generated
    Owner.Type.LEDGER_NANO_X -> R.string.owner_type_ledger
    Owner.Type.KEYSTONE -> R.string.owner_type_keystone
}
