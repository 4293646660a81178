/*
 * Screen for picking which of the active safe's assets to send, on the chain given in its
 * navigation arguments. It forwards pull-to-refresh and search text to AssetSelectionViewModel and
 * renders that view model's single state. The state drives the refresh spinner, the coin list with
 * its empty placeholder, and a one-shot viewAction. The view model implements
 * CoinsAdapter.Listener, and a chosen coin comes back here as a NavigateTo action to the send
 * screen.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAssetSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.assets.coins.CoinsAdapter
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.setChainRibbon
import java.math.BigInteger
import javax.inject.Inject
import javax.inject.Named

class AssetSelectionFragment : BaseViewBindingFragment<FragmentAssetSelectionBinding>() {

    @Inject
    lateinit var viewModel: AssetSelectionViewModel

    @Inject
    @field:Named("assetSelection")
    lateinit var adapter: CoinsAdapter

    private val navArgs by navArgs<AssetSelectionFragmentArgs>()

    override fun screenId() = ScreenId.ASSET_SELECTION

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAssetSelectionBinding =
        FragmentAssetSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.signing_select_asset)
            chainRibbon.setChainRibbon(navArgs.chain)
            backButton.setOnClickListener { findNavController().navigateUp() }
            coins.layoutManager = LinearLayoutManager(requireContext())
            coins.adapter = adapter
            // A refresh reloads balances from the repository for the same chain. The current
            // search text stays applied to the new list.
            refresh.setOnRefreshListener { viewModel.load(navArgs.chain) }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false on submit leaves the keyboard action to SearchView's default
                // handling. Filtering has already happened on each change.
                override fun onQueryTextSubmit(query: String?) = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A cleared field may report null, which becomes an empty query and shows
                    // every coin again.
                    viewModel.search(newText.orEmpty())
                    return true
                }
            })
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.refresh.isRefreshing = state.loading
            // items stays null until a load has produced a list. The placeholder is therefore not
            // shown before the first result.
            state.items?.let {
                adapter.updateData(it)
                binding.contentNoData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
            val action = state.viewAction ?: return@observe
            // The action is cleared on the state object itself, so a later delivery of the same
            // state finds nothing to run again.
            state.viewAction = null
            when (action) {
                is BaseStateViewModel.NavigateTo -> findNavController().navigate(action.navDirections)
                is BaseStateViewModel.ShowError ->
                    Toast.makeText(requireContext(), action.error.message ?: getString(R.string.signing_error), Toast.LENGTH_SHORT).show()
            }
        }
        // Runs on every view creation, so returning to this screen reloads the balances.
        viewModel.load(navArgs.chain)
    }
}
