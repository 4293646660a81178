/*
 * Hosts two tabs, queue and history, in a ViewPager; each tab is a TransactionListFragment for one
 * paging source type. The starting tab comes from the navigation arguments on first creation only.
 * The fragment observes the view model for an ActiveSafeChanged action and hides the tab bar while
 * no safe is active, then asks for the active safe.
 */
package io.braverel.safe.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTransactionsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.paging.TransactionPagingSource
import javax.inject.Inject

class TransactionsFragment : BaseViewBindingFragment<FragmentTransactionsBinding>() {

    @Inject
    lateinit var viewModel: TransactionsViewModel

    override fun screenId(): ScreenId? = ScreenId.TRANSACTIONS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionsBinding =
        FragmentTransactionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to tab 0, the queue.
        val activeTab = arguments?.let { TransactionsFragmentArgs.fromBundle(it).activeTab } ?: 0
        binding.txContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Position 0 gives the queue; any other position gives the history.
            override fun createFragment(position: Int): Fragment = TransactionListFragment.newInstance(
                if (position == TAB_QUEUE) TransactionPagingSource.Type.QUEUE else TransactionPagingSource.Type.HISTORY
            )
        }
        // The mediator reads the pager's adapter when attached, so the adapter has to be set
        // before this call.
        TabLayoutMediator(binding.txTabBar, binding.txContent) { tab, position ->
            tab.setText(if (position == TAB_QUEUE) R.string.tx_tab_queue else R.string.tx_tab_history)
        }.attach()
        // Skipped when state is restored, so the pager keeps the tab the user last chose; false
        // jumps there without animation.
        if (savedInstanceState == null) binding.txContent.setCurrentItem(activeTab, false)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (state.viewAction as? TransactionsViewModel.ActiveSafeChanged)?.let {
                // The tab bar is hidden while no safe is active.
                binding.txTabBar.visibility = if (it.safe == null) View.GONE else View.VISIBLE
            }
        }
        // Called after the observer is registered, on every view creation, so the result always
        // reaches the current view.
        viewModel.loadActiveSafe()
    }

    companion object {
        const val TAB_QUEUE = 0
        const val TAB_HISTORY = 1
    }
}
