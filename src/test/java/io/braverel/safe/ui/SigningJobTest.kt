/*
 * Walks the signing flows through the real screens against the test gateway: sending the native
 * token and a token, the over-balance check, the missing-key case, and confirming or rejecting a
 * queued transaction. startWithSafe stores the safe and, by default, imports the gateway's first
 * test owner as "Owner one". The helpers then click through the screens, polling with waitUntil
 * because each step loads in the background. Results are checked against the gateway's own record
 * of the safe, whose multisig list, queue and owners the tests read and also change directly.
 */
package io.braverel.safe.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.braverel.safe.R
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.ui.assets.AssetsFragment
import io.braverel.safe.ui.safe.send_funds.AddOwnerFirstFragment
import io.braverel.safe.ui.safe.send_funds.AssetSelectionFragment
import io.braverel.safe.ui.safe.send_funds.SendAssetFragment
import io.braverel.safe.ui.safe.send_funds.SendAssetReviewFragment
import io.braverel.safe.ui.safe.send_funds.SendAssetSuccessFragment
import io.braverel.safe.ui.transactions.TransactionListFragment
import io.braverel.safe.ui.transactions.TransactionView
import io.braverel.safe.ui.transactions.TransactionViewListAdapter
import io.braverel.safe.ui.transactions.TransactionsFragment
import io.braverel.safe.ui.transactions.details.ConfirmRejectionFragment
import io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment
import io.braverel.safe.ui.transactions.details.TransactionDetailsFragment
import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData.MultisigExecutionDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.hexAsBigInteger
import java.math.BigInteger

/** Send a token, confirm and reject a queued transaction. */
class SigningJobTest : AppTestBase() {

    private val safeA = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"
    private val recipient = "0xda5ccf5E8B7a40e112CB58549453d80F92dee194"
    /**
     * A getter, because the gateway object is replaced after each test.
     */
    private val ownerOne get() = standIns.gateway.testOwners[0]
    /**
     * !! fails at once if the gateway has no safe for this chain and address.
     */
    private val gatewaySafe get() = standIns.gateway.safe(BigInteger.valueOf(11155111), safeA)!!

    private fun startWithSafe(importKey: Boolean = true): StartActivity {
        storeSafe(safeA, 11155111, "Team safe")
        // With importKey false no owner key exists, which the add-owner-first test relies on.
        if (importKey) runBlocking {
            app.appComponent.credentialsRepository().saveOwner(
                (ownerOne["address"] as String).asEthereumAddress()!!, (ownerOne["privateKey"] as String).hexAsBigInteger(), "Owner one"
            )
        }
        return launchToMain()
    }

    private fun StartActivity.openSend(): AssetsFragment {
        waitUntil { currentFragment() is AssetsFragment }
        val assets = currentFragment() as AssetsFragment
        // Send is clicked only once the total balance is visible, that is after the assets have
        // loaded.
        waitUntil { assets.binding.totalBalance.visibility == View.VISIBLE }
        assets.binding.sendButton.performClick()
        idle()
        return assets
    }

    private fun RecyclerView.clickRow(match: (View) -> Boolean) {
        // Only attached children are matched, so the wait gives the list time to lay out and bind
        // the wanted row before it is clicked.
        waitUntil { (0 until childCount).any { match(getChildAt(it)) } }
        (0 until childCount).map { getChildAt(it) }.first(match).performClick()
        idle()
    }

    /**
     * Null-safe, so a row without that id simply does not match.
     */
    private fun View.hasText(id: Int, text: String) = findViewById<TextView>(id)?.text?.toString() == text

    /** Picks [symbol], pastes the recipient and types [amount] on the send screen. */
    private fun StartActivity.enterTransfer(symbol: String, amount: String): SendAssetFragment {
        openSend()
        waitUntil { currentFragment() is AssetSelectionFragment }
        (currentFragment() as AssetSelectionFragment).binding.coins.clickRow { it.hasText(R.id.symbol, symbol) }
        waitUntil { currentFragment() is SendAssetFragment }
        val send = currentFragment() as SendAssetFragment
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", recipient))
        send.binding.recipientAddressInputLayout.performClick()
        idle()
        // The paste target lives in the latest dialog, the one opened by tapping the recipient
        // field.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottom_sheet_address_input_paste_touch).performClick()
        send.binding.assetSendAmount.amount = amount
        idle()
        return send
    }

