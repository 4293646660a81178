/*
 * Formats transfer amounts, data sizes and addresses for the detail screens. It also packs a
 * transaction's execution details into a JSON string that ExecutionInfoParam.deserialize turns
 * back into an ExecutionInfoParam for the advanced screen. serialize and deserialize must use the
 * same key names, and every value is written as a string because deserialize reads each key with
 * getString.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransferInfoViewData
import io.braverel.safe.utils.BalanceFormatter
import org.json.JSONObject
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigDecimal
import java.math.BigInteger

object TxFormat {
    const val MULTI_SEND = "multiSend"
    /**
     * Native values are scaled by 18 decimals, so 1500000000000000000 becomes 1.5 before
     * shortAmount.
     */
    private const val NATIVE_DECIMALS = 18

    /**
     * ERC20 values are scaled by the token's decimals, or by 0 when they are unknown, and trim
     * drops the trailing space when the symbol is null. ERC721 always shows a count of 1 followed
     * by the token id.
     */
    fun transferAmount(formatter: BalanceFormatter, info: TransferInfoViewData, nativeSymbol: String): String = when (info) {
        is TransferInfoViewData.Erc20Transfer ->
            "${formatter.shortAmount(BigDecimal(info.value, info.decimals ?: 0))} ${info.tokenSymbol.orEmpty()}".trim()
        is TransferInfoViewData.Erc721Transfer -> "1 ${info.tokenSymbol.orEmpty()} #${info.tokenId}".trim()
        is TransferInfoViewData.NativeTransfer -> nativeAmount(formatter, info.value, nativeSymbol)
    }

    fun nativeAmount(formatter: BalanceFormatter, value: BigInteger, nativeSymbol: String): String =
        "${formatter.shortAmount(BigDecimal(value, NATIVE_DECIMALS))} $nativeSymbol"

    /**
     * Counts bytes as hex characters over two after dropping 0x, so "0xa9059cbb" has 8 characters
     * and gives 4. Null gives 0.
     */
    fun dataSize(hexData: String?): Int = hexData?.removePrefix("0x")?.length?.div(2) ?: 0

    fun addressString(address: Solidity.Address): String = address.asEthereumAddressChecksumString()
}

/** The execution details of a transaction as the advanced screen reads them from its argument. */
data class ExecutionInfoParam(
    val nonce: String?,
    val operation: String?,
    val safeTxGas: String?,
    val baseGas: String?,
    val gasPrice: String?,
    val gasToken: String?,
    val refundReceiver: String?,
    val safeTxHash: String?,
    val module: String?,
    val signatures: List<String>
) {
    companion object {
        /**
         * Returns null only when there is neither tx data nor execution info. Otherwise the JSON
         * holds operation when tx data exists, plus either the multisig fields or the module
         * address.
         */
        fun serialize(tx: TransactionDetailsViewData): String? {
            val json = JSONObject()
            tx.txData?.let { json.put("operation", it.operation.name) }
            when (val info = tx.detailedExecutionInfo) {
                is DetailedExecutionInfoViewData.MultisigExecutionDetails -> {
                    // BigIntegers are stored as decimal strings.
                    json.put("nonce", info.nonce.toString())
                    json.put("safeTxGas", info.safeTxGas.toString())
                    json.put("baseGas", info.baseGas.toString())
                    json.put("gasPrice", info.gasPrice.toString())
                    json.put("gasToken", TxFormat.addressString(info.gasToken))
                    json.put("refundReceiver", TxFormat.addressString(info.refundReceiver))
                    json.put("safeTxHash", info.safeTxHash)
                    // Signatures are kept in the order of the confirmations list.
                    json.put("signatures", org.json.JSONArray(info.confirmations.map { it.signature }))
                }
                is DetailedExecutionInfoViewData.ModuleExecutionDetails -> json.put("module", TxFormat.addressString(info.address.value))
                // With no execution info, a JSON holding only the operation is still returned.
                null -> if (json.length() == 0) return null
            }
            return json.toString()
        }

        fun deserialize(value: String?): ExecutionInfoParam? {
            // Null input gives null. A string that is not a JSON object makes JSONObject throw
            // JSONException.
            val json = value?.let { JSONObject(it) } ?: return null
            // Absent keys become null instead of throwing.
            fun opt(key: String) = if (json.has(key)) json.getString(key) else null
            val signatures = json.optJSONArray("signatures")
            return ExecutionInfoParam(
                opt("nonce"), opt("operation"), opt("safeTxGas"), opt("baseGas"), opt("gasPrice"), opt("gasToken"),
                opt("refundReceiver"), opt("safeTxHash"), opt("module"),
                List(signatures?.length() ?: 0) { signatures!!.getString(it) }
            )
        }
    }
}
