/*
 * Defines the Room tables for chains and their native currency, and makes each row parcelable. A
 * Currency row uses the same chain_id as its Chain and references it through a foreign key, so
 * updating or deleting a chain cascades to its currency. The BigInteger, RpcAuthentication and
 * list columns are stored through Room type converters.
 */
package io.braverel.data.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.math.BigInteger

@Parcelize
@Entity(tableName = "chains")
data class Chain(
    @PrimaryKey @ColumnInfo(name = "chain_id") val chainId: BigInteger,
    @ColumnInfo(name = "l2") val l2: Boolean,
    @ColumnInfo(name = "chain_name") val name: String,
    @ColumnInfo(name = "chain_short_name") val shortName: String,
    @ColumnInfo(name = "text_color") val textColor: String,
    @ColumnInfo(name = "background_color") val backgroundColor: String,
    @ColumnInfo(name = "rpc_uri") val rpcUri: String,
    @ColumnInfo(name = "rpc_authentication") val rpcAuthentication: RpcAuthentication,
    @ColumnInfo(name = "block_explorer_address_uri") val blockExplorerTemplateAddress: String,
    @ColumnInfo(name = "block_explorer_tx_hash_uri") val blockExplorerTemplateTxHash: String,
    @ColumnInfo(name = "ens_registry_address") val ensRegistryAddress: String?,
    @ColumnInfo(name = "features") val features: List<Feature>
) : Parcelable {

    @Parcelize
    @Entity(
        tableName = "native_currency",
        foreignKeys = [ForeignKey(
            entity = Chain::class,
            parentColumns = ["chain_id"],
            childColumns = ["chain_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )]
    )
    /**
     * Because chain_id is also this table's primary key, a chain has at most one currency row.
     */
    data class Currency(
        @PrimaryKey @ColumnInfo(name = "chain_id") val chainId: BigInteger,
        @ColumnInfo(name = "name") val name: String,
        @ColumnInfo(name = "symbol") val symbol: String,
        @ColumnInfo(name = "decimals") val decimals: Int,
        @ColumnInfo(name = "logo_uri") val logoUri: String
    ) : Parcelable

    /**
     * The features a chain supports; ChainInfo.toChain drops incoming names that match no constant
     * here.
     */
    enum class Feature {
        EIP1559,
        DOMAIN_LOOKUP
    }
}