    /** On the owner selection the test's owner key signs. */
    private fun StartActivity.signWithOwnerOne(beforeSigning: () -> Unit = {}) {
        // beforeSigning runs after the owner rows are listed and before the click, so a test can
        // change gateway state at the last moment.
        waitUntil { currentFragment() is SigningOwnerSelectionFragment }
        val owners = (currentFragment() as SigningOwnerSelectionFragment).binding.owners
        waitUntil { owners.childCount > 0 }
        beforeSigning()
        owners.clickRow { it.hasText(R.id.title, "Owner one") }
    }

    private fun StartActivity.sendAndPropose(symbol: String, amount: String) {
        val send = enterTransfer(symbol, amount)
        send.binding.reviewButton.performClick()
        waitUntil { currentFragment() is SendAssetReviewFragment }
        val review = currentFragment() as SendAssetReviewFragment
        // Confirm is clicked only once it is enabled, after the review has loaded.
        waitUntil { review.binding.confirmButton.isEnabled }
        review.binding.confirmButton.performClick()
        signWithOwnerOne()
        waitUntil { currentFragment() is SendAssetSuccessFragment }
    }

    @Test
    fun `sending the native token and an ERC20 token proposes each to the gateway's queue`() {
        val start = startWithSafe()
        start.sendAndPropose("ETH", "0.5")
        val native = gatewaySafe.multisig.last()
        assertEquals(recipient, native.tx.to)
        // 0.5 is recorded as 0.5 × 10^18 = 500000000000000000 in the value sent straight to the
        // recipient, with the proposer's signature as the only confirmation.
        assertEquals(BigInteger("500000000000000000"), native.tx.value)
        assertEquals(ownerOne["address"], native.confirmations.single().signer)

        (start.currentFragment() as SendAssetSuccessFragment).binding.viewDetailsButton.performClick()
        waitUntil { start.currentFragment() is TransactionDetailsFragment }
        // Back from the details must lead to the assets screen, since openSend waits for it.
        start.onBackPressedDispatcher.onBackPressed()
        start.sendAndPropose("TKN", "2")
        val token = gatewaySafe.multisig.last()
        // A token transfer goes to the token contract with zero value. The recipient appears in
        // the call data, compared in lower case and without its 0x.
        assertEquals("0x91bc0E435fb565E59060aa23F232D1c0EAe9516E", token.tx.to)
        assertEquals(BigInteger.ZERO, token.tx.value)
        assertTrue(token.tx.data!!.lowercase().contains(recipient.lowercase().removePrefix("0x")))
        // The second proposal takes a higher nonce and is still in the queue.
        assertTrue(token.tx.nonce > native.tx.nonce)
        assertTrue(gatewaySafe.queued().contains(token))
    }

    @Test
    fun `an amount above the balance marks the field and keeps review off`() {
        // 3.5 is above the safe's balance, so the amount field shows the error and review stays
        // disabled.
        val send = startWithSafe().enterTransfer("ETH", "3.5")
        assertEquals(send.getString(R.string.signing_amount_above_balance), send.view!!.findViewById<TextInputLayout>(R.id.amount_layout).error)
        assertFalse(send.binding.reviewButton.isEnabled)
    }

    @Test
    fun `with no owner key imported send asks to add one first`() {
        val start = startWithSafe(importKey = false)
        start.openSend()
        waitUntil { start.currentFragment() is AddOwnerFirstFragment }
    }

