/*
 * Keeps safes in the database and the active one in preferences, and forwards per-safe reads to
 * the gateway. setActiveSafe writes the active safe's checksummed address and decimal chain id,
 * then bumps a counter. activeSafeFlow maps each counter value to a fresh getActiveSafe read, so
 * the flow emits on collection and after every change made through this class.
 */
package io.braverel.data.repositories

import io.braverel.data.backend.GatewayApi
import io.braverel.data.db.daos.SafeDao
import io.braverel.data.models.Chain
import io.braverel.data.models.MasterCopy
import io.braverel.data.models.ChainInfo
import io.braverel.data.models.Safe
import io.braverel.data.models.SafeInfo
import io.braverel.data.models.assets.CoinBalances
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import pm.braverel.model.Solidity
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger

class SafeRepository(
    private val safeDao: SafeDao,
    private val preferencesManager: PreferencesManager,
    private val gatewayApi: GatewayApi
) {

    private val activeSafeChanges = MutableStateFlow(0)
    /**
     * Chain data cached by chain id for the life of this repository; entries are never refreshed
     * or removed.
     */
    private val chains = mutableMapOf<BigInteger, Chain>()

    /** Emits the active safe now and after every change. */
    fun activeSafeFlow(): Flow<Safe?> = activeSafeChanges.map { getActiveSafe() }

    suspend fun getSafes(): List<Safe> = safeDao.loadAll()

    /**
     * Counts by loading every safe.
     */
    suspend fun getSafeCount(): Int = safeDao.loadAll().size

    suspend fun saveSafe(safe: Safe) = safeDao.insert(safe)

    suspend fun removeSafe(safe: Safe) {
        // Checked before the delete, since afterwards the removed safe can no longer be loaded;
        // the first remaining safe, or none, then becomes active.
        val wasActive = getActiveSafe() == safe
        safeDao.delete(safe)
        if (wasActive) setActiveSafe(getSafes().firstOrNull())
    }

    suspend fun getSafeBy(address: Solidity.Address, chainId: BigInteger): Safe? =
        safeDao.loadByAddressAndChainId(address, chainId)

    suspend fun isSafeAddressUsed(address: Solidity.Address, chainId: BigInteger): Boolean =
        getSafeBy(address, chainId) != null

    suspend fun getActiveSafe(): Safe? {
        val prefs = preferencesManager.prefs
        // Null when either preference is missing, the address does not parse, or the stored safe
        // has since been deleted; a non-numeric chain id string would throw from BigInteger.
        val address = prefs.getString(ACTIVE_SAFE_ADDRESS, null) ?: return null
        val chainId = prefs.getString(ACTIVE_SAFE_CHAIN_ID, null) ?: return null
        return getSafeBy(address.asEthereumAddress() ?: return null, BigInteger(chainId))
    }

    suspend fun setActiveSafe(safe: Safe?) {
        // The block is Kotlin's apply scope on the editor, and the trailing apply() is the
        // editor's own. That call updates the in-memory preferences at once and writes to disk in
        // the background, so collectors woken by the counter bump below already read the new
        // values.
        preferencesManager.prefs.edit().apply {
            if (safe == null) {
                remove(ACTIVE_SAFE_ADDRESS)
                remove(ACTIVE_SAFE_CHAIN_ID)
            } else {
                putString(ACTIVE_SAFE_ADDRESS, safe.address.asEthereumAddressChecksumString())
                putString(ACTIVE_SAFE_CHAIN_ID, safe.chainId.toString())
            }
        }.apply()
        activeSafeChanges.value++
    }

    suspend fun clearActiveSafe() = setActiveSafe(null)

    /** Owners, threshold, nonce and the rest from the gateway; an unknown safe fails with its HTTP 404. */
    suspend fun getSafeInfo(safe: Safe): SafeInfo =
        gatewayApi.getSafeInfo(safe.chainId.toString(), safe.address.asEthereumAddressChecksumString())

    suspend fun getChainInfo(safe: Safe): ChainInfo = gatewayApi.loadChainInfo(safe.chainId.toString())

    /** The safe's balances, each with its token's information, as the assets screen reads them. */
    suspend fun getBalances(safe: Safe, fiatCode: String): CoinBalances = TokenRepository(gatewayApi).loadBalanceOf(safe, fiatCode)

    suspend fun getMasterCopies(chainId: BigInteger): List<MasterCopy> = gatewayApi.getMasterCopies(chainId.toString())

    /** The chain data of [safe]'s chain, read from the gateway once per chain. */
    suspend fun getChain(safe: Safe): Chain =
        chains[safe.chainId] ?: gatewayApi.loadChainInfo(safe.chainId.toString()).toChain().also { chains[safe.chainId] = it }

    companion object {
        private const val ACTIVE_SAFE_ADDRESS = "prefs.string.active_safe_address"
        private const val ACTIVE_SAFE_CHAIN_ID = "prefs.string.active_safe_chain_id"
    }
}
