/*
 * Room row for a Safe, keyed by address and chain id together, so an address may appear once per
 * chain; version is optional.
 */
package io.braverel.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import pm.braverel.model.Solidity
import java.math.BigInteger

@Entity(tableName = "safes", primaryKeys = ["address", "chain_id"])
data class Safe(
    @ColumnInfo(name = "address") val address: Solidity.Address,
    @ColumnInfo(name = "local_name") val localName: String,
    @ColumnInfo(name = "chain_id") val chainId: BigInteger,
    @ColumnInfo(name = "version") val version: String? = null
)
