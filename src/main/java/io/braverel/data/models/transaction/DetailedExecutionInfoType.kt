/*
 * Moshi reads and writes each of these two execution kinds as the same uppercase string.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.Json

enum class DetailedExecutionInfoType {
    @Json(name = "MULTISIG")
    MULTISIG,

    @Json(name = "MODULE")
    MODULE
}
