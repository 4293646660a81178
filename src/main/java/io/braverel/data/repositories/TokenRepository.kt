/*
 * Reads a safe's balances and collectibles from the gateway, addressing the safe by decimal chain
 * id and checksummed address; later collectible pages are fetched by the link a previous page
 * returned.
 */
package io.braverel.data.repositories

import io.braverel.data.backend.GatewayApi
import io.braverel.data.models.Page
import io.braverel.data.models.Safe
import io.braverel.data.models.assets.CoinBalances
import io.braverel.data.models.assets.Collectible
import pm.braverel.utils.asEthereumAddressChecksumString

class TokenRepository(private val gatewayApi: GatewayApi) {

    /**
     * The fiat code is sent lowercased, e.g. "USD" as "usd".
     */
    suspend fun loadBalanceOf(safe: Safe, fiatCode: String): CoinBalances =
        gatewayApi.loadBalances(safe.chainId.toString(), safe.address.asEthereumAddressChecksumString(), fiatCode.lowercase())

    suspend fun getCollectibles(safe: Safe): Page<Collectible> =
        gatewayApi.loadCollectibles(safe.chainId.toString(), safe.address.asEthereumAddressChecksumString())

    suspend fun loadCollectiblesPage(pageLink: String): Page<Collectible> = gatewayApi.loadCollectiblesPage(pageLink)
}
