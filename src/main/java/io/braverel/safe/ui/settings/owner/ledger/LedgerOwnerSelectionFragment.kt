/*
 * Shows one derivation scheme's device addresses as a pickable list inside LedgerTabsFragment. All
 * pages share the parent's view model, so each page keeps only the LedgerOwners actions for its
 * own scheme. The first page loads when the view is created, refresh reloads from index 0, and the
 * show-more button appends the next page. Selection changes are reported to the parent, which
 * reads selectedIndex and scheme when the user moves on.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentLedgerOwnerSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider.Scheme
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionAdapter

/** A page of LedgerTabsFragment: the addresses of one derivation scheme, from the parent's view model. */
class LedgerOwnerSelectionFragment : BaseViewBindingFragment<FragmentLedgerOwnerSelectionBinding>() {

    /**
     * Set only through newInstance; a fragment created without the argument throws here.
     */
    val scheme: Scheme get() = Scheme.valueOf(requireArguments().getString(ARG_SCHEME)!!)
    /**
     * requireParentFragment throws unless this page is hosted as a child of a LedgerTabsFragment.
     */
    private val viewModel get() = (requireParentFragment() as LedgerTabsFragment).viewModel
    private lateinit var adapter: OwnerSelectionAdapter
    /**
     * Null until the view, and so the adapter, exists.
     */
    val selectedIndex: Int? get() = if (::adapter.isInitialized) adapter.selectedIndex else null

    override fun screenId() = ScreenId.LEDGER_OWNER_SELECTION

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLedgerOwnerSelectionBinding =
        FragmentLedgerOwnerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OwnerSelectionAdapter { (parentFragment as? LedgerTabsFragment)?.onSelectionChanged() }
        with(binding) {
            owners.layoutManager = LinearLayoutManager(requireContext())
            owners.adapter = adapter
            // Hidden until a loaded result says more addresses can be read.
            showMoreOwners.visibility = View.GONE
            showMoreOwners.setOnClickListener {
                // Shows the button's second child while the next page loads; reload is false, so
                // the new addresses are appended.
                showMoreOwners.displayedChild = 1
                viewModel.loadOwners(scheme)
            }
            refresh.setOnRefreshListener { viewModel.loadOwners(scheme, true) }
            action.setOnClickListener { viewModel.loadOwners(scheme, true) }
        }
        // Skips the state already held by the shared view model, which may be another tab's
        // earlier result.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            when (val action = state.viewAction) {
                is LedgerOwners -> if (action.scheme == scheme) {
                    adapter.update(action.owners)
                    binding.progress.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    binding.emptyPlaceholder.visibility = View.GONE
                    binding.showMoreOwners.displayedChild = 0
                    binding.showMoreOwners.visibility = if (action.hasMore) View.VISIBLE else View.GONE
                }
                is BaseStateViewModel.ShowError -> {
                    // ShowError carries no scheme, so every observing page reacts to it.
                    binding.progress.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    binding.emptyPlaceholder.visibility = View.VISIBLE
                }
            }
        }
        viewModel.loadOwners(scheme, true)
    }

    companion object {
        private const val ARG_SCHEME = "scheme"
        fun newInstance(scheme: Scheme) = LedgerOwnerSelectionFragment().apply { arguments = bundleOf(ARG_SCHEME to scheme.name) }
    }
}
