/*
 * What a transfer moves: ERC20 tokens with optional metadata, an ERC721 token by id, or a
 * NativeTransfer value alone. Amounts are BigInteger, while token ids are strings.
 */
package io.braverel.data.models.transaction

import pm.braverel.model.Solidity
import java.math.BigInteger

sealed class TransferInfo {

    data class Erc20Transfer(
        val tokenAddress: Solidity.Address,
        val tokenName: String?,
        val tokenSymbol: String?,
        val logoUri: String?,
        val decimals: Int?,
        val value: BigInteger
    ) : TransferInfo()

    data class Erc721Transfer(
        val tokenAddress: Solidity.Address,
        val tokenId: String,
        val tokenName: String?,
        val tokenSymbol: String?,
        val logoUri: String?
    ) : TransferInfo()

    data class NativeTransfer(val value: BigInteger) : TransferInfo()
}
