/*
 * Tests hardware owner keys end to end, building on OwnerJobTestBase's navigation helpers. Each
 * device test imports ownerOne through the device's flow and checks the stored owner type and name
 * with importNamed. It then confirms the queued transaction with nonce 7 through confirmWith and
 * waits for a second confirmation by ownerOne on the gateway. Ledger picks a listed device, and
 * Keystone exchanges QR codes, set up with KeystoneStandIn before each scan. A third test turns
 * the Ledger device off and on to check the device list.
 */
package io.braverel.safe.ui.settings.owner

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.settings.app.passcode.CreatePasscodeFragment
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoKeystoneFragment
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoLedgerFragment
import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionFragment
import io.braverel.safe.ui.settings.owner.keystone.KeystoneRequestSignatureFragment
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListFragment
import io.braverel.safe.ui.settings.owner.ledger.LedgerTabsFragment
import io.braverel.safe.ui.settings.owner.list.OwnerListFragment
import io.braverel.safe.ui.transactions.TransactionListFragment
import io.braverel.safe.ui.transactions.TransactionView
import io.braverel.safe.ui.transactions.TransactionViewListAdapter
import io.braverel.safe.ui.transactions.TransactionsFragment
import io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment
import io.braverel.safe.ui.transactions.details.TransactionDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pm.braverel.utils.asEthereumAddress
import standins.KeystoneStandIn
import standins.LedgerStandIn
import java.math.BigInteger

/** Ledger and Keystone: import an address of the device, then confirm a queued transaction with it. */
class HardwareKeysJobTest : OwnerJobTestBase() {

    private val safeA = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"
    private val ownerOne = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
    /**
     * A getter, so each read looks the transaction up again and waitUntil sees new confirmations;
     * it throws if the safe or nonce 7 is missing.
     */
    private val queuedTx get() = standIns.gateway.safe(BigInteger.valueOf(11155111), safeA)!!.queued().first { it.tx.nonce == BigInteger.valueOf(7) }

    @After
    fun resetDevices() {
        LedgerStandIn.reset()
        System.clearProperty("camera.image")
    }

    @Test
    fun `a ledger address is imported and confirms a queued transaction on the device`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        start.openAddOptions().binding.itemConnectLedger.performClick()
        start.on<OwnerInfoLedgerFragment>().binding.nextButton.performClick()
        start.clickRow(start.on<LedgerDeviceListFragment>().binding.devices, 0)
        val tabs = start.on<LedgerTabsFragment>()
        // Next becomes enabled only once the tabs can go on; tapping earlier would not move the
        // flow.
        waitUntil { tabs.binding.nextButton.isEnabled }
        tabs.binding.nextButton.performClick()
        start.importNamed("Ledger one", Owner.Type.LEDGER_NANO_X)

