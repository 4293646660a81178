/*
 * Holds chain data in nested groups and flattens it into the Room entities Chain and
 * Chain.Currency.
 */
package io.braverel.data.models

import java.math.BigInteger

data class ChainInfo(
    val chainId: BigInteger,
    val chainName: String,
    val shortName: String,
    val l2: Boolean,
    val nativeCurrency: NativeCurrency,
    val theme: Theme,
    val rpcUri: RpcUri,
    val blockExplorerUriTemplate: BlockExplorerTemplate,
    val ensRegistryAddress: String?,
    val features: List<String> = emptyList()
) {
    data class NativeCurrency(val name: String, val symbol: String, val decimals: Int, val logoUri: String)

    data class Theme(val textColor: String, val backgroundColor: String)

    data class RpcUri(val authentication: String, val value: String)

    data class BlockExplorerTemplate(val address: String, val txHash: String)

    /**
     * Passes the flat fields in Chain's constructor order. Authentication and feature names are
     * matched exactly against enum constant names: an unmatched authentication becomes UNKNOWN and
     * unmatched features are dropped, so ["EIP1559", "OTHER"] yields [EIP1559].
     */
    fun toChain(): Chain = Chain(
        chainId, l2, chainName, shortName, theme.textColor, theme.backgroundColor, rpcUri.value,
        RpcAuthentication.values().firstOrNull { it.name == rpcUri.authentication } ?: RpcAuthentication.UNKNOWN,
        blockExplorerUriTemplate.address, blockExplorerUriTemplate.txHash, ensRegistryAddress,
        features.mapNotNull { name -> Chain.Feature.values().firstOrNull { it.name == name } }
    )

    /**
     * Copies the native currency under this chain's id, which links the row to its Chain.
     */
    fun toCurrency(): Chain.Currency =
        Chain.Currency(chainId, nativeCurrency.name, nativeCurrency.symbol, nativeCurrency.decimals, nativeCurrency.logoUri)
}
