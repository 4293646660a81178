/*
 * Wraps an EthereumRepository for the chain queries the app makes, and uses web3j to build, hash,
 * sign-encode and broadcast raw transactions. Whether gasPrice is set decides the transaction
 * format throughout: a legacy transaction with EIP-155 chain binding, or a type-2 transaction.
 * hashToSign and send both rebuild the raw transaction from the same EthTransaction. A signature
 * over hashToSign therefore only matches if send receives an identical tx. This client holds no
 * chain of its own; the RPC URL lives in the repository.
 */
package io.braverel.data.backend.rpc

import io.braverel.data.models.Chain
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Hash
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import pm.braverel.ethereum.EthereumRepository
import pm.braverel.ethereum.rpc.models.JsonRpcTransactionReceiptResult
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressString
import java.math.BigInteger

/** The chain calls the app makes itself: balances, nonces, fees, gas estimates, sending and receipts. */
class RpcClient(private val ethereumRepository: EthereumRepository) {

    /** An Ethereum transaction: legacy when [gasPrice] is set, EIP-1559 otherwise. */
    data class EthTransaction(
        val chainId: BigInteger,
        val nonce: BigInteger,
        val to: Solidity.Address,
        val value: BigInteger,
        val data: String,
        val gasLimit: BigInteger,
        val gasPrice: BigInteger? = null,
        val maxFeePerGas: BigInteger? = null,
        val maxPriorityFeePerGas: BigInteger? = null
    )

    /**
     * baseFee and maxPriorityFee are null on chains without the EIP1559 feature. gasPrice is
     * always filled.
     */
    data class Fees(val baseFee: BigInteger?, val maxPriorityFee: BigInteger?, val gasPrice: BigInteger)

    fun updateRpcUrl(chain: Chain) {
        ethereumRepository.updateRpcUrl(chain.rpcUri)
    }

    suspend fun getBalance(address: Solidity.Address): BigInteger = ethereumRepository.getBalance(address)

    /**
     * Queries one address at a time, in order, so the result lines up index for index with
     * addresses. An empty list makes no calls, and a single failure aborts the whole list.
     */
    suspend fun getBalances(addresses: List<Solidity.Address>): List<BigInteger> = addresses.map { getBalance(it) }

    suspend fun getNonce(address: Solidity.Address): BigInteger = ethereumRepository.getTransactionCount(address)

    /** Gas price, and on an EIP-1559 chain the latest base fee and the suggested priority fee. */
    suspend fun fees(chain: Chain): Fees {
        val gasPrice = ethereumRepository.getGasPrice()
        // Base fee and priority fee are only requested when the chain lists EIP1559; gas price is
        // requested on every chain.
        return if (Chain.Feature.EIP1559 in chain.features) Fees(ethereumRepository.getBaseFee(), ethereumRepository.getMaxPriorityFee(), gasPrice)
        else Fees(null, null, gasPrice)
    }

    suspend fun estimateGas(from: Solidity.Address, to: Solidity.Address, value: BigInteger, data: String): BigInteger =
        ethereumRepository.estimateGas(from, to, value, data)

    /** The keccak hash that the sender signs for [tx] (EIP-155 for legacy, EIP-2718 type 2 otherwise). */
    fun hashToSign(tx: EthTransaction): ByteArray {
        val raw = tx.raw()
        // For a legacy transaction, passing the chain id folds it into the signed payload. The
        // type-2 encoding already carries chainId inside the raw transaction.
        return Hash.sha3(if (tx.gasPrice != null) TransactionEncoder.encode(raw, tx.chainId.toLong()) else TransactionEncoder.encode(raw))
    }

    /** Sends [tx] with the sender's [signature] of [hashToSign] (hex r | s | v, v = 27 or 28); returns the tx hash. */
    suspend fun send(tx: EthTransaction, signature: String): String {
        val bytes = Numeric.hexStringToByteArray(signature)
        // The layout is 32 bytes of r, 32 of s and 1 of v. Any other length throws
        // IllegalArgumentException before anything is sent.
        require(bytes.size == 65) { "Not a signature" }
        // SignatureData takes v first, so bytes[64] is passed first, followed by r (bytes 0–31)
        // and s (bytes 32–63).
        var signatureData = Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        // For a legacy transaction, v is turned into its EIP-155 value. On chain 1, v 27 becomes
        // 27 - 27 + 1·2 + 35 = 37, and v 28 becomes 38.
        if (tx.gasPrice != null) signatureData = TransactionEncoder.createEip155SignatureData(signatureData, tx.chainId.toLong())
        // The raw transaction is rebuilt here, not stored, so tx must not differ from the one that
        // was hashed for signing.
        return ethereumRepository.sendRawTransaction(Numeric.toHexString(TransactionEncoder.encode(tx.raw(), signatureData)))
    }

    suspend fun getTransactionReceipt(hash: String): JsonRpcTransactionReceiptResult.TransactionReceipt? =
        ethereumRepository.getTransactionReceipt(hash)

    /** Call data of the safe's execTransaction for a transaction and its owners' [signatures] (hex). */
    fun execTransactionData(
        to: Solidity.Address, value: BigInteger, data: String, operation: Int, safeTxGas: BigInteger, baseGas: BigInteger,
        gasPrice: BigInteger, gasToken: Solidity.Address, refundReceiver: Solidity.Address, signatures: String
    ): String = FunctionEncoder.encode(
        Function(
            "execTransaction",
            listOf(
                Address(to.value), Uint256(value), DynamicBytes(Numeric.hexStringToByteArray(data)), Uint8(operation.toLong()),
                Uint256(safeTxGas), Uint256(baseGas), Uint256(gasPrice), Address(gasToken.value), Address(refundReceiver.value),
                DynamicBytes(Numeric.hexStringToByteArray(signatures))
            ),
            emptyList()
        )
    )

    /**
     * The legacy branch carries no chain id; the chain id is added only when hashing or when
     * building the signature. The type-2 branch substitutes zero for a missing fee cap, so a tx
     * with neither gasPrice nor maxFeePerGas builds with zero fees instead of throwing.
     */
    private fun EthTransaction.raw(): RawTransaction =
        if (gasPrice != null) RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to.asEthereumAddressString(), value, data)
        else RawTransaction.createTransaction(
            chainId.toLong(), nonce, gasLimit, to.asEthereumAddressString(), value, data,
            maxPriorityFeePerGas ?: BigInteger.ZERO, maxFeePerGas ?: BigInteger.ZERO
        )
}
