/*
 * JSON names are pinned, so renaming a constant keeps its wire name.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.Json

enum class ConflictType {
    @Json(name = "None")
    None,

    @Json(name = "HasNext")
    HasNext,

    @Json(name = "End")
    End;
}
