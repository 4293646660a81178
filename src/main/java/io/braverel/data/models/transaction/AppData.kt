/*
 * Holds optional metadata, which is null when the key is absent or null.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppData(
    @Json(name = "metadata") val metadata: Metadata? = null
)
