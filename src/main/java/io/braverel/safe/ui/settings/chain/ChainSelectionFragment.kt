/*
 * Lists the chains to pick from and, on a tap, moves on to adding a safe on that chain. The view
 * model's paged flow feeds the adapter. The adapter's load states drive the center spinner, the
 * pull-to-refresh indicator and the no-data view. A pull calls adapter.refresh(), which starts
 * again from the first page.
 */
package io.braverel.safe.ui.settings.chain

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
import io.braverel.safe.databinding.FragmentChainSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigInteger
import javax.inject.Inject

/** Pick the chain of the safe to add. */
class ChainSelectionFragment : BaseViewBindingFragment<FragmentChainSelectionBinding>() {

    @Inject
    lateinit var viewModel: ChainSelectionViewModel

    override fun screenId() = ScreenId.CHAIN_SELECTION

    override suspend fun chainId(): BigInteger? = null

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChainSelectionBinding =
        FragmentChainSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chosen chain goes on as a Chain argument of the add-safe screen.
        val adapter = ChainSelectionAdapter { chainInfo ->
            findNavController().navigate(ChainSelectionFragmentDirections.actionChainSelectionFragmentToAddSafeFragment(chainInfo.toChain()))
        }
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainList.layoutManager = LinearLayoutManager(requireContext())
            chainList.adapter = adapter
            refresh.setOnRefreshListener { adapter.refresh() }
        }
        adapter.addLoadStateListener { states ->
            val loading = states.refresh is LoadState.Loading
            val failed = states.refresh is LoadState.Error
            // The center spinner shows only while a refresh load runs and the pull indicator is
            // not already on, so at most one of the two shows.
            binding.progress.isVisible = loading && !binding.refresh.isRefreshing
            if (!loading) binding.refresh.isRefreshing = false
            // A failed refresh swaps the list for the no-data view. A failure while appending
            // later pages leaves both views as they are, because only states.refresh is checked.
            binding.contentNoData.root.isVisible = failed
            binding.chainList.isVisible = !failed
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submission that is still running when a new PagingData
            // arrives. The view lifecycle's scope stops collection when the view is destroyed.
            viewModel.chains.collectLatest { adapter.submitData(it) }
        }
    }
}
