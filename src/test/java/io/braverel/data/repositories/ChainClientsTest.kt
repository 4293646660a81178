/*
 * Drives EnsRepository, UnstoppableRepository and RpcClient against the node that NodeStandIn
 * starts, with chains built by the chain helper. The name tests check forward lookups, reverse
 * lookups and the exceptions for unknown names; the transaction test signs and sends one transfer
 * per fee model and checks the receipt and the sender's nonce.
 */
package io.braverel.data.repositories

import com.unstoppabledomains.exceptions.ns.NamingServiceException
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.rpc.RpcClient
import io.braverel.data.models.Chain
import io.braverel.data.models.RpcAuthentication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

/** Names, domains and sent transactions against the JSON-RPC node stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChainClientsTest {

    private val node = NodeStandIn().apply { start() }
    private val ethereumRepository = EthereumRepository(
        RetrofitEthereumRpcConnector(
            Retrofit.Builder().baseUrl(RetrofitEthereumRpcApi.BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create(DataMoshi.build())).build()
                .create(RetrofitEthereumRpcApi::class.java)
        )
    )
    private val safe = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A".asEthereumAddress()!!

    /**
     * Builds a Chain whose RPC URL and ENS registry come from the node for that id; the !! means
     * only ids the node knows may be passed.
     */
    private fun chain(id: Long, features: List<Chain.Feature>) = Chain(
        BigInteger.valueOf(id), false, "Chain $id", "c$id", "#ffffff", "#000000", node.rpcUrl(BigInteger.valueOf(id)),
        RpcAuthentication.NO_AUTHENTICATION, "", "", node.chains[BigInteger.valueOf(id)]!!.ensRegistry, features
    )

    @After
    fun stop() = node.stop()

    @Test
    fun `an ENS name resolves and reverse-resolves, and an unknown name is not found`() = runBlocking<Unit> {
        val ens = EnsRepository(ethereumRepository, EnsNormalizer())
        val sepolia = chain(11155111, emptyList())
        // The mixed-case input resolves and the reverse lookup gives it back lowercased, so the
        // lookup does not depend on letter case.
        assertEquals(safe, ens.ensResolve("Safe-One.eth", sepolia))
        assertEquals("safe-one.eth", ens.reverseResolve(safe, sepolia))
        assertNull(ens.reverseResolve("0x70997970C51812dc3A010C7d01b50e0d17dc79C8".asEthereumAddress()!!, sepolia))
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
        assertThrows(EnsNameNotFoundException::class.java) { runBlocking { ens.ensResolve("unknown.eth", sepolia) } }
    }

    @Test
    fun `a domain resolves to its address record, and a domain without one fails`() = runBlocking<Unit> {
        val domains = UnstoppableRepository()
        val sepolia = chain(11155111, listOf(Chain.Feature.DOMAIN_LOOKUP))
        assertEquals(safe, domains.resolve("safe-one.crypto", sepolia))
        // A domain with no address record must raise NamingServiceException rather than return
        // null.
        assertThrows(NamingServiceException::class.java) { runBlocking { domains.resolve("nobody.crypto", sepolia) } }
    }

    @Test
    fun `signed EIP-1559 and legacy transactions are accepted by the node and get receipts`() = runBlocking<Unit> {
        val rpc = RpcClient(ethereumRepository)
        val key = KeyPair.fromPrivate("ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80".let { BigInteger(it, 16).toByteArray() })
        val owner = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266".asEthereumAddress()!!
        // Covers one chain with the EIP1559 feature and one without, so both transaction forms are
        // built and sent.
        for (chain in listOf(chain(11155111, listOf(Chain.Feature.EIP1559)), chain(100, emptyList()))) {
            rpc.updateRpcUrl(chain)
            val fees = rpc.fees(chain)
            val gas = rpc.estimateGas(owner, safe, BigInteger.ONE, "0x")
            // A non-null baseFee selects an EIP-1559 transaction with maxFeePerGas = 2 × baseFee +
            // priority fee, e.g. baseFee 10 and priority 2 give 22; otherwise a legacy transaction
            // uses gasPrice.
            val tx = if (fees.baseFee != null) RpcClient.EthTransaction(
                chain.chainId, rpc.getNonce(owner), safe, BigInteger.ONE, "0x", gas,
                maxFeePerGas = fees.baseFee!! * BigInteger.TWO + fees.maxPriorityFee!!, maxPriorityFeePerGas = fees.maxPriorityFee
            ) else RpcClient.EthTransaction(chain.chainId, rpc.getNonce(owner), safe, BigInteger.ONE, "0x", gas, gasPrice = fees.gasPrice)
            val hash = rpc.send(tx, key.sign(rpc.hashToSign(tx)).toHex())
            // Receipt status 1 means success, and the nonce rising by exactly one confirms the
            // node counted this transaction.
            assertEquals(BigInteger.ONE, rpc.getTransactionReceipt(hash)!!.status)
            assertEquals(tx.nonce + BigInteger.ONE, rpc.getNonce(owner))
        }
    }
}
