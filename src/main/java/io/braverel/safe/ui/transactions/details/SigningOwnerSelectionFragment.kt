/*
 * Owners come from OwnerListViewModel after loadOwners and are filtered by the missing signers in
 * the navigation arguments. A tap either returns the key at once, goes through
 * EnterPasscodeFragment first, or moves on to Ledger or Keystone signing. Results travel through
 * SavedStateHandles: this screen writes into the previous back stack entry, and the passcode
 * screen writes back into this one. When the passcode screen reports success, the remembered owner
 * is passed on with PASSCODE_ENTERED true.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerListBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.list.LocalOwners
import io.braverel.safe.ui.settings.owner.list.OwnerListAdapter
import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel
import io.braverel.safe.ui.settings.owner.list.OwnerViewData
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import javax.inject.Inject

/**
 * The local keys that may sign ([SigningOwnerSelectionFragmentArgs.missingSigners], all keys when null), each with its
 * key type. A key on the device is handed back to the screen before as [SELECTED_OWNER], after the passcode when it is
 * needed; a Ledger or Keystone key goes on to that device's signing.
 */
class SigningOwnerSelectionFragment : BaseViewBindingFragment<FragmentOwnerListBinding>() {

    @Inject
    lateinit var viewModel: OwnerListViewModel

    private val navArgs by navArgs<SigningOwnerSelectionFragmentArgs>()

    override fun screenId() = ScreenId.SIGNING_OWNER_SELECTION

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerListBinding =
        FragmentOwnerListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OwnerListAdapter(::onOwnerSelected)
        with(binding) {
            title.setText(R.string.signing_select_owner)
            addButton.visibility = View.GONE
            backButton.setOnClickListener { findNavController().navigateUp() }
            owners.layoutManager = LinearLayoutManager(requireContext())
            owners.adapter = adapter
            progress.visibility = View.VISIBLE
        }
        // Signer strings that don't parse as addresses are dropped. An empty list leaves no key to
        // show, so the placeholder appears.
        val signers = navArgs.missingSigners?.mapNotNull { it.asEthereumAddress() }
        // LiveData hands a new observer its current value at once. That value predates the
        // loadOwners call below, so it is skipped by identity and only states produced afterwards
        // are drawn.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            val action = state.viewAction as? LocalOwners ?: return@observe
            val owners = action.owners.filter { signers == null || it.address in signers }
            binding.progress.visibility = View.GONE
            binding.emptyPlaceholder.setText(R.string.signing_no_owner_key)
            binding.emptyPlaceholder.visibility = if (owners.isEmpty()) View.VISIBLE else View.GONE
            adapter.update(owners)
        }
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        // EnterPasscodeFragment writes PASSCODE_ENTERED and SELECTED_OWNER into this entry. Both
        // are removed before returning, so a recreated view doesn't hand the same owner back
        // twice.
        handle?.getLiveData<Boolean>(PASSCODE_ENTERED)?.observe(viewLifecycleOwner) { entered ->
            if (entered != true) return@observe
            handle.remove<Boolean>(PASSCODE_ENTERED)
            handle.remove<String>(SELECTED_OWNER)?.asEthereumAddress()?.let { returnOwner(it, true) }
        }
        viewModel.loadOwners()
    }

    private fun onOwnerSelected(owner: OwnerViewData) {
        val address = owner.address.asEthereumAddressChecksumString()
        val mode = navArgs.signingMode
        // Order matters here. EXECUTION returns the key whatever its type, and hardware keys go to
        // their device before any passcode check. Only keys kept on the device fall back to the
        // passcode or a straight return.
        when {
            mode == SigningMode.EXECUTION -> returnOwner(owner.address, false)
            // The Ledger route takes the mode as its name string, while the Keystone route takes
            // the enum itself.
            owner.type == Owner.Type.LEDGER_NANO_X -> findNavController().navigate(
                SigningOwnerSelectionFragmentDirections.actionSigningOwnerSelectionFragmentToLedgerDeviceListFragmet(mode.name, address, navArgs.safeTxHash)
            )
            owner.type == Owner.Type.KEYSTONE -> findNavController().navigate(
                SigningOwnerSelectionFragmentDirections.actionSigningOwnerSelectionFragmentToKeystoneRequestSignatureFragment(
                    mode, navArgs.chain, address, navArgs.safeTxHash
                )
            )
            viewModel.passcodeNeeded() -> findNavController().navigate(
                SigningOwnerSelectionFragmentDirections.actionSigningOwnerSelectionFragmentToEnterPasscodeFragment(address)
            )
            else -> returnOwner(owner.address, false)
        }
    }

    private fun returnOwner(owner: Solidity.Address, passcodeEntered: Boolean) {
        // Values are set before navigateUp so that the previous screen's observeSigningOwner finds
        // them when it comes back. The address goes as a checksum string, which that observer
        // parses again.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(PASSCODE_ENTERED, passcodeEntered)
            set(SELECTED_OWNER, owner.asEthereumAddressChecksumString())
        }
        findNavController().navigateUp()
    }
}
