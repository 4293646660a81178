/*
 * Asks for a name for a key that is about to be stored, shows the key's address and type badge,
 * and imports the key on Next. All key material arrives as navigation arguments and goes to the
 * view model unchanged. The view model answers with one view action: go to another screen, close
 * the import flow, ask for the passcode, or show an error. When a passcode result turns up in this
 * entry's saved state, the same import runs again with the current name.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerNameEnterBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import javax.inject.Inject

class OwnerEnterNameFragment : BaseViewBindingFragment<FragmentOwnerNameEnterBinding>() {

    @Inject
    lateinit var viewModel: OwnerEnterNameViewModel

    private val navArgs by navArgs<OwnerEnterNameFragmentArgs>()

    override fun screenId() = ScreenId.OWNER_ENTER_NAME

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerNameEnterBinding =
        FragmentOwnerNameEnterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address argument must parse as an address, otherwise the !! throws.
        val address = navArgs.ownerAddress.asEthereumAddress()!!
        val type = Owner.Type.from(navArgs.ownerType)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            newAddressBlockies.setAddress(address)
            newAddressHex.text = navArgs.ownerAddress
            keyType.setImageResource(type.iconRes())
            nextButton.isEnabled = !ownerNameEntry.text.isNullOrBlank()
            ownerNameEntry.doOnTextChanged { text, _, _, _ -> nextButton.isEnabled = !text.isNullOrBlank() }
            nextButton.setOnClickListener {
                // The button is disabled on tap, so a second tap cannot start a second import.
                // Only PasscodeRequired and ShowError turn it back on.
                nextButton.isEnabled = false
                importOwner(address, type)
            }
        }
        // The passcode result is read from this screen's own back stack entry.
        val resultHandle = findNavController().currentBackStackEntry?.savedStateHandle
        resultHandle?.getLiveData<Boolean>(EnterPasscodeFragment.PASSCODE_ENTERED)?.observe(viewLifecycleOwner) { entered ->
            if (entered == true) {
                // The value is removed before importing, so the LiveData replay does not start
                // another import when the view is recreated.
                resultHandle.remove<Boolean>(EnterPasscodeFragment.PASSCODE_ENTERED)
                importOwner(address, type)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // The action is cleared, so a recreated view does not repeat it.
            state.viewAction = null
            when (action) {
                is BaseStateViewModel.NavigateTo -> findNavController().navigate(action.navDirections)
                is BaseStateViewModel.CloseScreen -> closeImportFlow()
                is PasscodeRequired -> {
                    // The button is re-enabled so Next can be tapped again if the passcode screen
                    // is left without success.
                    binding.nextButton.isEnabled = true
                    // No action leads there: the destination's own id, with its default arguments.
                    findNavController().navigate(R.id.enterPasscodeFragment, Bundle())
                }
                is BaseStateViewModel.ShowError -> {
                    binding.ownerNameLayout.error = getString(R.string.owner_import_failed)
                    binding.nextButton.isEnabled = true
                }
            }
        }
    }

    private fun importOwner(address: Solidity.Address, type: Owner.Type) {
        viewModel.importOwner(
            address, binding.ownerNameEntry.text.toString().trim(), navArgs.ownerKey, type,
            navArgs.ownerSeedPhrase, navArgs.derivationPathWithIndex, navArgs.sourceFingerprint
        )
    }

    private fun closeImportFlow() {
        // Pops up to and including the add-options screen, which leaves the whole import flow. If
        // that screen is not on the back stack, popBackStack returns false and the screen only
        // navigates up.
        if (!findNavController().popBackStack(R.id.ownerAddOptionsFragment, true)) findNavController().navigateUp()
    }
}

/** The small badge that tells the key types apart. */
fun Owner.Type.iconRes(): Int = when (this) {
    // With no else branch, any new key type needs a branch here before this compiles.
    Owner.Type.IMPORTED -> R.drawable.owner_ic_key_imported
    Owner.Type.GENERATED -> R.drawable.owner_ic_key_generated
    Owner.Type.LEDGER_NANO_X -> R.drawable.owner_ic_key_ledger
    Owner.Type.KEYSTONE -> R.drawable.owner_ic_key_keystone
}
