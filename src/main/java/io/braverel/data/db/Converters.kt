/*
 * Room type converters. BigIntegers and addresses are stored as lowercase hex text with no "0x"
 * and no leading zeros. Owner type and RPC authentication are stored as integers, and chain
 * features as comma-joined enum names. Reading applies the same radix or lookup, so a stored value
 * round-trips unchanged.
 */
package io.braverel.data.db

import androidx.room.TypeConverter
import io.braverel.data.models.Chain
import io.braverel.data.models.Owner
import io.braverel.data.models.RpcAuthentication
import pm.braverel.model.Solidity
import java.math.BigInteger

/**
 * Chain id 100 is stored as "64". Queries compare these strings, so a value bound any other way
 * would not match.
 */
class BigIntegerConverter {
    @TypeConverter
    fun toHexString(value: BigInteger?): String? = value?.toString(16)

    @TypeConverter
    fun fromHexString(value: String?): BigInteger? = value?.let { BigInteger(it, 16) }
}

class SolidityAddressConverter {
    @TypeConverter
    fun toHexString(address: Solidity.Address?): String? = address?.value?.toString(16)

    @TypeConverter
    fun fromHexString(value: String?): Solidity.Address? = value?.let { Solidity.Address(BigInteger(it, 16)) }
}

class RpcAuthenticationConverter {
    @TypeConverter
    fun toInt(authentication: RpcAuthentication): Int = authentication.value

    @TypeConverter
    fun fromInt(value: Int): RpcAuthentication = RpcAuthentication.from(value)
}

class ChainFeaturesConverter {
    /**
     * An empty list joins to "". Reading "" splits into one empty name that matches no feature,
     * which gives back an empty list.
     */
    @TypeConverter
    fun toString(features: List<Chain.Feature>): String? = features.joinToString(",") { it.name }

    /** Names this version does not know are skipped. */
    @TypeConverter
    fun fromString(value: String?): List<Chain.Feature> =
        value?.split(",")?.mapNotNull { name -> Chain.Feature.values().firstOrNull { it.name == name } } ?: emptyList()
}

class OwnerTypeConverter {
    @TypeConverter
    fun toInt(type: Owner.Type): Int = type.value

    @TypeConverter
    fun fromInt(value: Int): Owner.Type = Owner.Type.from(value)
}
