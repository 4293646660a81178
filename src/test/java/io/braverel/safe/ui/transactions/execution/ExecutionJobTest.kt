/*
 * Tests execute a queued safe transaction through the review screen and check what standIns.node
 * stores for that chain. Owner keys are saved straight into credentialsRepository from
 * standIns.gateway.testOwners. confirmQueuedTransfer signs with a stored key and reads the active
 * safe, so importKey and storeSafe must come before it. After review() reaches TxReviewFragment,
 * submitting leads to executedAs. executedAs expects exactly one kept transaction with status 1
 * and the success status on the details screen.
 */
package io.braverel.safe.ui.transactions.execution

import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.GatewayApi
import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TxListEntry
import io.braverel.data.repositories.TransactionRepository
import io.braverel.safe.R
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.transactions.TransactionScreensBase
import io.braverel.safe.ui.transactions.details.SigningOwnerSelectionFragment
import io.braverel.safe.ui.transactions.details.signSafeTx
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.hexAsBigInteger
import java.math.BigInteger

/** Execute a fully confirmed transaction with an imported key. */
class ExecutionJobTest : TransactionScreensBase() {

    @Test
    fun `a confirmed transaction executes with EIP-1559 fees and then shows as executed`() {
        // Owner 1's confirmation completes the transfer, so the details screen offers execution.
        val owner = importKey(1)
        storeSafe(safeA, 11155111, "Team safe")
        confirmQueuedTransfer(owner)
        val start = openTransactions(safeA)
        val review = start.review("-0.1 ETH")
        review.binding.submitButton.performClick()
        // Type 2 is the EIP-1559 transaction type the test name refers to.
        start.executedAs(11155111, type = 2)
    }

    @Test
    fun `a key picked after one with a higher nonce executes with its own nonce`() {
        val owner = importKey(1)
        storeSafe(safeA, 11155111, "Team safe")
        confirmQueuedTransfer(owner)
        val start = openTransactions(safeA)
        start.review("-0.1 ETH")
        // The second key is imported after the review is open, so the selection list must pick it
        // up without reopening the review.
        importKey(0)
        start.pickKey("Owner one", nonce = 3)
        // Going from a key with nonce 3 to one with nonce 0 must replace the nonce. The sent
        // transaction must carry 0, not the earlier 3.
        start.pickKey("Owner two", nonce = 0)
        (start.currentFragment() as TxReviewFragment).binding.submitButton.performClick()
        assertEquals(BigInteger.ZERO, start.executedAs(11155111, type = 2).nonce)
    }

    @Test
    fun `the legacy fee is edited with checks, too little balance for it is refused, a fair fee executes`() {
        // No confirmation is added here; the test expects the "-1 XDAI" row on safeB to offer
        // execution as it is.
        importKey(0)
        val start = openTransactions(safeB, 100)
        val review = start.review("-1 XDAI")
        editFee(start, review, gasPrice = "1000000")
        review.binding.submitButton.performClick()
        // A gas price of 1000000 must be refused with the insufficient-balance toast, and nothing
        // may reach the node.
        waitUntil { ShadowToast.getTextOfLatestToast() == review.getString(R.string.tx_review_insufficient_balance) }
        assertTrue(standIns.node.chains[BigInteger.valueOf(100)]!!.transactions.isEmpty())
        editFee(start, review, gasPrice = "3")
        review.binding.submitButton.performClick()
        val sent = start.executedAs(100, type = 0)
        // The gas price entered as 3 arrives as 3_000_000_000, so the sent value is the field's
        // number times 10^9.
        assertEquals(BigInteger.valueOf(3_000_000_000), sent.gasPrice)
    }

    private fun importKey(index: Int): Solidity.Address = runBlocking {
        // Each test owner is a map holding "address", "privateKey" and "name", read here with
        // casts.
        val owner = standIns.gateway.testOwners[index]
        val address = (owner["address"] as String).asEthereumAddress()!!
        app.appComponent.credentialsRepository().saveOwner(address, (owner["privateKey"] as String).hexAsBigInteger(), owner["name"] as String)
        address
    }

