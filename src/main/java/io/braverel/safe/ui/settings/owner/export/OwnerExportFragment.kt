/*
 * Shows the exported secrets in a ViewPager2, one page per secret, taken from the navigation
 * arguments. Page 0 holds the key, and page 1 exists only when a seed was passed. A TabLayout
 * labels the pages and is hidden when there is only one. The share button sends the text of the
 * visible page through the system chooser.
 */
package io.braverel.safe.ui.settings.owner.export

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerExportBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

/** Shows the key and, when one is stored, the seed phrase, one tab each. */
class OwnerExportFragment : BaseViewBindingFragment<FragmentOwnerExportBinding>() {

    private val navArgs by navArgs<OwnerExportFragmentArgs>()

    override fun screenId() = ScreenId.OWNER_EXPORT

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerExportBinding =
        FragmentOwnerExportBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null seed means one page: the count is 1, so createFragment is never asked for
        // position 1 and seed!! is not reached.
        val seed = navArgs.ownerSeed
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            content.adapter = object : FragmentStateAdapter(this@OwnerExportFragment) {
                override fun getItemCount() = if (seed == null) 1 else 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) OwnerExportKeyFragment.newInstance(navArgs.ownerKey)
                    else OwnerExportSeedFragment.newInstance(seed!!)
            }
            // Attached only after the adapter is set, because TabLayoutMediator.attach needs the
            // ViewPager2 to have an adapter already.
            TabLayoutMediator(tabBar, content) { tab, position ->
                tab.text = getString(if (position == 0) R.string.owner_export_tab_key else R.string.owner_export_tab_seed)
            }.attach()
            tabBar.visibility = if (seed == null) View.GONE else View.VISIBLE
            shareButton.setOnClickListener {
                // Page 1 exists only when seed is non-null, so this shares the key from page 0 and
                // the seed from page 1.
                val text = if (content.currentItem == 0) navArgs.ownerKey else seed
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(intent, getString(R.string.owner_export_share)))
            }
        }
    }
}
