/*
 * Hosts one LedgerOwnerSelectionFragment per derivation scheme in a ViewPager2 with tabs, and owns
 * the view model those pages share. Pages call onSelectionChanged to enable the next button. Next
 * reads the visible page's scheme and selected row, looks up the address and path in the view
 * model, and opens the naming screen with them.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentLedgerBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider.Scheme
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

/** The device's addresses, one tab per derivation scheme; the picked one is named and saved as a Ledger owner. */
class LedgerTabsFragment : BaseViewBindingFragment<FragmentLedgerBinding>() {

    @Inject
    lateinit var viewModel: LedgerOwnerSelectionViewModel

    override fun screenId() = ScreenId.LEDGER_TABS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLedgerBinding =
        FragmentLedgerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Pages follow Scheme declaration order, so the tab index doubles as the scheme's
            // ordinal.
            ledgerContent.adapter = object : FragmentStateAdapter(this@LedgerTabsFragment) {
                override fun getItemCount() = Scheme.values().size
                override fun createFragment(position: Int): Fragment = LedgerOwnerSelectionFragment.newInstance(Scheme.values()[position])
            }
            // Every scheme other than LEDGER_LIVE gets the Ledger label.
            TabLayoutMediator(ledgerTabBar, ledgerContent) { tab, position ->
                tab.setText(if (Scheme.values()[position] == Scheme.LEDGER_LIVE) R.string.ledger_tab_live else R.string.ledger_tab_ledger)
            }.attach()
            // Disabled until a page reports a selection.
            nextButton.isEnabled = false
            nextButton.setOnClickListener { onOwnerPicked() }
        }
    }

    /**
     * Finds the page by the f-plus-item-id tag FragmentStateAdapter gives its fragments; item ids
     * default to positions, so visible tab 1 is tag f1.
     */
    private fun currentPage() =
        childFragmentManager.findFragmentByTag("f${binding.ledgerContent.currentItem}") as? LedgerOwnerSelectionFragment

    fun onSelectionChanged() {
        // Checks the visible page only; a selection on another tab does not count.
        binding.nextButton.isEnabled = currentPage()?.selectedIndex != null
    }

    private fun onOwnerPicked() {
        val page = currentPage() ?: return
        val index = page.selectedIndex ?: return
        // index is the adapter position, which matches the view model's list order for that
        // scheme.
        val (owner, path) = viewModel.owner(page.scheme, index)
        findNavController().navigate(
            LedgerTabsFragmentDirections.actionLedgerTabsFragmentToOwnerEnterNameFragment(
                ownerAddress = owner.address.asEthereumAddressChecksumString(),
                ownerKey = "",
                ownerType = Owner.Type.LEDGER_NANO_X.value,
                derivationPathWithIndex = path
            )
        )
    }
}
