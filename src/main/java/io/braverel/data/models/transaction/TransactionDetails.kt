/*
 * Full transaction detail: status and info, plus optional execution details, and TxData holding
 * raw or decoded data, target, value, operation and an optional map from strings to AddressInfo.
 */
package io.braverel.data.models.transaction

import io.braverel.data.models.AddressInfo
import java.math.BigInteger
import java.util.Date

data class TransactionDetails(
    val txId: String,
    val txStatus: TransactionStatus,
    val txInfo: TransactionInfo,
    val txData: TxData? = null,
    val detailedExecutionInfo: DetailedExecutionInfo? = null,
    val executedAt: Date? = null,
    val txHash: String? = null,
    val safeAppInfo: SafeAppInfo? = null
)

data class TxData(
    val hexData: String? = null,
    val dataDecoded: DataDecoded? = null,
    val to: AddressInfo,
    val value: BigInteger,
    val operation: Operation,
    val addressInfoIndex: Map<String, AddressInfo>? = null
)
