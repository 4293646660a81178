/*
 * One page of the transaction pager, showing either queued or history entries as chosen by the
 * type argument. Each onResume asks the view model to load. The view model answers with a
 * LoadTransactions action carrying paging data and the chain, or with NoSafeSelected. Paging load
 * states then decide between the pull-to-refresh spinner, the full-screen progress view, the error
 * view, the empty placeholder and the list. Tapping a row opens either the creation details or the
 * general transaction details, and both need the chain from the last LoadTransactions.
 */
package io.braverel.safe.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTransactionListBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.details.CreationTransactionDetailsFragmentArgs
import io.braverel.safe.ui.transactions.details.TxFormat
import io.braverel.safe.ui.transactions.paging.TransactionPagingSource
import javax.inject.Inject

class TransactionListFragment : BaseViewBindingFragment<FragmentTransactionListBinding>() {

    @Inject
    lateinit var viewModel: TransactionListViewModel

    private var chain: Chain? = null
    private lateinit var adapter: TransactionViewListAdapter

    private val type: TransactionPagingSource.Type
        get() = TransactionPagingSource.Type.values()[requireArguments().getInt(ARGS_TYPE)]

    override fun screenId(): ScreenId? = ScreenId.TRANSACTION_LIST

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    // Each page of the pager keeps its own view model.
    override fun viewModelProvider() = this

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionListBinding =
        FragmentTransactionListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TransactionViewListAdapter { openDetails(it) }
        binding.transactions.layoutManager = LinearLayoutManager(requireContext())
        // The footer shows the append load state, and its retry retries the failed pages.
        binding.transactions.adapter = adapter.withLoadStateFooter(TransactionLoadStateAdapter { adapter.retry() })
        binding.refresh.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener { loadStates ->
            if (getView() == null) return@addLoadStateListener
            val refresh = loadStates.refresh
            // With items on screen a refresh uses the swipe spinner; with none it uses the full
            // progress view instead.
            binding.refresh.isRefreshing = refresh is LoadState.Loading && adapter.itemCount > 0
            binding.progress.visibility = if (refresh is LoadState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            // An error replaces the list only when there is nothing to show, so a failed refresh
            // over existing items keeps them visible.
            val error = refresh is LoadState.Error && adapter.itemCount == 0
            binding.contentNoData.root.visibility = if (error) View.VISIBLE else View.GONE
            // The placeholder needs a finished refresh, the end of appending and no items, so a
            // first page that is still loading does not flash it.
            binding.emptyPlaceholder.visibility =
                if (refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.transactions.visibility = if (error) View.GONE else View.VISIBLE
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (val action = state.viewAction) {
                is LoadTransactions -> {
                    // Kept for openDetails, which needs the chain to navigate.
                    chain = action.chain
                    binding.noSafe.visibility = View.GONE
                    adapter.submitData(viewLifecycleOwner.lifecycle, action.newTransactions)
                }
                is NoSafeSelected -> {
                    binding.progress.visibility = View.GONE
                    binding.noSafe.visibility = View.VISIBLE
                    binding.transactions.visibility = View.GONE
                }
                is BaseStateViewModel.ShowError -> {
                    // An error from the view model stops both spinners and shows the no-data view.
                    binding.progress.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    binding.contentNoData.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, so returning to the page picks up a changed active safe.
        viewModel.load(type)
    }

    private fun openDetails(tx: TransactionView.Tx) {
        // Before the first LoadTransactions the chain is unknown, and a tap does nothing.
        val chain = chain ?: return
        val creation = tx.creation
        // Creation rows carry their own data and open the creation details; all other rows open
        // the details screen by transaction id.
        if (creation != null) {
            findNavController().navigate(
                R.id.creationTransactionDetailsFragment,
                CreationTransactionDetailsFragmentArgs(
                    chain, creation.txHash, TxFormat.addressString(creation.creator),
                    creation.implementation?.let { TxFormat.addressString(it) },
                    creation.factory?.let { TxFormat.addressString(it) }, creation.dateTime
                ).toBundle()
            )
        } else {
            findNavController().navigate(R.id.transactionDetailsFragment, bundleOf("chain" to chain, "txId" to tx.id))
        }
    }

    companion object {
        private const val ARGS_TYPE = "type"

        fun newInstance(type: TransactionPagingSource.Type) = TransactionListFragment().apply {
            // Stores the type as its ordinal, which the type property reads back.
            arguments = bundleOf(ARGS_TYPE to type.ordinal)
        }
    }
}
