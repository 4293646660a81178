/*
 * Parses a push message's string map into one of four typed events, each tied to a chain id and a
 * safe address. fromMap returns null when the chain id or address is missing or unparsable, when
 * the type is unknown, or when a token event lacks a readable token address.
 */
package io.braverel.safe.notifications.models

import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger

/** A message pushed for one safe, read from the message's data. */
sealed class PushNotification(val chainId: BigInteger, val safe: Solidity.Address) {

    class IncomingEther(chainId: BigInteger, safe: Solidity.Address, val txHash: String, val value: BigInteger) :
        PushNotification(chainId, safe)

    class IncomingToken(chainId: BigInteger, safe: Solidity.Address, val txHash: String, val tokenAddress: Solidity.Address, val value: BigInteger?) :
        PushNotification(chainId, safe)

    class ExecutedTransaction(chainId: BigInteger, safe: Solidity.Address, val safeTxHash: String, val failed: Boolean) :
        PushNotification(chainId, safe)

    class ConfirmationRequest(chainId: BigInteger, safe: Solidity.Address, val safeTxHash: String) :
        PushNotification(chainId, safe)

    companion object {
        fun fromMap(data: Map<String, String>): PushNotification? {
            // A non-numeric chain id yields null here rather than an exception.
            val chainId = data["chainId"]?.toBigIntegerOrNull() ?: return null
            val safe = data["address"]?.asEthereumAddress() ?: return null
            // Missing hashes become empty strings. An unparsable ether value becomes zero, while a
            // token value stays null so the shown text can omit the amount. failed is true only
            // for the exact string "true".
            return when (data["type"]) {
                "INCOMING_ETHER" -> IncomingEther(chainId, safe, data["txHash"].orEmpty(), data["value"]?.toBigIntegerOrNull() ?: BigInteger.ZERO)
                "INCOMING_TOKEN" -> data["tokenAddress"]?.asEthereumAddress()?.let {
                    IncomingToken(chainId, safe, data["txHash"].orEmpty(), it, data["value"]?.toBigIntegerOrNull())
                }
                "EXECUTED_MULTISIG_TRANSACTION" -> ExecutedTransaction(chainId, safe, data["safeTxHash"].orEmpty(), data["failed"] == "true")
                "CONFIRMATION_REQUEST" -> ConfirmationRequest(chainId, safe, data["safeTxHash"].orEmpty())
                else -> null
            }
        }
    }
}
