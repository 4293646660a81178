/*
 * Shows the active safe's assets in a two-page pager with coins at position TAB_COINS and
 * collectibles at the other position, tied to a tab bar, along with receive and send buttons. When
 * AssetsViewModel's chain is null, the no-safes view replaces the screen. The coins page reports
 * the formatted total and whether an owner key is imported through setTotalBalance. The send
 * button reads that stored flag to choose between adding an owner first and asset selection. The
 * total header stays hidden until the coins page supplies a non-null total.
 */
package io.braverel.safe.ui.assets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAssetsBinding
import io.braverel.safe.databinding.FragmentNoSafesBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.assets.coins.CoinsFragment
import io.braverel.safe.ui.assets.collectibles.CollectiblesFragment
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

/** The active safe's assets: Coins and Collectibles tabs, receive (share the safe) and send. */
class AssetsFragment : BaseViewBindingFragment<FragmentAssetsBinding>() {

    @Inject
    lateinit var viewModel: AssetsViewModel

    /**
     * Stays null until the coins page reports. Only an explicit false sends the user to add an
     * owner, so an unknown state still goes to asset selection.
     */
    private var ownerKeyImported: Boolean? = null

    override fun screenId() = ScreenId.ASSETS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAssetsBinding =
        FragmentAssetsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no safe loaded the screen is the no-safes view, whose button starts adding one.
        val noSafes = FragmentNoSafesBinding.inflate(layoutInflater, binding.root, true)
        noSafes.loadSafeButton.setOnClickListener {
            findNavController().navigate(AssetsFragmentDirections.actionAssetsFragmentToChainSelectionFragment())
        }
        with(binding) {
            // The pages are bound to this fragment, so they are its child fragments. That is how
            // CoinsFragment reaches setTotalBalance through parentFragment.
            balancesContent.adapter = object : FragmentStateAdapter(this@AssetsFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == TAB_COINS) CoinsFragment() else CollectiblesFragment()
            }
            TabLayoutMediator(balancesTabBar, balancesContent) { tab, position ->
                tab.setText(if (position == TAB_COINS) R.string.assets_tab_coins else R.string.assets_tab_collectibles)
            }.attach()
            // Hidden until setTotalBalance receives a non-null total.
            totalBalance.isVisible = false
            receiveButton.setOnClickListener {
                findNavController().navigate(AssetsFragmentDirections.actionAssetsFragmentToShareSafeDialog())
            }
            sendButton.setOnClickListener {
                // With no chain loaded, a tap does nothing. The observer below also disables the
                // button in that case.
                val chain = viewModel.chain.value ?: return@setOnClickListener
                findNavController().navigate(
                    if (ownerKeyImported == false) AssetsFragmentDirections.actionAssetsFragmentToAddOwnerFirstFragment()
                    else AssetsFragmentDirections.actionAssetsFragmentToAssetSelectionFragment(chain)
                )
            }
        }
        viewModel.chain.observe(viewLifecycleOwner) { chain ->
            binding.root.children.forEach { it.isVisible = (it == noSafes.root) == (chain == null) }
            binding.receiveButton.isEnabled = chain != null
            binding.sendButton.isEnabled = chain != null
        }
    }

    /** Set by the coins page once the balances are loaded; without an owner key of the safe, send asks for one first. */
    fun setTotalBalance(total: String?, ownerKeyImported: Boolean?) {
        this.ownerKeyImported = ownerKeyImported
        // The flag is stored before this check so it is kept even without a view. The binding is
        // only touched while a view exists.
        if (view == null) return
        binding.totalBalance.isVisible = total != null
        binding.totalBalanceValue.text = total
    }

    companion object {
        /**
         * Pager position of the coins page; every other position is collectibles.
         */
        private const val TAB_COINS = 0
    }
}
