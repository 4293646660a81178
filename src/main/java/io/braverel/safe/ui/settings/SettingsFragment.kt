/*
 * A two-page pager with tabs: the app page at position 0 and the safe page at 1. The safe tab is
 * titled with the active safe's local name, or a default title when there is none. The LiveData
 * observer keeps that title current after the mediator has attached.
 */
package io.braverel.safe.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSettingsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.AppSettingsFragment
import io.braverel.safe.ui.settings.safe.SafeSettingsFragment
import javax.inject.Inject

/** The settings tab: the App page and the active safe's page. */
class SettingsFragment : BaseViewBindingFragment<FragmentSettingsBinding>() {

    @Inject
    lateinit var viewModel: SettingsViewModel

    override fun screenId() = ScreenId.SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Pages are created fresh when needed; any position other than TAB_APP gives the safe
            // page.
            settingsContent.adapter = object : FragmentStateAdapter(this@SettingsFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == TAB_APP) AppSettingsFragment() else SafeSettingsFragment()
            }
            // When the mediator attaches, activeSafe may have no value yet, in which case the
            // default title is used until the observer corrects it.
            TabLayoutMediator(settingsTabBar, settingsContent) { tab, position ->
                tab.text = if (position == TAB_APP) getString(R.string.settings_tab_app)
                else viewModel.activeSafe.value?.localName ?: getString(R.string.settings_tab_safe)
            }.attach()
        }
        viewModel.activeSafe.observe(viewLifecycleOwner) { safe ->
            binding.settingsTabBar.getTabAt(TAB_SAFE)?.text = safe?.localName ?: getString(R.string.settings_tab_safe)
        }
    }

    companion object {
        /**
         * These positions must agree with createFragment, the item count of 2 and the tab titles.
         */
        private const val TAB_APP = 0
        private const val TAB_SAFE = 1
    }
}
