/*
 * Records one confirmation: its signer, signature and submission time. All three are required, and
 * the object can travel in an Android Parcel.
 */
package io.braverel.data.models.transaction

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.braverel.data.models.AddressInfo
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class Confirmations(
    @Json(name = "signer") val signer: AddressInfo,
    @Json(name = "signature") val signature: String,
    @Json(name = "submittedAt") val submittedAt: Date
) : Parcelable
