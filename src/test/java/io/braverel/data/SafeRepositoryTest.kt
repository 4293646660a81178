/*
 * Checks how SafeRepository picks the active safe as safes are removed, using an in-memory Room
 * database and a gateway API pointed at localhost. After B is made active and then removed, the
 * remaining safe A becomes active, and once no safes remain the active-safe flow emits null.
 */
package io.braverel.data

import androidx.room.Room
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.braverel.model.Solidity
import pm.braverel.svalinn.common.PreferencesManager
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class SafeRepositoryTest {

    private val safeA = Safe(Solidity.Address(BigInteger("a0", 16)), "First", BigInteger.ONE)
    private val safeB = Safe(Solidity.Address(BigInteger("b0", 16)), "Second", BigInteger.ONE)

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeimdallDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val api = GatewayApi.create(DataMoshi.build(), OkHttpClient(), "http://localhost/")
    private val repository = SafeRepository(db.safeDao(), PreferencesManager(RuntimeEnvironment.getApplication()), api)

    @After
    fun stop() = db.close()

    @Test
    fun `removing the active safe makes the next stored safe active`() = runBlocking {
        repository.saveSafe(safeA)
        repository.saveSafe(safeB)
        repository.setActiveSafe(safeB)
        // first() takes one emission and completes, so the test does not keep collecting the flow.
        assertEquals(safeB, repository.activeSafeFlow().first())

        repository.removeSafe(safeB)
        // The active safe is read through getActiveSafe here and through the flow below, so both
        // reads must reflect each removal.
        assertEquals(safeA, repository.getActiveSafe())
        repository.removeSafe(safeA)
        assertEquals(null, repository.activeSafeFlow().first())
    }
}
