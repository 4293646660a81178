/*
 * A closed set of transaction kinds, each carrying its own fields: transfers, settings changes,
 * custom calls, creation, SwapOrder, SwapTransfer, TwapOrder, and the singleton Unknown. Callers
 * can branch on the subtype with when. Adding a variant makes exhaustive when expressions fail to
 * compile until they handle it.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonClass
import io.braverel.data.models.AddressInfo
import java.math.BigInteger

sealed class TransactionInfo {

    @JsonClass(generateAdapter = true)
    data class Transfer(
        val sender: AddressInfo,
        val recipient: AddressInfo,
        val transferInfo: TransferInfo,
        val direction: TransactionDirection
    ) : TransactionInfo()

    @JsonClass(generateAdapter = true)
    data class SettingsChange(
        val dataDecoded: DataDecoded,
        val settingsInfo: SettingsInfo?
    ) : TransactionInfo()

    /**
     * Custom defaults to zero data size and value, no method name or action count, and
     * isCancellation false.
     */
    @JsonClass(generateAdapter = true)
    data class Custom(
        val to: AddressInfo,
        val dataSize: Int = 0,
        val value: BigInteger = BigInteger.ZERO,
        val methodName: String? = null,
        val actionCount: Int? = null,
        val isCancellation: Boolean = false
    ) : TransactionInfo()

    @JsonClass(generateAdapter = true)
    data class Creation(
        val creator: AddressInfo,
        val transactionHash: String,
        val implementation: AddressInfo?,
        val factory: AddressInfo?
    ) : TransactionInfo()

    /**
     * SwapOrder and SwapTransfer share the same three fields, yet as separate data classes they
     * are never equal to each other.
     */
    @JsonClass(generateAdapter = true)
    data class SwapOrder(
        val uid: String,
        val explorerUrl: String,
        val fullAppData: AppData? = null
    ) : TransactionInfo()

    @JsonClass(generateAdapter = true)
    data class SwapTransfer(
        val uid: String,
        val explorerUrl: String,
        val fullAppData: AppData? = null
    ) : TransactionInfo()

    @JsonClass(generateAdapter = true)
    data class TwapOrder(
        val status: String,
        val kind: String
    ) : TransactionInfo()

    object Unknown : TransactionInfo()
}
