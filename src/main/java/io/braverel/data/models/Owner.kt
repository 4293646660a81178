/*
 * Describes the owners table, keyed by address, where each row records its kind as a Type along
 * with optional key material, a derivation path and a source fingerprint.
 */
package io.braverel.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pm.braverel.model.Solidity

/** privateKey and seedPhrase hold the encrypted values. */
@Entity(tableName = "owners")
data class Owner(
    @PrimaryKey @ColumnInfo(name = "address") val address: Solidity.Address,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "type") val type: Type,
    @ColumnInfo(name = "private_key") val privateKey: String? = null,
    @ColumnInfo(name = "seed_phrase") val seedPhrase: String? = null,
    @ColumnInfo(name = "derivation_path") val keyDerivationPath: String? = null,
    @ColumnInfo(name = "source_fingerprint") val sourceFingerprint: String? = null
) {
    /**
     * Each type has an int code. from finds a constant by its code and throws
     * NoSuchElementException when none matches, unlike RpcAuthentication.from, which falls back to
     * UNKNOWN.
     */
    enum class Type(val value: Int) {
        IMPORTED(0),
        GENERATED(1),
        LEDGER_NANO_X(2),
        KEYSTONE(3);

        companion object {
            fun from(value: Int): Type = values().first { it.value == value }
        }
    }
}
