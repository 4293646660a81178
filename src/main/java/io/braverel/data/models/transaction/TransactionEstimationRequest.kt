/*
 * An estimation request for a call to an address on a chain, with operation defaulting to CALL,
 * and the estimate returned: current and recommended nonce and safeTxGas.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonClass
import pm.braverel.common.adapters.moshi.DecimalNumber
import pm.braverel.model.Solidity
import java.math.BigInteger

@JsonClass(generateAdapter = true)
data class TransactionEstimationRequest(
    val to: Solidity.Address,
    @DecimalNumber val value: BigInteger,
    val data: String?,
    val operation: Operation = Operation.CALL,
    val chainId: BigInteger
)

data class TransactionEstimation(
    val currentNonce: BigInteger,
    val recommendedNonce: BigInteger,
    val safeTxGas: BigInteger
)
