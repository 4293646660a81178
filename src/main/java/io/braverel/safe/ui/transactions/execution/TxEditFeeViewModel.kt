/*
 * Validates the fee edit screens' text fields and carries the saved values back to the review
 * screen. check parses the fields into a FeeCheck, turning Gwei fees into wei. setEditedFee stores
 * a result as strings in the previous back stack entry under EDITED_FEE. editedFee parses that
 * bundle back, so both must use the same keys.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.braverel.safe.R
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

/** Checks the fee fields of both edit screens: whole numbers, gas and fees above zero, the nonce not below the key's. */
class TxEditFeeViewModel @Inject constructor(
    appDispatchers: AppDispatchers
) : BaseStateViewModel<TxEditFeeViewModel.TxEditFeeState>(appDispatchers) {

    data class TxEditFeeState(override var viewAction: ViewAction?) : State

    /** An error string per field (null when the field is fine) and the total fee in wei when all are fine. */
    data class FeeCheck(
        val nonceError: Int?,
        val gasLimitError: Int?,
        val feeErrors: List<Int?>,
        val nonce: BigInteger?,
        val gasLimit: BigInteger?,
        val feesWei: List<BigInteger?>
    ) {
        /**
         * totalFee depends on this: only a valid check has a gas limit and every fee non-null.
         */
        val valid get() = nonceError == null && gasLimitError == null && feeErrors.all { it == null }
        val totalFee: BigInteger? get() = if (valid) gasLimit!!.multiply(feesWei.last()) else null
    }

    override fun initialState() = TxEditFeeState(null)

    /** [gweiFees] are the fee fields in Gwei; the last one is what a unit of gas costs at most. */
    fun check(nonce: String, minNonce: String, gasLimit: String, vararg gweiFees: String): FeeCheck {
        // The nonce is trimmed but minNonce is not, and an unparsable minNonce counts as zero.
        // With minNonce 5, "4" is too low and "4.0" is not a number.
        val nonceValue = nonce.trim().toBigIntegerOrNull()
        val min = minNonce.toBigIntegerOrNull() ?: BigInteger.ZERO
        val nonceError = when {
            nonceValue == null -> R.string.tx_edit_fee_error_number
            nonceValue < min -> R.string.tx_edit_fee_error_nonce_too_low
            else -> null
        }
        // The gas limit must be a whole number above zero: "0" fails as not above zero, "21000.5"
        // as not a number.
        val gasValue = gasLimit.trim().toBigIntegerOrNull()
        val gasError = when {
            gasValue == null -> R.string.tx_edit_fee_error_number
            gasValue.signum() <= 0 -> R.string.tx_edit_fee_error_above_zero
            else -> null
        }
        // A fee may have at most nine decimals in Gwei. "1.5" gives 1500000000 wei, while
        // "0.0000000001" is a fraction of a wei and fails as not a number.
        val fees = gweiFees.map { gweiToWei(it) }
        val feeErrors = gweiFees.mapIndexed { index, text ->
            val wei = fees[index]
            when {
                text.trim().toBigDecimalOrNull() == null || wei == null -> R.string.tx_edit_fee_error_number
                wei.signum() <= 0 -> R.string.tx_edit_fee_error_above_zero
                else -> null
            }
        }.toMutableList()
        // With two fees, the first is the priority fee and the second the max fee. A priority fee
        // above the max fee marks the max fee field, checked only once both parse and are
        // positive.
        if (fees.size == 2 && feeErrors.all { it == null } && fees[0]!! > fees[1]!!) {
            feeErrors[1] = R.string.tx_edit_fee_error_max_fee
        }
        return FeeCheck(nonceError, gasError, feeErrors, nonceValue, gasValue, fees)
    }

    companion object {
        /**
         * 10^9, the number of wei in one Gwei.
         */
        private val GWEI = BigDecimal.TEN.pow(9)

        /** The key under which an edit screen hands the saved fee back to the review screen. */
        const val EDITED_FEE = "edited_fee"
        private const val NONCE = "nonce"
        private const val GAS_LIMIT = "gasLimit"
        private const val GAS_PRICE = "gasPrice"
        private const val MAX_PRIORITY_FEE = "maxPriorityFee"
        private const val MAX_FEE = "maxFee"

        /**
         * Values are stored as wei strings. A legacy fee writes only gasPrice, and an EIP-1559 fee
         * writes both fee keys. Without a previous back stack entry nothing is written.
         */
        fun setEditedFee(navController: NavController, nonce: BigInteger, gasLimit: BigInteger, fees: SafeExecution.Fees) {
            val result = bundleOf(NONCE to nonce.toString(), GAS_LIMIT to gasLimit.toString())
            when (fees) {
                is SafeExecution.Fees.Legacy -> result.putString(GAS_PRICE, fees.gasPrice.toString())
                is SafeExecution.Fees.Eip1559 -> {
                    result.putString(MAX_PRIORITY_FEE, fees.maxPriorityFee.toString())
                    result.putString(MAX_FEE, fees.maxFee.toString())
                }
            }
            navController.previousBackStackEntry?.savedStateHandle?.set(EDITED_FEE, result)
        }

        /**
         * Whether gasPrice is present decides the fee kind. Otherwise both EIP-1559 keys must be
         * present, or this throws.
         */
        fun editedFee(fee: Bundle): Triple<BigInteger, BigInteger, SafeExecution.Fees> = Triple(
            BigInteger(fee.getString(NONCE)!!),
            BigInteger(fee.getString(GAS_LIMIT)!!),
            fee.getString(GAS_PRICE)?.let { SafeExecution.Fees.Legacy(BigInteger(it)) }
                ?: SafeExecution.Fees.Eip1559(BigInteger(fee.getString(MAX_PRIORITY_FEE)!!), BigInteger(fee.getString(MAX_FEE)!!))
        )

        fun gweiToWei(gwei: String): BigInteger? =
            gwei.trim().toBigDecimalOrNull()?.multiply(GWEI)?.let { runCatching { it.toBigIntegerExact() }.getOrNull() }

        /**
         * Dividing by a power of ten is exact. toPlainString avoids exponent form after stripping
         * zeros, so 10000000000 wei gives "10" and 1500000000 gives "1.5".
         */
        fun weiToGwei(wei: BigInteger): String = BigDecimal(wei).divide(GWEI).stripTrailingZeros().toPlainString()
    }
}
