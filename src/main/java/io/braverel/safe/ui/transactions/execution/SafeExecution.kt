package io.braverel.safe.ui.transactions.execution

import io.braverel.safe.ui.transactions.details.viewdata.DetailedExecutionInfoViewData
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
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
import pm.braverel.model.Solidity
import java.math.BigInteger

/** Builds the chain transaction that calls the safe's execTransaction with the collected confirmations. */
object SafeExecution {

    fun execTransactionData(tx: TransactionDetailsViewData): String {
        val execution = tx.detailedExecutionInfo as DetailedExecutionInfoViewData.MultisigExecutionDetails
        val txData = requireNotNull(tx.txData)
        val signatures = execution.confirmations
            .sortedBy { it.signer.value.value }
            .joinToString("") { it.signature.removePrefix("0x") }
        val function = Function(
            "execTransaction",
            listOf(
                Address(hex(txData.to.value)),
                Uint256(txData.value),
                DynamicBytes(Numeric.hexStringToByteArray(txData.hexData ?: "0x")),
                Uint8(txData.operation.id.toLong()),
                Uint256(execution.safeTxGas),
                Uint256(execution.baseGas),
                Uint256(execution.gasPrice),
                Address(hex(execution.gasToken)),
                Address(hex(execution.refundReceiver)),
                DynamicBytes(Numeric.hexStringToByteArray(signatures))
            ),
            emptyList()
        )
        return FunctionEncoder.encode(function)
    }

    fun rawTransaction(
        chainId: BigInteger,
        safe: Solidity.Address,
        data: String,
        nonce: BigInteger,
        gasLimit: BigInteger,
        fees: Fees
    ): RawTransaction = when (fees) {
        is Fees.Eip1559 -> RawTransaction.createTransaction(
            chainId.toLong(), nonce, gasLimit, hex(safe), BigInteger.ZERO, data, fees.maxPriorityFee, fees.maxFee
        )
        is Fees.Legacy -> RawTransaction.createTransaction(nonce, fees.gasPrice, gasLimit, hex(safe), BigInteger.ZERO, data)
    }

    /** The hash the executing key signs: EIP-155 for a legacy transaction, the typed hash for EIP-1559. */
    fun hashToSign(chainId: BigInteger, raw: RawTransaction): ByteArray =
        if (raw.transaction is org.web3j.crypto.transaction.type.Transaction1559) Hash.sha3(TransactionEncoder.encode(raw))
        else Hash.sha3(TransactionEncoder.encode(raw, chainId.toLong()))

    /** [signature] is r, s and v (27 or 28) of [hashToSign]; returns the raw transaction to send. */
    fun signedTransaction(chainId: BigInteger, raw: RawTransaction, signature: ByteArray): String {
        var v = signature[64].toInt() and 0xff
        if (v < 27) v += 27
        val r = signature.copyOfRange(0, 32)
        val s = signature.copyOfRange(32, 64)
        val signatureData = if (raw.transaction is org.web3j.crypto.transaction.type.Transaction1559) {
            Sign.SignatureData(v.toByte(), r, s)
        } else {
            TransactionEncoder.createEip155SignatureData(Sign.SignatureData(v.toByte(), r, s), chainId.toLong())
        }
        return Numeric.toHexString(TransactionEncoder.encode(raw, signatureData))
    }

    private fun hex(address: Solidity.Address) = Numeric.toHexStringWithPrefixZeroPadded(address.value, 40)

    sealed class Fees {
        abstract fun price(): BigInteger

        data class Eip1559(val maxPriorityFee: BigInteger, val maxFee: BigInteger) : Fees() {
            override fun price() = maxFee
        }

        data class Legacy(val gasPrice: BigInteger) : Fees() {
            override fun price() = gasPrice
        }
    }
}