        start.confirmWith("Ledger one")
        start.clickRow(start.on<LedgerDeviceListFragment>().binding.devices, 0)
        // The transaction already has one confirmation; a second one means the device signed.
        waitUntil { queuedTx.confirmations.size == 2 }
        assertEquals(ownerOne, queuedTx.confirmations.last().signer)
    }

    @Test
    fun `a keystone address is imported from its account QR and confirms through the signature QR`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        start.openAddOptions().binding.itemConnectKeystone.performClick()
        // The account QR is set before Next and the scan, so the scan reads it.
        KeystoneStandIn.show(KeystoneStandIn.accountUr())
        start.on<OwnerInfoKeystoneFragment>().binding.nextButton.performClick()
        start.scan()
        val selection = start.on<KeystoneOwnerSelectionFragment>()
        waitUntil { selection.binding.nextButton.isEnabled }
        selection.binding.nextButton.performClick()
        start.importNamed("Keystone one", Owner.Type.KEYSTONE)

        start.confirmWith("Keystone one")
        val request = start.on<KeystoneRequestSignatureFragment>()
        waitUntil { request.binding.ownerQrCode.drawable is BitmapDrawable }
        // The answer is given from the request's own QR bitmap before get signature is tapped, so
        // the next scan returns the signature.
        KeystoneStandIn.answer((request.binding.ownerQrCode.drawable as BitmapDrawable).bitmap)
        request.binding.getSignatureButton.performClick()
        start.scan()
        waitUntil { queuedTx.confirmations.size == 2 }
        assertEquals(ownerOne, queuedTx.confirmations.last().signer)
    }

    @Test
    fun `with no device in reach the list says so, and finds it once it is on`() {
        // With the device off the list shows its empty placeholder; after it is turned on, the
        // action button searches again and exactly one device appears.
        LedgerStandIn.switchedOn = false
        val start = launchToMain()
        start.openAddOptions().binding.itemConnectLedger.performClick()
        start.on<OwnerInfoLedgerFragment>().binding.nextButton.performClick()
        val devices = start.on<LedgerDeviceListFragment>()
        waitUntil { devices.binding.emptyPlaceholder.visibility == View.VISIBLE }
        LedgerStandIn.switchedOn = true
        devices.binding.action.performClick()
        waitUntil { devices.binding.devices.adapter!!.itemCount == 1 && devices.binding.emptyPlaceholder.visibility == View.GONE }
    }

    /** Names the picked address, skips the passcode offered after the first key, and checks what was stored. */
    private fun StartActivity.importNamed(name: String, type: Owner.Type) {
        enterName(name)
        // The passcode screen offered after the first key is skipped with its action button.
        on<CreatePasscodeFragment>().binding.actionButton.performClick()
        on<OwnerListFragment>()
        // The owner is read back by address; the !! fails the test if the import stored nothing.
        val owner = runBlocking { app.appComponent.credentialsRepository().owner(ownerOne.asEthereumAddress()!!) }!!
        assertEquals(type to name, owner.type to owner.name)
    }

    /** Opens the queued nonce 7 from the transactions tab, confirms it and picks the owner named [name]. */
    private fun StartActivity.confirmWith(name: String) {
        findViewById<View>(R.id.transactionsFragment).performClick()
        val tabs = on<TransactionsFragment>().childFragmentManager
        // "f0" is the tag of the first tab page; the wait lasts until it has a view.
        waitUntil { tabs.findFragmentByTag("f0")?.view != null }
        val list = (tabs.findFragmentByTag("f0") as TransactionListFragment).binding.transactions
        val concat = list.adapter as ConcatAdapter
        val adapter = concat.adapters.filterIsInstance<TransactionViewListAdapter>().single()
        waitUntil { adapter.snapshot().any { (it as? TransactionView.Tx)?.nonce == "7" } }
        // The row position in the ConcatAdapter is the item count of every adapter before this one
        // plus the index inside it, e.g. one header item and nonce 7 at index 3 give 4.
        val position = concat.adapters.takeWhile { it !== adapter }.sumOf { it.itemCount } +
            adapter.snapshot().indexOfFirst { (it as? TransactionView.Tx)?.nonce == "7" }
        // The list scrolls first so the row is laid out before it is clicked.
        list.scrollToPosition(position)
        clickRow(list, position)
        val details = on<TransactionDetailsFragment>()
        // Both must hold: the details allow signing and the confirm button has a listener
        // attached.
        waitUntil { details.viewModel.txDetails?.canSign == true && details.binding.txConfirmButton.hasOnClickListeners() }
        details.binding.txConfirmButton.performClick()
        val owners = on<SigningOwnerSelectionFragment>().binding.owners
        // The owner rows are matched by title; the wait lasts until one shows name, and then that
        // row is clicked.
        waitUntil { (0 until owners.childCount).any { owners.getChildAt(it).findViewById<TextView>(R.id.title)?.text == name } }
        (0 until owners.childCount).map { owners.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == name }.performClick()
    }
}
