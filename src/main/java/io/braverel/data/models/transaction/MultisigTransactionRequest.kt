/*
 * Request bodies for proposing a multisig transaction and for confirming one with a signed hash.
 * value, nonce and the gas fields carry the DecimalNumber qualifier; data, refundReceiver,
 * signature and origin may be null.
 */
package io.braverel.data.models.transaction

import pm.braverel.common.adapters.moshi.DecimalNumber
import pm.braverel.model.Solidity
import java.math.BigInteger

data class MultisigTransactionRequest(
    val to: Solidity.Address,
    @DecimalNumber val value: BigInteger,
    val data: String?,
    @DecimalNumber val nonce: BigInteger,
    val operation: Operation,
    @DecimalNumber val safeTxGas: BigInteger,
    @DecimalNumber val baseGas: BigInteger,
    @DecimalNumber val gasPrice: BigInteger,
    val gasToken: Solidity.Address,
    val refundReceiver: Solidity.Address?,
    val safeTxHash: String,
    val sender: Solidity.Address,
    val signature: String?,
    val origin: String? = null
)

data class ConfirmationRequest(val signedSafeTxHash: String)
