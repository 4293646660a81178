/*
 * Holders for a Safe's nonce, threshold, owners and other addresses, and for a MasterCopy address
 * with its version.
 */
package io.braverel.data.models

import java.math.BigInteger

data class SafeInfo(
    val address: AddressInfo,
    val nonce: BigInteger,
    val threshold: Int,
    val owners: List<AddressInfo>,
    val implementation: AddressInfo,
    val modules: List<AddressInfo>? = null,
    val fallbackHandler: AddressInfo? = null,
    val guard: AddressInfo? = null,
    val version: String? = null
)

data class MasterCopy(
    val address: AddressInfo,
    val version: String
)
