/*
 * Screen where the user picks which address to import from a private key or a seed phrase.
 * onViewCreated builds the adapter, whose callback enables Next only while a row is picked. It
 * then observes the view model and asks it for the first owners. Each DerivedOwners state refills
 * the adapter and shows the more-button when another page exists. Next passes the picked index to
 * onOwnerPicked, which sends the address and key to the naming screen, adding the phrase and
 * derivation path only for seed phrases.
 */
package io.braverel.safe.ui.settings.owner.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.data.models.Owner
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class OwnerSelectionFragment : BaseViewBindingFragment<FragmentOwnerSelectionBinding>() {

    @Inject
    lateinit var viewModel: OwnerSelectionViewModel

    private val navArgs by navArgs<OwnerSelectionFragmentArgs>()
    private lateinit var adapter: OwnerSelectionAdapter
    /**
     * Last list given to the adapter; onOwnerPicked indexes it with the adapter's picked index.
     */
    private var loadedOwners: List<DerivedOwner> = emptyList()

    override fun screenId() = ScreenId.OWNER_SELECTION

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerSelectionBinding =
        FragmentOwnerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OwnerSelectionAdapter { binding.nextButton.isEnabled = it != null }
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            owners.layoutManager = LinearLayoutManager(requireContext())
            owners.adapter = adapter
            // Off until the adapter reports a pick.
            nextButton.isEnabled = false
            progress.visibility = View.VISIBLE
            showMoreOwners.visibility = View.GONE
            showMoreOwners.setOnClickListener {
                // The button stays gone while a page loads, so no second page request can start
                // before the state arrives.
                showMoreOwners.visibility = View.GONE
                progress.visibility = View.VISIBLE
                viewModel.loadMoreOwners()
            }
            nextButton.setOnClickListener { adapter.selectedIndex?.let { onOwnerPicked(it) } }
        }
        // The view model outlives this screen: a state from an earlier phrase is skipped.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            when (val action = state.viewAction) {
                is DerivedOwners -> {
                    loadedOwners = action.owners
                    adapter.update(action.owners)
                    binding.progress.visibility = View.GONE
                    binding.showMoreOwners.visibility = if (action.hasMore) View.VISIBLE else View.GONE
                }
                is BaseStateViewModel.ShowError -> binding.progress.visibility = View.GONE
            }
        }
        // Runs on every view creation; the view model clears its list first, so the rows are
        // rebuilt from the start.
        viewModel.loadFirstDerivedOwners(navArgs.privateKey, navArgs.seedPhrase)
    }

    private fun onOwnerPicked(index: Int) {
        // A null private key means the owners came from the seed phrase.
        val fromSeed = navArgs.privateKey == null
        findNavController().navigate(
            OwnerSelectionFragmentDirections.actionOwnerSelectionFragmentToOwnerEnterNameFragment(
                ownerAddress = loadedOwners[index].address.asEthereumAddressChecksumString(),
                ownerKey = viewModel.ownerKey(index),
                ownerType = Owner.Type.IMPORTED.value,
                fromSeedPhrase = fromSeed,
                ownerSeedPhrase = navArgs.seedPhrase.takeIf { fromSeed },
                derivationPathWithIndex = OwnerSelectionViewModel.derivationPath(index).takeIf { fromSeed }
            )
        )
    }
}
