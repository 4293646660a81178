/*
 * Two kinds of execution detail for a transaction: multisig details with gas values, signers and
 * confirmations, and module execution, which holds only an address.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonClass
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.assets.TokenInfo
import pm.braverel.model.Solidity
import java.math.BigInteger
import java.util.Date

sealed class DetailedExecutionInfo {

    /**
     * Gas fields default to zero and signers and confirmations to empty lists; executor, rejectors
     * and gasTokenInfo stay null when absent.
     */
    data class MultisigExecutionDetails(
        val submittedAt: Date,
        val nonce: BigInteger,
        val safeTxGas: BigInteger = BigInteger.ZERO,
        val baseGas: BigInteger = BigInteger.ZERO,
        val gasPrice: BigInteger = BigInteger.ZERO,
        val gasToken: Solidity.Address,
        val refundReceiver: AddressInfo,
        val safeTxHash: String,
        val executor: AddressInfo? = null,
        val signers: List<AddressInfo> = emptyList(),
        val confirmationsRequired: Int,
        val confirmations: List<Confirmations> = emptyList(),
        val rejectors: List<AddressInfo>? = null,
        val gasTokenInfo: TokenInfo? = null
    ) : DetailedExecutionInfo()

    @JsonClass(generateAdapter = true)
    data class ModuleExecutionDetails(val address: AddressInfo) : DetailedExecutionInfo()
}
