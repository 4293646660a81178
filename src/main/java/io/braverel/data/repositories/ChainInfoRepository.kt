/*
 * Bridges the gateway's chain list and the local chain table. Gateway reads are passed through
 * unchanged, and save splits one ChainInfo into a chain row and a currency row.
 */
package io.braverel.data.repositories

import io.braverel.data.backend.GatewayApi
import io.braverel.data.db.daos.ChainDao
import io.braverel.data.models.Chain
import io.braverel.data.models.ChainInfo
import io.braverel.data.models.Page
import java.math.BigInteger

class ChainInfoRepository(
    private val chainDao: ChainDao,
    private val gatewayApi: GatewayApi
) {

    suspend fun getChainInfo(): Page<ChainInfo> = gatewayApi.loadChainInfo()

    suspend fun loadChainInfoPage(pageLink: String): Page<ChainInfo> = gatewayApi.loadChainInfoPage(pageLink)

    suspend fun getChainInfoByChainId(chainId: BigInteger): ChainInfo = gatewayApi.loadChainInfo(chainId.toString())

    suspend fun getChains(): List<Chain> = chainDao.loadAll()

    suspend fun save(chainInfo: ChainInfo) {
        chainDao.save(chainInfo.toChain())
        chainDao.saveCurrency(chainInfo.toCurrency())
    }

    /** Refreshes the stored chains from the gateway's chain list. */
    suspend fun updateChainInfo() {
        val stored = getChains().map { it.chainId }.toSet()
        // Only chains already stored are refreshed, so with none stored no gateway call is made,
        // and chains the gateway adds are never inserted here.
        if (stored.isEmpty()) return
        var page = getChainInfo()
        while (true) {
            page.results.filter { it.chainId in stored }.forEach { save(it) }
            // Follows each page's next link; a null link breaks out after the last page's matches
            // are saved.
            page = loadChainInfoPage(page.next ?: break)
        }
    }
}
