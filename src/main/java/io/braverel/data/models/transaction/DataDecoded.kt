/*
 * A decoded method name with optional parameters, parceled by hand. The parameter list is written
 * as a count followed by each Param, with -1 marking a null list so that it reads back as null
 * rather than as an empty list.
 */
package io.braverel.data.models.transaction

import android.os.Parcel
import android.os.Parcelable

data class DataDecoded(
    val method: String,
    val parameters: List<Param>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        if (parameters == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(parameters.size)
            parameters.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataDecoded> = object : Parcelable.Creator<DataDecoded> {
            override fun createFromParcel(parcel: Parcel): DataDecoded {
                val method = parcel.readString()!!
                val size = parcel.readInt()
                // A negative count restores null, while 0 gives an empty list, so null and empty
                // stay distinct after a round trip.
                val params = if (size < 0) null else List(size) {
                    parcel.readParcelable<Param>(Param::class.java.classLoader)!!
                }
                return DataDecoded(method, params)
            }

            override fun newArray(size: Int): Array<DataDecoded?> = arrayOfNulls(size)
        }
    }
}
