/*
 * A transaction list entry with status, time and info, plus optional execution counts and a
 * SafeAppInfo with an app name, URL and logo.
 */
package io.braverel.data.models.transaction

import io.braverel.data.models.AddressInfo
import java.math.BigInteger
import java.util.Date

data class Transaction(
    val id: String,
    val txStatus: TransactionStatus,
    val timestamp: Date,
    val txInfo: TransactionInfo,
    val executionInfo: ExecutionInfo? = null,
    val safeAppInfo: SafeAppInfo? = null
)

data class ExecutionInfo(
    val nonce: BigInteger,
    val confirmationsRequired: Int,
    val confirmationsSubmitted: Int,
    val missingSigners: List<AddressInfo>? = null
)

data class SafeAppInfo(
    val name: String,
    val url: String,
    val logoUri: String?
)
