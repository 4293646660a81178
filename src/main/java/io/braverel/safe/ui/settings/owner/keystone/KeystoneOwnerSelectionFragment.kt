/*
 * Lists owner addresses derived from the scanned Keystone keys and lets the user pick one to name.
 * Loading starts in onViewCreated from the navigation arguments. Each DerivedOwners action is
 * rendered into OwnerSelectionAdapter, and further pages come through loadMoreOwners. The
 * adapter's selection callback is what enables next. On next, the picked index goes back to the
 * view model for the owner and its derivation path, which go to the name entry screen with the
 * scan's fingerprint.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.data.models.Owner
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentKeystoneOwnerSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.selection.DerivedOwners
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionAdapter
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class KeystoneOwnerSelectionFragment : BaseViewBindingFragment<FragmentKeystoneOwnerSelectionBinding>() {

    @Inject
    lateinit var viewModel: KeystoneOwnerSelectionViewModel

    private val navArgs by navArgs<KeystoneOwnerSelectionFragmentArgs>()
    private lateinit var adapter: OwnerSelectionAdapter

    override fun screenId() = ScreenId.KEYSTONE_OWNER_SELECTION

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKeystoneOwnerSelectionBinding =
        FragmentKeystoneOwnerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next is enabled only while the adapter reports a selection; a null selection disables it
        // again.
        adapter = OwnerSelectionAdapter { binding.nextButton.isEnabled = it != null }
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            owners.layoutManager = LinearLayoutManager(requireContext())
            owners.adapter = adapter
            nextButton.isEnabled = false
            // Progress shows from the start because loadOwners is called at the end of this
            // method.
            progress.visibility = View.VISIBLE
            showMoreOwners.visibility = View.GONE
            // Hides the button and shows progress until the next DerivedOwners or ShowError action
            // arrives.
            showMoreOwners.setOnClickListener {
                showMoreOwners.visibility = View.GONE
                progress.visibility = View.VISIBLE
                viewModel.loadMoreOwners()
            }
            // With no selection, the tap does nothing.
            nextButton.setOnClickListener { adapter.selectedIndex?.let { onOwnerPicked(it) } }
        }
        // LiveData hands a new observer the current value at once. Skipping the state held before
        // observing keeps an old action from being rendered again when the view is recreated.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            // Actions of any other type are ignored; on ShowError only the progress is hidden.
            when (val action = state.viewAction) {
                is DerivedOwners -> {
                    adapter.update(action.owners)
                    binding.progress.visibility = View.GONE
                    binding.showMoreOwners.visibility = if (action.hasMore) View.VISIBLE else View.GONE
                }
                is BaseStateViewModel.ShowError -> binding.progress.visibility = View.GONE
            }
        }
        // Runs on every view creation, with whichever of hdKey and multiHDKeys was passed.
        viewModel.loadOwners(navArgs.hdKey, navArgs.multiHDKeys)
    }

    private fun onOwnerPicked(index: Int) {
        val (owner, path) = viewModel.owner(index)
        // Coming from OwnerInfoKeystoneFragment, exactly one of the two arguments is set, so this
        // is the single key's source fingerprint or the set's master fingerprint.
        val fingerprint = navArgs.hdKey?.sourceFingerprint ?: navArgs.multiHDKeys?.masterFingerprint
        // ownerKey is an empty string for this type. The owner is described instead by its
        // address, derivation path and fingerprint; KeystoneSignViewModel later reads a derivation
        // path and source fingerprint from the stored owner to build its request.
        findNavController().navigate(
            KeystoneOwnerSelectionFragmentDirections.actionKeystoneOwnerSelectionFragmentToOwnerEnterNameFragment(
                ownerAddress = owner.address.asEthereumAddressChecksumString(),
                ownerKey = "",
                ownerType = Owner.Type.KEYSTONE.value,
                derivationPathWithIndex = path,
                sourceFingerprint = fingerprint
            )
        )
    }
}