    /** Adds [owner]'s confirmation to the transfer at the safe's nonce, so that it has all it needs. */
    private fun confirmQueuedTransfer(owner: Solidity.Address) = runBlocking {
        // Built with its own OkHttpClient instead of the app's component. It talks to the gateway
        // through GatewayApi.create.
        val repository = TransactionRepository(GatewayApi.create(DataMoshi.build(), OkHttpClient()))
        val safe = app.appComponent.safeRepository().getActiveSafe()!!
        // Uses the first queued Transfer. The cast on the next line fails the test unless its
        // details are MultisigExecutionDetails.
        val tx = repository.getQueuedTransactions(safe).results.filterIsInstance<TxListEntry.Transaction>()
            .first { it.transaction.txInfo is TransactionInfo.Transfer }.transaction
        val details = repository.getTransactionDetails(safe.chainId, tx.id).detailedExecutionInfo as DetailedExecutionInfo.MultisigExecutionDetails
        // The confirmation is the owner's signature of safeTxHash, made with the key stored by
        // importKey.
        repository.submitConfirmation(safe.chainId, details.safeTxHash, app.appComponent.credentialsRepository().signSafeTx(owner, details.safeTxHash))
    }

    private fun StartActivity.review(row: String): TxReviewFragment {
        txList(0).clickRow(row)
        // details() with no text only waits for the transaction details to load.
        val execute = details().binding.txConfirmButton
        // The confirm button must show the execute label, meaning all confirmations are present,
        // before it is tapped.
        waitUntil { execute.isShown && execute.text == getString(R.string.tx_details_execute) }
        execute.performClick()
        // The review is ready only once its submit button is enabled.
        waitUntil { (currentFragment() as? TxReviewFragment)?.binding?.submitButton?.isEnabled == true }
        return currentFragment() as TxReviewFragment
    }

    /** Picks the execution key [name], another than the one shown, and waits until its [nonce] is read from the node. */
    private fun StartActivity.pickKey(name: String, nonce: Long) {
        (currentFragment() as TxReviewFragment).binding.selectKey.performClick()
        waitUntil { currentFragment() is SigningOwnerSelectionFragment }
        val owners = (currentFragment() as SigningOwnerSelectionFragment).binding.owners
        waitUntil { owners.rowWith(name) != null }
        owners.rowWith(name)!!.performClick()
        waitUntil {
            val viewModel = (currentFragment() as? TxReviewFragment)?.viewModel
            // All three must hold: the picked key's name, the node's nonce as minNonce, and the
            // chosen nonce set to that minimum.
            viewModel?.executionKey?.name == name && viewModel.minNonce == BigInteger.valueOf(nonce) && viewModel.nonce == viewModel.minNonce
        }
        waitUntil { (currentFragment() as TxReviewFragment).binding.submitButton.isEnabled }
    }

    private fun editFee(start: StartActivity, review: TxReviewFragment, gasPrice: String) {
        review.binding.estimatedFee.performClick()
        waitUntil { start.currentFragment() is TxEditFeeLegacyFragment }
        val edit = (start.currentFragment() as TxEditFeeLegacyFragment).binding
        // The original gas limit is kept so it can be restored after the invalid-value check.
        val gasLimit = edit.gasLimitValue.text.toString()
        // A gas limit of 0 must show a field error.
        edit.gasLimitValue.setText("0")
        assertNotNull(edit.gasLimitLayout.error)
        edit.gasLimitValue.setText(gasLimit)
        edit.gasPriceValue.setText(gasPrice)
        edit.saveButton.performClick()
        // Saving returns to the review, and the test waits until it can be submitted again.
        waitUntil { (start.currentFragment() as? TxReviewFragment)?.binding?.submitButton?.isEnabled == true }
    }

    /** Success is shown, the node holds the signed transaction, and the details show the transaction executed. */
    private fun StartActivity.executedAs(chainId: Long, type: Int): standins.NodeStandIn.KeptTransaction {
        waitUntil { currentFragment() is TxSuccessFragment }
        // single() requires exactly one transaction kept on that chain. status 1 is expected on
        // the next lines, along with the requested type.
        val sent = standIns.node.chains[BigInteger.valueOf(chainId)]!!.transactions.values.single()
        assertEquals(type, sent.type)
        assertEquals(1, sent.status)
        (currentFragment() as TxSuccessFragment).binding.doneButton.performClick()
        // After done, the details must show the success status text.
        details(getString(R.string.tx_status_success))
        return sent
    }
}
