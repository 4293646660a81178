package io.braverel.data

import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.backend.GatewayApi
import io.braverel.data.db.HeimdallDatabase
import io.braverel.data.models.Safe
import io.braverel.data.repositories.SafeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.model.Solidity
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddressChecksumString
import retrofit2.HttpException
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SafeRepositoryTest {

    private val known = Safe(Solidity.Address(BigInteger("a0", 16)), "Known", BigInteger.ONE)
    private val unknown = Safe(Solidity.Address(BigInteger("b0", 16)), "Unknown", BigInteger.ONE)
    private val owner = "0x00000000000000000000000000000000000000c1"

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/v1/chains/1/safes/") { exchange ->
            val found = exchange.requestURI.path.endsWith(known.address.asEthereumAddressChecksumString())
            val body = if (found) """{"address": {"value": "${known.address.asEthereumAddressChecksumString()}"},
                "nonce": 4, "threshold": 1, "owners": [{"value": "$owner"}], "implementation": {"value": "$owner"}}"""
            else """{"code": 1337, "message": "Safe not found"}"""
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(if (found) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeimdallDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val api = GatewayApi.create(DataMoshi.build(), OkHttpClient(), "http://127.0.0.1:${server.address.port}/")
    private val repository = SafeRepository(db.safeDao(), PreferencesManager(RuntimeEnvironment.getApplication()), api)

    @After
    fun stop() {
        server.stop(0)
        db.close()
    }

    @Test
    fun `safe info comes from the gateway and an unknown safe reports the gateway's 404`() = runBlocking {
        val info = repository.getSafeInfo(known)
        assertEquals(BigInteger.valueOf(4), info.nonce)
        assertEquals(owner, info.owners.single().value.asEthereumAddressChecksumString().lowercase())
        try {
            repository.getSafeInfo(unknown)
            fail("an unknown safe must fail")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }

    @Test
    fun `removing the active safe makes the next stored safe active`() = runBlocking {
        repository.saveSafe(known)
        repository.saveSafe(unknown)
        repository.setActiveSafe(unknown)
        assertEquals(unknown, repository.activeSafeFlow().first())

        repository.removeSafe(unknown)
        assertEquals(known, repository.getActiveSafe())
        repository.removeSafe(known)
        assertEquals(null, repository.activeSafeFlow().first())
    }
}
