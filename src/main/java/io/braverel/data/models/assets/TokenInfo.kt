/*
 * Token description parsed by Moshi. The JSON key type maps to tokenType, and a missing decimals,
 * symbol or name defaults to 0 or an empty string.
 */
package io.braverel.data.models.assets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pm.braverel.model.Solidity

@JsonClass(generateAdapter = true)
data class TokenInfo(
    @Json(name = "type") val tokenType: TokenType,
    @Json(name = "address") val address: Solidity.Address,
    @Json(name = "decimals") val decimals: Int = 0,
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "logoUri") val logoUri: String?
)
