/*
 * A fiat total plus per-token Balance items, each with its token info, an integer balance and fiat
 * figures.
 */
package io.braverel.data.models.assets

import java.math.BigDecimal
import java.math.BigInteger

data class CoinBalances(
    val fiatTotal: BigDecimal,
    val items: List<Balance>
)

data class Balance(
    val tokenInfo: TokenInfo,
    val balance: BigInteger,
    val fiatBalance: BigDecimal,
    val fiatConversion: BigDecimal
)
