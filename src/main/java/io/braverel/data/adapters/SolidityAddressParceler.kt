/*
 * Parcels a Solidity.Address as its value in lowercase hex with no "0x" and no leading zeros, and
 * reads it back with radix 16. The JvmName lets the plain write sit beside the extension override
 * that delegates to it.
 */
package io.braverel.data.adapters

import android.os.Parcel
import kotlinx.parcelize.Parceler
import pm.braverel.model.Solidity
import java.math.BigInteger

object SolidityAddressParceler : Parceler<Solidity.Address> {

    @JvmName("writeAddress")
    fun write(address: Solidity.Address, parcel: Parcel, flags: Int) {
        parcel.writeString(address.value.toString(16))
    }

    override fun Solidity.Address.write(parcel: Parcel, flags: Int) = write(this, parcel, flags)

    override fun create(parcel: Parcel): Solidity.Address = Solidity.Address(BigInteger(parcel.readString()!!, 16))
}
