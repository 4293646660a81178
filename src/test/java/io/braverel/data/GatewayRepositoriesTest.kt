/*
 * Runs SafeRepository, TokenRepository and TransactionRepository against the gateway API, with
 * StandIns started for each test and stopped after it, and Room in memory for local safes. The
 * first test reads safe info and chain and expects a 404 for an unknown address; the second walks
 * balances, collectibles, history and queue, fetching details for each queued transaction; the
 * third estimates, hashes and signs a transaction locally, proposes it, and expects it back in the
 * queue.
 */
package io.braverel.data

import androidx.room.Room
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.GatewayApi
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.models.Safe
import io.braverel.data.models.assets.TokenType
import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.MultisigTransactionRequest
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.TransactionEstimationRequest
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TxListEntry
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TokenRepository
import io.braverel.data.repositories.TransactionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddress
import retrofit2.HttpException
import standins.StandIns
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class GatewayRepositoriesTest {

    private val standIns = StandIns.start()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeimdallDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val api = GatewayApi.create(DataMoshi.build(), OkHttpClient())
    /**
     * SafeRepository also needs a safe DAO and a PreferencesManager, which here use the in-memory
     * database and the Robolectric application.
     */
    private val safeRepository = SafeRepository(db.safeDao(), PreferencesManager(RuntimeEnvironment.getApplication()), api)
    private val transactionRepository = TransactionRepository(api)
    private val sepolia = BigInteger.valueOf(11155111)
    private val safe = Safe("0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A".asEthereumAddress()!!, "Test", sepolia)
    private val ownerOne = ECKeyPair.create(Numeric.toBigInt("0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80"))
    private val ownerOneAddress = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266".asEthereumAddress()!!

    @After
    fun stop() {
        standIns.stop()
        db.close()
    }

    @Test
    fun `safe info and chain come from the gateway and an unknown safe reports the gateway's 404`() = runBlocking {
        val info = safeRepository.getSafeInfo(safe)
        assertEquals(2, info.threshold)
        assertTrue(info.owners.any { it.value == ownerOneAddress })
        assertEquals("sep", safeRepository.getChain(safe).shortName)
        try {
            // Reuses the owner's address as a safe address, which the gateway does not know, so
            // the call must throw an HttpException carrying 404.
            safeRepository.getSafeInfo(safe.copy(address = ownerOneAddress))
            fail("an unknown safe must fail")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }

    @Test
    fun `balances with fiat, collectibles, queue, history and every queued transaction's details are read`() = runBlocking {
        val balances = TokenRepository(api).loadBalanceOf(safe, "EUR")
        assertTrue(balances.items.any { it.tokenInfo.tokenType == TokenType.ERC20 && it.balance.signum() > 0 })
        assertTrue(balances.fiatTotal.signum() > 0)
        assertTrue(TokenRepository(api).getCollectibles(safe).results.isNotEmpty())

        val history = transactionRepository.getHistoryTransactions(safe).results
        assertTrue(history.any { it is TxListEntry.Transaction && it.transaction.txInfo is TransactionInfo.Creation })
        val queue = transactionRepository.getQueuedTransactions(safe).results
        // No queued entry may fall back to TxListEntry.Unknown, so every entry kind the gateway
        // returns in the queue must have a model.
        assertTrue(queue.none { it is TxListEntry.Unknown })
        queue.filterIsInstance<TxListEntry.Transaction>().forEach {
            // Each queued transaction's id is passed back to fetch its details, which must echo
            // the same id and carry multisig execution info.
            val details = transactionRepository.getTransactionDetails(sepolia, it.transaction.id)
            assertEquals(it.transaction.id, details.txId)
            assertTrue(details.detailedExecutionInfo is DetailedExecutionInfo.MultisigExecutionDetails)
        }
    }

    @Test
    fun `a proposal hashed and signed here is accepted and then listed in the queue`() = runBlocking {
        val to = "0xda5ccf5E8B7a40e112CB58549453d80F92dee194".asEthereumAddress()!!
        val value = BigInteger.TEN.pow(15)
        val estimation = transactionRepository.estimateTransaction(sepolia, safe.address,
            TransactionEstimationRequest(to, value, null, Operation.CALL, sepolia))
        // The gateway's recommended nonce is used for both the locally computed hash and the
        // proposal, so both describe the same transaction.
        val nonce = estimation.recommendedNonce
        val hash = transactionRepository.safeTxHash(sepolia, safe.address, to, value, null, Operation.CALL, nonce)
        // Passing false signs the hash bytes as they are, without hashing them again; the
        // signature is then written as r, s and v concatenated, 65 bytes in hex.
        val signature = Sign.signMessage(Numeric.hexStringToByteArray(hash), ownerOne, false)
            .let { Numeric.toHexString(it.r + it.s + it.v) }
        val zero = "0x0000000000000000000000000000000000000000".asEthereumAddress()!!

        // The proposal carries the same to, value, data, nonce and operation that were hashed,
        // plus the hash, ownerOne as sender and its signature.
        val details = transactionRepository.proposeTransaction(sepolia, safe.address, MultisigTransactionRequest(
            to, value, null, nonce, Operation.CALL, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, zero, zero, hash,
            ownerOneAddress, signature
        ))

        val execution = details.detailedExecutionInfo as DetailedExecutionInfo.MultisigExecutionDetails
        // The returned safeTxHash is lowercased before comparing, so only the hex digits must
        // match, not their case.
        assertEquals(hash, execution.safeTxHash.lowercase())
        // Exactly one confirmation, from ownerOne, is expected right after proposing.
        assertEquals(listOf(ownerOneAddress), execution.confirmations.map { it.signer.value })
        assertTrue(transactionRepository.getQueuedTransactions(safe).results
            .any { it is TxListEntry.Transaction && it.transaction.id == details.txId })
    }
}