    /**
     * Finds the row for a nonce in the first tab, tagged f0. The list uses a ConcatAdapter, so the
     * row's position is the item count of every adapter before the transaction adapter plus the
     * index in its snapshot; for example, one header item and the transaction at index 2 give
     * position 3. Scrolling first makes the view holder exist before the click.
     */
    private fun StartActivity.openQueued(nonce: Long): TransactionDetailsFragment {
        findViewById<View>(R.id.transactionsFragment).performClick()
        waitUntil { currentFragment() is TransactionsFragment }
        val tabs = (currentFragment() as TransactionsFragment).childFragmentManager
        waitUntil { tabs.findFragmentByTag("f0") != null }
        val list = (tabs.findFragmentByTag("f0") as TransactionListFragment).binding.transactions
        val concat = list.adapter as ConcatAdapter
        val adapter = concat.adapters.filterIsInstance<TransactionViewListAdapter>().single()
        // The nonce is compared as a string, "7" for 7.
        waitUntil { adapter.snapshot().any { (it as? TransactionView.Tx)?.nonce == "$nonce" } }
        val position = concat.adapters.takeWhile { it !== adapter }.sumOf { it.itemCount } +
            adapter.snapshot().indexOfFirst { (it as? TransactionView.Tx)?.nonce == "$nonce" }
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { currentFragment() is TransactionDetailsFragment }
        val details = currentFragment() as TransactionDetailsFragment
        // Waits until the details allow signing and the confirm button has its listener, so the
        // click that follows takes effect.
        waitUntil { details.viewModel.txDetails?.canSign == true && details.binding.txConfirmButton.hasOnClickListeners() }
        return details
    }

    private fun StartActivity.reject(details: TransactionDetailsFragment, beforeSigning: () -> Unit = {}) {
        details.binding.txRejectButton.performClick()
        waitUntil { currentFragment() is ConfirmRejectionFragment }
        (currentFragment() as ConfirmRejectionFragment).binding.confirmRejection.performClick()
        signWithOwnerOne(beforeSigning)
    }

    @Test
    fun `confirming a queued transaction with an owner key adds a confirmation`() {
        val start = startWithSafe()
        // This is the gateway's own entry, so its confirmations update in place. Two confirmations
        // means the app's signature was added to the one it already had.
        val tx = gatewaySafe.queued().first { it.tx.nonce == BigInteger.valueOf(7) }
        start.openQueued(7).binding.txConfirmButton.performClick()
        start.signWithOwnerOne()
        waitUntil { tx.confirmations.size == 2 }
        val details = start.currentFragment() as TransactionDetailsFragment
        // The details must reload to two confirmations and hide the confirm button.
        waitUntil { (details.viewModel.txDetails?.detailedExecutionInfo as? MultisigExecutionDetails)?.confirmations?.size == 2 && !details.binding.txConfirmButton.isShown }
    }

    @Test
    fun `rejecting a queued transaction puts the rejection in conflict with it in the queue`() {
        val start = startWithSafe()
        start.reject(start.openQueued(7))
        waitUntil { start.currentFragment() is TransactionsFragment }
        // The rejection is a new entry with the same nonce, so last picks it over the original.
        val rejection = gatewaySafe.queued().last { it.tx.nonce == BigInteger.valueOf(7) }
        // A rejection is a zero-value call to the safe itself.
        assertEquals(safeA, rejection.tx.to)
        assertEquals(BigInteger.ZERO, rejection.tx.value)
        val list = ((start.currentFragment() as TransactionsFragment).childFragmentManager.findFragmentByTag("f0") as TransactionListFragment)
        val adapter = (list.binding.transactions.adapter as ConcatAdapter).adapters.filterIsInstance<TransactionViewListAdapter>().single()
        // The list then groups the two entries for nonce 7 under a conflict header.
        waitUntil { adapter.snapshot().any { it is TransactionView.SectionConflictHeader && it.nonce == 7L } }
    }

    @Test
    fun `a gateway refusal of a confirmation or a rejection shows the error`() {
        val start = startWithSafe()
        val owner = ownerOne["address"] as String
        val details = start.openQueued(7)
        details.binding.txConfirmButton.performClick()
        // The owner is removed on the gateway just before signing, so the gateway refuses the
        // confirmation.
        start.signWithOwnerOne { gatewaySafe.owners.remove(owner) }
        // The toast is matched on the message built with an empty argument, trimmed, because the
        // rest of the text carries the error.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(start.getString(R.string.signing_confirmation_failed, "").trim()) == true }

        // Restoring the owner lets the details reload with rejection allowed.
        gatewaySafe.owners.add(owner)
        waitUntil { start.currentFragment() === details && details.viewModel.txDetails?.canReject == true }
        start.reject(details) { gatewaySafe.owners.remove(owner) }
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(start.getString(R.string.signing_rejection_failed, "").trim()) == true }
        // After the refused rejection the app stays on the rejection screen.
        assertTrue(start.currentFragment() is ConfirmRejectionFragment)
    }
}
