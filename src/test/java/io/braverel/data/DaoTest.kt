/*
 * Exercises the Room DAOs of HeimdallDatabase against a fresh in-memory database built for each
 * test instance and closed after it. Each test saves rows through a DAO and reads them back,
 * checking which columns act as the key: a second save under the same key replaces the row, and a
 * lookup with one key part changed finds nothing.
 */
package io.braverel.data

import androidx.room.Room
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.models.Chain
import io.braverel.data.models.Owner
import io.braverel.data.models.RpcAuthentication
import io.braverel.data.models.Safe
import io.braverel.data.models.TransactionLocal
import io.braverel.data.models.transaction.TransactionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.model.Solidity
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class DaoTest {

    /**
     * allowMainThreadQueries lets DAO calls made directly on the test thread pass Room's
     * main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeimdallDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val safeA = Solidity.Address(BigInteger("a0", 16))
    private val safeB = Solidity.Address(BigInteger("b0", 16))
    private val mainnet = BigInteger.ONE
    private val chain100 = BigInteger.valueOf(100)

    @After
    fun close() = db.close()

    @Test
    fun `chains and their currency are stored, replaced and read back`() = runBlocking {
        val dao = db.chainDao()
        val chain = Chain(chain100, true, "xDai", "gno", "#fff", "#000", "http://rpc/", RpcAuthentication.API_KEY_PATH,
            "http://x/{{address}}", "http://x/{{txHash}}", null, listOf(Chain.Feature.EIP1559))
        // Saving the same chain id twice must leave only the second copy, since loadAll is
        // expected to return just chain.
        dao.save(chain.copy(name = "Old"))
        dao.save(chain)
        dao.saveCurrency(Chain.Currency(chain100, "xDai", "XDAI", 18, "logo"))
        assertEquals(listOf(chain), dao.loadAll())
    }

    @Test
    fun `safes are keyed by address and chain`() = runBlocking {
        val dao = db.safeDao()
        dao.insert(Safe(safeA, "A main", mainnet))
        dao.insert(Safe(safeA, "A safe", chain100, "1.3.0"))
        dao.insert(Safe(safeB, "B", mainnet))
        assertEquals("A safe", dao.loadByAddressAndChainId(safeA, chain100)!!.localName)
        assertNull(dao.loadByAddressAndChainId(safeB, chain100))

        // Same address and chain as "A main", so this insert replaces that row; comparing as a set
        // ignores row order.
        dao.insert(Safe(safeA, "renamed", mainnet))
        dao.delete(Safe(safeB, "B", mainnet))
        assertEquals(setOf("renamed", "A safe"), dao.loadAll().map { it.localName }.toSet())
    }

    @Test
    fun `owners are saved, counted, found and deleted by address`() = runBlocking {
        val dao = db.ownerDao()
        val ledger = Owner(safeB, "Ledger", Owner.Type.LEDGER_NANO_X, keyDerivationPath = "44'/60'/0'/0/0")
        dao.save(Owner(safeA, "Key", Owner.Type.IMPORTED, privateKey = "encrypted"))
        dao.save(ledger)
        assertEquals(2, dao.ownerCount())
        assertEquals(ledger, dao.loadByAddress(safeB))

        // Deleting by address removes only safeA's owner, and the Ledger owner remains.
        dao.deleteByAddress(safeA)
        assertNull(dao.loadByAddress(safeA))
        assertEquals(listOf(ledger), dao.loadAll())
    }

    @Test
    fun `local transactions are found per safe, chain and safe tx hash`() = runBlocking {
        val dao = db.transactionLocalDao()
        val pending = TransactionLocal(mainnet, safeA, BigInteger.TEN, "0xs1", "0xe1", TransactionStatus.PENDING, 1000)
        dao.save(pending)
        // These rows differ by safe tx hash or by chain; the last save reuses the first row's key
        // and so overwrites PENDING with SUCCESS, and loadAll for safeA on mainnet yields nonces
        // 10 and 11 but not the chain-100 copy.
        dao.save(pending.copy(safeTxHash = "0xs2", safeTxNonce = BigInteger.valueOf(11)))
        dao.save(pending.copy(chainId = chain100))
        dao.save(pending.copy(status = TransactionStatus.SUCCESS))

        assertEquals(TransactionStatus.SUCCESS, dao.loadBySafeTxHash(safeA, mainnet, "0xs1")!!.status)
        assertNull(dao.loadBySafeTxHash(safeB, mainnet, "0xs1"))
        assertEquals(setOf(BigInteger.TEN, BigInteger.valueOf(11)), dao.loadAll(safeA, mainnet).map { it.safeTxNonce }.toSet())
    }
}
