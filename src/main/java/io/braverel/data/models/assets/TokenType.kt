/*
 * Lists the three token kinds that TokenInfo's type field takes.
 */
package io.braverel.data.models.assets

enum class TokenType {
    NATIVE_CURRENCY,
    ERC20,
    ERC721,
}
