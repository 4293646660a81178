/*
 * Drives the assets screen through its UI. openAssets stores a safe, launches to the main screen
 * and waits until the current fragment is an AssetsFragment. The collectibles extension selects
 * the second tab and waits for its resumed CollectiblesFragment. The coin test reads rows of the
 * coins list and the header total, the collectibles test opens one item's details, and the error
 * test uses another address and expects the no-data view on both tabs.
 */
package io.braverel.safe.ui.assets

import android.view.View
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.testing.await
import io.braverel.safe.testing.row
import io.braverel.safe.testing.texts
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.assets.coins.CoinsFragment
import io.braverel.safe.ui.assets.collectibles.CollectiblesFragment
import io.braverel.safe.ui.assets.collectibles.details.CollectiblesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Coin balances with their total, collectibles and a collectible's details. */
class AssetsJobTest : AppTestBase() {

    /**
     * The default is the seeded safe; the error test passes a different address to reach the error
     * state instead.
     */
    private fun openAssets(address: String = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"): Pair<StartActivity, AssetsFragment> {
        storeSafe(address, 11155111, "Team safe")
        val start = launchToMain()
        return start to await { start.currentFragment() as? AssetsFragment }
    }

    private fun AssetsFragment.collectibles(): CollectiblesFragment {
        binding.balancesTabBar.getTabAt(1)!!.select()
        // isResumed is required so the caller gets the tab that is actually on screen, not one
        // that is only added to the manager; takeIf yields null until then.
        return await { childFragmentManager.fragments.filterIsInstance<CollectiblesFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    @Test
    fun `the seeded safe's coins show amounts, fiat values and their total`() {
        val (_, assets) = openAssets()
        val coins = await { assets.childFragmentManager.fragments.filterIsInstance<CoinsFragment>().firstOrNull() }.binding.coins
        // Only the first row is awaited, because the list fills later; once it shows, the other
        // rows are read directly. Worked: 1,562.50 + 8,501.70 = 10,064.20, which is the Total
        // checked next.
        assertEquals(listOf("TKN", "1,250", "1,562.50 USD"), await { coins.row("TKN") }.texts())
        assertEquals(listOf("ETH", "3.4", "8,501.70 USD"), coins.row("ETH")!!.texts())
        assertEquals(listOf("Total", "10,064.20 USD"), coins.row("Total")!!.texts())
        // The header total must agree with the list's Total row.
        assertEquals("10,064.20 USD", assets.binding.totalBalanceValue.text.toString())
    }

    @Test
    fun `collectibles are listed by contract and one opens its details`() {
        val (start, assets) = openAssets()
        val list = assets.collectibles().binding.collectibles
        // The row is awaited first, then every text of the list is searched, so the contract name
        // only needs to appear somewhere in it.
        assertTrue("Test Collectibles" in await { list.row("Blue square") }.let { list.texts() })
        list.row("Blue square")!!.performClick()
        val details = await { start.currentFragment() as? CollectiblesDetailsFragment }.binding
        assertEquals("Blue square", details.collectibleName.text.toString())
        assertEquals("ID 1", details.collectibleId.text.toString())
        assertEquals("A blue square, first of the set.", details.collectibleDescription.text.toString())
    }

    @Test
    fun `a gateway error shows the error state on both tabs`() {
        val (_, assets) = openAssets("0x1111111111111111111111111111111111111111")
        val coins = await { assets.childFragmentManager.fragments.filterIsInstance<CoinsFragment>().firstOrNull() }
        // takeIf yields null until the no-data view is visible, so await waits for the error
        // state, not just for the fragment.
        await { coins.binding.contentNoData.root.takeIf { it.visibility == View.VISIBLE } }
        val collectibles = assets.collectibles()
        await { collectibles.binding.contentNoData.root.takeIf { it.visibility == View.VISIBLE } }
    }
}
