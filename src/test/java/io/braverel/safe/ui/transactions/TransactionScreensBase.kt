/*
 * These helpers store a safe, open its transactions tab from the main screen, and find rows and
 * texts on the shown screens. Rows and screens are matched by their visible text, collected by
 * texts(). Because of that, the checks depend on what is shown, not on adapter data.
 */
package io.braverel.safe.ui.transactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.braverel.safe.R
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.transactions.details.TransactionDetailsFragment

/** Opens a stored safe's transactions from the main screen and finds rows and texts on the shown screens. */
abstract class TransactionScreensBase : AppTestBase() {

    /**
     * These two safe addresses are used by the transaction and execution tests.
     */
    val safeA = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"
    val safeB = "0x8ae3a9Fd5C2BD4068e070AB4c384225F7e2ad74c"

    fun openTransactions(safe: String, chainId: Long = 11155111): StartActivity {
        // The safe is stored before launch, so the main screen starts with it.
        storeSafe(safe, chainId, "Team safe")
        val start = launchToMain()
        start.findViewById<View>(R.id.transactionsFragment).performClick()
        waitUntil { start.currentFragment() is TransactionsFragment }
        return start
    }

    fun StartActivity.txList(position: Int): TransactionListFragment {
        // Looks the tab up again on each call. "f$position" is the tag that ViewPager2's
        // FragmentStateAdapter gives a page when item ids equal positions.
        val tab = { (currentFragment() as TransactionsFragment).childFragmentManager.findFragmentByTag("f$position") as TransactionListFragment? }
        waitUntil { tab()?.view != null }
        return tab()!!
    }

    /** The details screen once its transaction is loaded (and shows [text]). */
    fun StartActivity.details(text: String? = null): TransactionDetailsFragment {
        waitUntil {
            val details = currentFragment() as? TransactionDetailsFragment
            // When text is null, only the loaded details are needed; otherwise text must also be
            // shown.
            details?.viewModel?.txDetails != null && (text == null || text in details.binding.root.texts())
        }
        return currentFragment() as TransactionDetailsFragment
    }

    /** Scrolls the list until a row shows [text], and taps it. */
    fun TransactionListFragment.clickRow(text: String) {
        val list = binding.transactions
        // Waits until the adapter has more than one item before searching.
        waitUntil { list.adapter!!.itemCount > 1 }
        // Tries at most 30 scrolls of 300 px each. If no row matches, an AssertionError lists the
        // texts that are visible.
        repeat(30) {
            // Returning from inside repeat ends clickRow right after the tap and the idle.
            list.rowWith(text)?.let { it.performClick(); idle(); return }
            list.scrollBy(0, 300)
            idle()
        }
        throw AssertionError("no row with $text in ${list.texts()}")
    }

    fun View.rowWith(text: String): View? =
        (this as ViewGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { text in it.texts() } }

    fun View.texts(): List<String> = when {
        // A hidden view gives no text for itself or its children, so hidden content never matches.
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
