package io.braverel.data.models.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A decoded parameter: `value` is a string, or a (nested) list of strings for arrays. */
@Parcelize
data class Param(
    val name: String,
    val type: String,
    val value: @RawValue Any?,
    val valueDecoded: List<ValueDecoded>? = null
) : Parcelable
