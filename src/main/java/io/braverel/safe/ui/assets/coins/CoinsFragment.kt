/*
 * Shows the coins page from CoinsViewModel's state. It shows a spinner or pull-to-refresh
 * indicator while loading, the rows once present, and a no-data view when an error leaves no rows.
 * Every state is also forwarded to the parent AssetsFragment for its total header and send gating.
 * A one-shot OpenAddOwner action navigates to adding an owner. Balances reload on every resume and
 * on each pull.
 */
package io.braverel.safe.ui.assets.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentCoinsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.assets.AssetsFragment
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.utils.BalanceFormatter
import javax.inject.Inject

class CoinsFragment : BaseViewBindingFragment<FragmentCoinsBinding>() {

    @Inject
    lateinit var balanceFormatter: BalanceFormatter

    @Inject
    lateinit var viewModel: CoinsViewModel

    @Inject
    lateinit var adapter: CoinsAdapter

    override fun screenId() = ScreenId.COINS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCoinsBinding =
        FragmentCoinsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            coins.layoutManager = LinearLayoutManager(requireContext())
            coins.adapter = adapter
            refresh.setOnRefreshListener { viewModel.load() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // The full-screen spinner stays hidden during a pull, so only the refresh
                // indicator shows.
                progress.isVisible = state.loading && !refresh.isRefreshing
                if (!state.loading) refresh.isRefreshing = false
                // Null items leave the adapter's previous rows in place rather than clearing them.
                state.items?.let { adapter.updateData(it) }
                val failed = state.viewAction is BaseStateViewModel.ShowError
                // Shown only for a ShowError action with no rows. The list is hidden exactly when
                // this view shows.
                contentNoData.root.isVisible = failed && state.items == null
                coins.isVisible = !contentNoData.root.isVisible
            }
            (parentFragment as? AssetsFragment)?.setTotalBalance(state.totalFormatted, state.ownerKeyImported)
            if (state.viewAction == CoinsViewModel.OpenAddOwner) {
                // The action is cleared in the held state object before navigating, so a
                // redelivered state does not navigate again.
                state.viewAction = null
                findNavController().navigate(R.id.action_to_add_owner)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads, for example after returning from adding an owner.
        viewModel.load()
    }
}
