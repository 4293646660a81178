/*
 * Shows the active safe's collectibles as a paged list from CollectiblesViewModel. Each new
 * Collectibles value cancels collection of the previous pages and submits the new flow to the
 * adapter. The adapter's refresh load state then drives the spinner, pull-to-refresh, the no-data
 * view and the empty placeholder. A tap opens the details screen with the chain of the value
 * currently loaded. Loading is requested on every resume, and the view model skips it when that
 * safe's pages are already published.
 */
package io.braverel.safe.ui.assets.collectibles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentCollectiblesBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.assets.AssetsFragmentDirections
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class CollectiblesFragment : BaseViewBindingFragment<FragmentCollectiblesBinding>() {

    @Inject
    lateinit var viewModel: CollectiblesViewModel

    /**
     * Replaced on each new value and tied to the view's lifecycle scope, so at most one page
     * stream feeds the adapter.
     */
    private var collecting: Job? = null

    override fun screenId() = ScreenId.COLLECTIBLES

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectiblesBinding =
        FragmentCollectiblesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CollectiblesAdapter { collectible ->
            val chain = viewModel.collectibles.value?.chain ?: return@CollectiblesAdapter
            findNavController().navigate(
                AssetsFragmentDirections.actionAssetsFragmentToCollectiblesDetailsFragment(
                    chain, collectible.address.asEthereumAddressChecksumString(), collectible.name ?: collectible.tokenName,
                    collectible.id, collectible.description, collectible.uri, collectible.imageUri
                )
            )
        }
        with(binding) {
            collectibles.layoutManager = LinearLayoutManager(requireContext())
            // The footer follows the adapter's append state; its retry re-requests the failed
            // page.
            collectibles.adapter = adapter.withLoadStateFooter(CollectiblesLoadStateAdapter { adapter.retry() })
            // Reloads from the first page through the current paging source.
            refresh.setOnRefreshListener { adapter.refresh() }
        }
        adapter.addLoadStateListener { states ->
            val loading = states.refresh is LoadState.Loading
            val failed = states.refresh is LoadState.Error
            with(binding) {
                progress.isVisible = loading && !refresh.isRefreshing
                if (!loading) refresh.isRefreshing = false
                contentNoData.root.isVisible = failed
                // Shown only after a successful refresh that produced zero rows. Headers count as
                // rows, but a header only appears above a collectible.
                emptyPlaceholder.isVisible = !loading && !failed && adapter.itemCount == 0
                collectibles.isVisible = !failed
            }
        }
        viewModel.collectibles.observe(viewLifecycleOwner) { data ->
            collecting?.cancel()
            // Null means no active safe.
            binding.emptyPlaceholder.isVisible = data == null
            data ?: return@observe
            collecting = viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest lets newer PagingData replace the one the adapter is still
                // presenting.
                data.pages.collectLatest { adapter.submitData(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
