/*
 * Forwards the safe's transaction reads and writes to the gateway, addressing the safe by decimal
 * chain id and checksummed address, and computes locally the EIP-712 hash that owners sign. Lists
 * come back as pages of TxListEntry, and further pages are loaded by the link a page carries.
 * safeTxHash builds a domain separator and a struct hash from ABI-encoded words, then hashes both
 * behind the 0x19 0x01 prefix.
 */
package io.braverel.data.repositories

import io.braverel.data.backend.GatewayApi
import io.braverel.data.models.Page
import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.ConfirmationRequest
import io.braverel.data.models.transaction.MultisigTransactionRequest
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.models.transaction.TransactionEstimation
import io.braverel.data.models.transaction.TransactionEstimationRequest
import io.braverel.data.models.transaction.TxListEntry
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigInteger
import java.util.TimeZone

class TransactionRepository(private val gatewayApi: GatewayApi) {

    suspend fun getQueuedTransactions(safe: Safe): Page<TxListEntry> =
        gatewayApi.loadTransactionsQueue(safe.chainId.toString(), safe.address.asEthereumAddressChecksumString())

    /**
     * Sends the device's current UTC offset in milliseconds, daylight saving included, e.g.
     * 7200000 at UTC+2.
     */
    suspend fun getHistoryTransactions(safe: Safe): Page<TxListEntry> =
        gatewayApi.loadTransactionsHistory(
            safe.chainId.toString(),
            safe.address.asEthereumAddressChecksumString(),
            TimeZone.getDefault().getOffset(System.currentTimeMillis())
        )

    suspend fun loadTransactionsPage(pageLink: String): Page<TxListEntry> = gatewayApi.loadTransactionsPage(pageLink)

    suspend fun getTransactionDetails(chainId: BigInteger, txId: String): TransactionDetails =
        gatewayApi.loadTransactionDetails(chainId.toString(), txId)

    /**
     * The signed hash is wrapped in a ConfirmationRequest, and the gateway answers with the
     * transaction's details.
     */
    suspend fun submitConfirmation(chainId: BigInteger, safeTxHash: String, signedSafeTxHash: String): TransactionDetails =
        gatewayApi.submitConfirmation(chainId.toString(), safeTxHash, ConfirmationRequest(signedSafeTxHash))

    suspend fun proposeTransaction(
        chainId: BigInteger,
        safeAddress: Solidity.Address,
        request: MultisigTransactionRequest
    ): TransactionDetails = gatewayApi.proposeTransaction(chainId.toString(), safeAddress.asEthereumAddressChecksumString(), request)

    suspend fun estimateTransaction(
        chainId: BigInteger,
        safeAddress: Solidity.Address,
        request: TransactionEstimationRequest
    ): TransactionEstimation = gatewayApi.estimateTransaction(chainId.toString(), safeAddress.asEthereumAddressChecksumString(), request)

    /** EIP-712 hash of a safe transaction (domain: chain id and safe address): what the owners sign and propose. */
    fun safeTxHash(
        chainId: BigInteger,
        safeAddress: Solidity.Address,
        to: Solidity.Address,
        value: BigInteger,
        data: String?,
        operation: Operation,
        nonce: BigInteger,
        safeTxGas: BigInteger = BigInteger.ZERO,
        baseGas: BigInteger = BigInteger.ZERO,
        gasPrice: BigInteger = BigInteger.ZERO,
        gasToken: Solidity.Address = Solidity.Address(BigInteger.ZERO),
        refundReceiver: Solidity.Address = Solidity.Address(BigInteger.ZERO)
    ): String {
        // Domain separator: Keccak of three 32-byte words, namely the type hash, the chain id and
        // the left-padded safe address, 96 bytes in all.
        val domain = keccak(Bytes32(DOMAIN_TYPEHASH), Uint256(chainId), Address(safeAddress.value))
        // Struct hash over eleven words in the order of SAFE_TX_TYPEHASH; the bytes field enters
        // as the Keccak of its content, so null data hashes the empty byte string.
        val safeTx = keccak(
            Bytes32(SAFE_TX_TYPEHASH), Address(to.value), Uint256(value), Bytes32(Hash.sha3(Numeric.hexStringToByteArray(data ?: "0x"))),
            Uint8(operation.id.toLong()), Uint256(safeTxGas), Uint256(baseGas), Uint256(gasPrice), Address(gasToken.value),
            Address(refundReceiver.value), Uint256(nonce)
        )
        // Hashes 66 bytes, 0x19 0x01 followed by the two 32-byte hashes, and returns the result as
        // 0x-prefixed hex.
        return Numeric.toHexString(Hash.sha3(byteArrayOf(0x19, 0x01) + domain + safeTx))
    }

    /**
     * encodeConstructor ABI-encodes the words with no function selector, each static value padded
     * to 32 bytes, matching abi.encode in Solidity.
     */
    private fun keccak(vararg words: Type<*>): ByteArray =
        Hash.sha3(Numeric.hexStringToByteArray(FunctionEncoder.encodeConstructor(words.toList())))

    companion object {
        // The type strings must match the contract's byte for byte, with no spaces after commas;
        // any change to them changes every hash computed here.
        private val DOMAIN_TYPEHASH = Hash.sha3("EIP712Domain(uint256 chainId,address verifyingContract)".toByteArray())
        private val SAFE_TX_TYPEHASH = Hash.sha3(
            ("SafeTx(address to,uint256 value,bytes data,uint8 operation,uint256 safeTxGas,uint256 baseGas,uint256 gasPrice," +
                "address gasToken,address refundReceiver,uint256 nonce)").toByteArray()
        )
    }
}
