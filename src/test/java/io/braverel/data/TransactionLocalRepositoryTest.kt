/*
 * Checks that TransactionLocalRepository updates local transaction statuses from receipts on the
 * node started by NodeStandIn. The test sends one signed transfer and records it, records a second
 * entry under a hash the node never saw, and then expects the status update to mark only the sent
 * one SUCCESS, both in the returned list and in the stored row.
 */
package io.braverel.data

import androidx.room.Room
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.models.Chain
import io.braverel.data.models.RpcAuthentication
import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.data.repositories.TransactionLocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.crypto.KeyPair
import pm.braverel.ethereum.EthereumRepository
import pm.braverel.ethereum.rpc.RetrofitEthereumRpcConnector
import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.toHex
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standins.NodeStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TransactionLocalRepositoryTest {

    private val node = NodeStandIn().apply { start() }
    private val rpc = RpcClient(EthereumRepository(RetrofitEthereumRpcConnector(
        Retrofit.Builder().baseUrl(RetrofitEthereumRpcApi.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(DataMoshi.build())).build()
            .create(RetrofitEthereumRpcApi::class.java)
    )))
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeimdallDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = TransactionLocalRepository(db.transactionLocalDao(), rpc)
    private val chainId = BigInteger.valueOf(100)
    /**
     * The chain's RPC URL is the node's URL for chain id 100; the empty strings and null fill
     * fields this test does not use.
     */
    private val chain = Chain(chainId, false, "xDai", "gno", "#ffffff", "#000000", node.rpcUrl(chainId),
        RpcAuthentication.NO_AUTHENTICATION, "", "", null, emptyList())
    private val safe = Safe("0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A".asEthereumAddress()!!, "Safe", chainId)

    @After
    fun stop() {
        node.stop()
        db.close()
    }

    @Test
    fun `a local transaction stays pending until the node has its receipt`() = runBlocking {
        val owner = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266".asEthereumAddress()!!
        val key = KeyPair.fromPrivate(BigInteger("ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80", 16).toByteArray())
        // Points the client at the chain's RPC URL before any node call, since the client is built
        // with the generic Retrofit base URL.
        rpc.updateRpcUrl(chain)
        // A plain transfer of 1 to the safe with empty data, so a gas limit of 21000 is used with
        // a legacy gas price.
        val tx = RpcClient.EthTransaction(chainId, rpc.getNonce(owner), safe.address, BigInteger.ONE, "0x",
            BigInteger.valueOf(21000), gasPrice = rpc.fees(chain).gasPrice)
        val sent = rpc.send(tx, key.sign(rpc.hashToSign(tx)).toHex())
        repository.saveLocally(safe, BigInteger.ONE, "0xsent", sent)
        // 64 hex digits form a well-shaped transaction hash that was never sent, so the node has
        // no receipt and this entry must stay PENDING.
        repository.saveLocally(safe, BigInteger.TWO, "0xunknown", "0x" + "ab".repeat(32))

        val statuses = repository.updateLocalTxStatuses(safe, chain).associate { it.safeTxHash to it.status }
        assertEquals(mapOf("0xsent" to TransactionStatus.SUCCESS, "0xunknown" to TransactionStatus.PENDING), statuses)
        assertEquals(TransactionStatus.SUCCESS, repository.getLocalTx(safe, chain, "0xsent")!!.status)
    }
}
