package io.braverel.safe.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats token and fiat amounts. Amounts round down, so no more is shown than there is; the short
 * form keeps at most five decimals and writes large amounts with K, M, B and T.
 */
class BalanceFormatter {

    private val symbols = DecimalFormatSymbols(Locale.US)

    fun formatAmount(amount: BigDecimal, shortForm: Boolean = true, decimals: Int = SHORT_DECIMALS): String =
        if (shortForm) shortAmount(amount) else format(amount, decimals)

    fun shortAmount(amount: BigDecimal): String {
        val value = amount.abs()
        val sign = if (amount.signum() < 0) "-" else ""
        return when {
            value.signum() == 0 -> "0"
            value < SMALLEST -> "$sign< ${SMALLEST.toPlainString()}"
            value < THOUSAND -> sign + format(value, SHORT_DECIMALS)
            value < MILLION -> sign + format(value, 3)
            else -> {
                val (divisor, suffix) = UNITS.lastOrNull { value >= it.first } ?: UNITS.first()
                if (value >= LARGEST) "$sign> 999T"
                else sign + format(value.divide(divisor), 3) + suffix
            }
        }
    }

    /** E.g. "1,234.56 USD": two decimals, rounded half up like a price. */
    fun fiatBalanceWithCurrency(balance: BigDecimal, code: String): String {
        val pattern = DecimalFormat("#,##0.00", symbols).apply { roundingMode = RoundingMode.HALF_UP }
        return "${pattern.format(balance)} $code"
    }

    private fun format(amount: BigDecimal, decimals: Int): String {
        val pattern = DecimalFormat("#,##0" + (if (decimals > 0) "." + "#".repeat(decimals) else ""), symbols)
        pattern.roundingMode = RoundingMode.DOWN
        return pattern.format(amount)
    }

    companion object {
        const val SHORT_DECIMALS = 5
        private val SMALLEST = BigDecimal("0.00001")
        private val THOUSAND = BigDecimal(1_000)
        private val MILLION = BigDecimal(1_000_000)
        private val LARGEST = BigDecimal("1000000000000000")
        private val UNITS = listOf(
            MILLION to "M",
            BigDecimal(1_000_000_000) to "B",
            BigDecimal("1000000000000") to "T"
        )
    }
}
