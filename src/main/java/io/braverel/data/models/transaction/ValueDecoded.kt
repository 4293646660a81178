/*
 * Holds an Operation, a Solidity address, a BigInteger amount, an optional data string and
 * optional DataDecoded. Moshi maps each of these to the key named in its Json annotation. For
 * Parcel transport, writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, with a 0/1 flag in front of the optional DataDecoded.
 */
package io.braverel.data.models.transaction

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.braverel.data.adapters.SolidityAddressParceler

import java.math.BigInteger

import pm.braverel.model.Solidity

@JsonClass(generateAdapter = true)
data class ValueDecoded(
    @Json(name = "operation")
    val operation: Operation,
    @Json(name = "to")
    val to: Solidity.Address,
    @Json(name = "value")
    val value: BigInteger,
    @Json(name = "data")
    val data: String?,
    @Json(name = "dataDecoded")
    val dataDecoded: DataDecoded?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant is stored by name, so reading back with valueOf survives reordering the
        // Operation constants but fails if one is renamed.
        parcel.writeString(operation.name)
        SolidityAddressParceler.write(to, parcel, flags)
        // The BigInteger goes through Java serialization and is cast back on read.
        parcel.writeSerializable(value)
        parcel.writeString(data)
        // A leading 0/1 flag marks whether dataDecoded is present
        if (dataDecoded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataDecoded.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ValueDecoded> {
        /**
         * Fields are read in write order; a zero flag yields null and no DataDecoded bytes are
         * consumed.
         */
        override fun createFromParcel(parcel: Parcel) =
            ValueDecoded(
                Operation.valueOf(parcel.readString()!!),
                SolidityAddressParceler.create(parcel),
                parcel.readSerializable() as BigInteger,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { DataDecoded.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<ValueDecoded?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueDecoded> = Creator()
    }
}
