/*
 * Lists the gateway's fiat codes with the current choice ticked, supports pull-to-refresh, and
 * closes once a code is picked. A tap goes from FiatAdapter to AppFiatViewModel.selectFiat, which
 * stores the code and posts a CloseScreen action. The state observer then redraws the list and, on
 * that action, navigates up.
 */
package io.braverel.safe.ui.settings.app.fiat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAppFiatBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class AppFiatFragment : BaseViewBindingFragment<FragmentAppFiatBinding>() {

    @Inject
    lateinit var viewModel: AppFiatViewModel

    /**
     * The lambda reads viewModel only when a row is tapped, not when the adapter is built.
     */
    private val adapter = FiatAdapter { viewModel.selectFiat(it) }

    override fun screenId() = ScreenId.APP_FIAT

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppFiatBinding =
        FragmentAppFiatBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_fiat_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            fiatList.layoutManager = LinearLayoutManager(requireContext())
            fiatList.adapter = adapter
            refresh.setOnRefreshListener { viewModel.loadFiats() }
        }
        // The view model outlives this screen: an earlier visit's close action is skipped.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            adapter.setItems(state.fiatCodes, state.selected)
            with(binding) {
                refresh.isRefreshing = false
                // The spinner shows only when no codes are held yet. During a refresh with codes
                // already listed, the list stays visible.
                progress.isVisible = state.viewAction is BaseStateViewModel.Loading && state.fiatCodes.isEmpty()
                contentNoData.root.isVisible = state.fiatCodes.isEmpty() && state.viewAction !is BaseStateViewModel.Loading
            }
            if (state.viewAction is BaseStateViewModel.CloseScreen) {
                // The action is cleared on the state object itself, so the same state delivered
                // again, for example after a configuration change, does not navigate a second
                // time.
                state.viewAction = null
                findNavController().navigateUp()
            }
        }
        viewModel.loadFiats()
    }
}
