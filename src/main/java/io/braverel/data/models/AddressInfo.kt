/*
 * Pairs a Solidity address with an optional display name and logo URI, made parcelable with
 * SolidityAddressParceler handling the address.
 */
package io.braverel.data.models

import android.os.Parcelable
import io.braverel.data.adapters.SolidityAddressParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import pm.braverel.model.Solidity

@Parcelize
@TypeParceler<Solidity.Address, SolidityAddressParceler>
data class AddressInfo(
    val value: Solidity.Address,
    val name: String? = null,
    val logoUri: String? = null
) : Parcelable
