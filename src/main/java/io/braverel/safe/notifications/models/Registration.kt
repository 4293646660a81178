/*
 * JSON body for the register call, serialized by Moshi. The device type defaults to ANDROID, and
 * the per-chain list is sent under the key safeRegistrations, with each entry pairing safe
 * addresses with signatures.
 */
package io.braverel.safe.notifications.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Registration(
    val uuid: String,
    val cloudMessagingToken: String,
    val buildNumber: String,
    val bundle: String,
    val deviceType: String = "ANDROID",
    val version: String,
    val timestamp: String? = null,
    @Json(name = "safeRegistrations") val chainRegistrations: MutableList<ChainData> = mutableListOf()
) {
    data class ChainData(
        val chainId: String,
        val safes: List<String>,
        val signatures: List<String>
    )
}
