/*
 * Tests open safeA's queue and history tabs and check the shown rows and the detail screens they
 * lead to. Checks are on visible texts gathered by texts() from TransactionScreensBase. The last
 * test uses an address the gateway does not know and expects the no-data state. Each details check
 * goes back with backButton and idle() before the next clickRow, so the list fragment is shown
 * again.
 */
package io.braverel.safe.ui.transactions

import io.braverel.safe.R
import io.braverel.safe.ui.transactions.details.CreationTransactionDetailsFragment
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionFragment
import io.braverel.safe.ui.transactions.details.TransactionDetailsActionMultisendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Queue and history, a transaction's details. */
class TransactionsJobTest : TransactionScreensBase() {

    @Test
    fun `the queue lists next and queued with the conflict, a transfer and a multisend action open their details`() {
        val start = openTransactions(safeA)
        val queue = start.txList(0)
        // This text showing is the sign that the queue has loaded.
        waitUntil { "Needs execution" in queue.binding.transactions.texts() }
        val rows = queue.binding.transactions.texts()
        // The filter on the "transaction(s)" ending keeps only the two section headers, which must
        // appear in this order.
        assertEquals(listOf("Next transaction", "Queued transactions"), rows.filter { it.endsWith("transaction") || it.endsWith("transactions") })
        // containsAll ignores order, so this only checks that each text is shown somewhere.
        assertTrue(rows.containsAll(listOf(start.getString(R.string.tx_list_conflict_header), "-0.1 ETH", "On-chain rejection", "1 out of 2", "-25 TKN", "2 out of 2")))

        queue.clickRow("-0.1 ETH")
        // details waits for "Treasury", which only appears after the transfer's details load.
        val transfer = start.details("Treasury")
        assertTrue(transfer.binding.root.texts().containsAll(listOf("Sent", "Needs confirmations", "0.1 ETH", "Confirmations: 1 of 2")))
        transfer.binding.backButton.performClick()
        // Lets the back navigation finish, so clickRow works on the queue list again.
        idle()

        queue.clickRow("multiSend")
        val multisend = start.details("multiSend")
        assertTrue(multisend.binding.root.texts().containsAll(listOf("Contract interaction", "MultiSend", "324 bytes")))
        // Tapping the decoded data opens the multisend action list. The test then waits for its
        // content to hold two children.
        multisend.binding.root.findViewById<android.view.View>(R.id.tx_data_decoded).performClick()
        waitUntil { (start.currentFragment() as? TransactionDetailsActionMultisendFragment)?.binding?.content?.childCount == 2 }
        val actions = (start.currentFragment() as TransactionDetailsActionMultisendFragment).binding.content
        // Only child 1 is checked, and its texts must appear in this order.
        assertEquals(listOf("Test Token", "transfer", "0x91bc0E435fb565E59060aa23F232D1c0EAe9516E"), actions.getChildAt(1).texts())
        actions.getChildAt(1).performClick()
        waitUntil { start.currentFragment() is TransactionDetailsActionFragment }
        idle()
        // The action details show the parameter value as the plain integer 10000000000000000000.
        assertTrue(start.currentFragment()!!.requireView().texts().containsAll(listOf("transfer", "to(address):", "0x70997970C51812dc3A010C7d01b50e0d17dc79C8", "10000000000000000000")))
    }

    @Test
    fun `the history lists executed ones by date, a settings change and the creation open their details`() {
        val start = openTransactions(safeA)
        (start.currentFragment() as TransactionsFragment).binding.txTabBar.getTabAt(1)!!.select()
        val history = start.txList(1)
        // A date header showing is the sign that history has loaded.
        waitUntil { "Dec 8, 2025" in history.binding.transactions.texts() }
        assertTrue(history.binding.transactions.texts().containsAll(listOf("Dec 7, 2025", "enableModule", "Success")))

        history.clickRow("enableModule")
        val settings = start.details("enableModule")
        assertTrue(settings.binding.root.texts().containsAll(listOf("Settings change", "Success", "Allowance module", "Executed by 0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266")))
        settings.binding.backButton.performClick()
        idle()

        history.clickRow("Safe created")
        // The creation row opens CreationTransactionDetailsFragment, which details() does not
        // match, so the test waits for that class directly.
        waitUntil { start.currentFragment() is CreationTransactionDetailsFragment }
        idle()
        assertTrue(start.currentFragment()!!.requireView().texts().containsAll(listOf(
            "0xeffd694486e4a6da45b2f4c49907373fc8cb8bca736c513f5111f3b5401be1dd", "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266",
            "0xe7895bc14AD6CDa84Db41E21B818D9299b27A7fb", "0x732b6f6E249248229b4c51255F525CED121aD144"
        )))
    }

    @Test
    fun `a safe the gateway does not know shows the error state`() {
        val queue = openTransactions("0x0000000000000000000000000000000000000bad").txList(0)
        // The unknown address must lead to the no-data view.
        waitUntil { queue.binding.contentNoData.root.isShown }
        // Rows are hidden or absent, so texts() finds nothing in the list.
        assertTrue(queue.binding.transactions.texts().isEmpty())
    }
}
