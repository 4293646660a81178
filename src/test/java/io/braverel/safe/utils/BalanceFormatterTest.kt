/*
 * Pins the strings BalanceFormatter gives for fixed amounts in its short, long and fiat forms.
 */
package io.braverel.safe.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class BalanceFormatterTest {

    private val formatter = BalanceFormatter()

    @Test
    fun `short form rounds down and abbreviates large amounts`() {
        assertEquals("0", formatter.shortAmount(BigDecimal.ZERO))
        assertEquals("< 0.00001", formatter.shortAmount(BigDecimal("0.000009")))
        // The short form truncates rather than rounds, so 1.234569 keeps five decimals as 1.23456
        // instead of 1.23457.
        assertEquals("1.23456", formatter.shortAmount(BigDecimal("1.234569")))
        assertEquals("999.99999", formatter.shortAmount(BigDecimal("999.999999")))
        assertEquals("12,345.678", formatter.shortAmount(BigDecimal("12345.6789")))
        // 1234999 must show as 1.234M, so the scaled value 1.234999 is cut to three decimals
        // rather than rounded to 1.235M.
        assertEquals("1.234M", formatter.shortAmount(BigDecimal("1234999")))
        assertEquals("5B", formatter.shortAmount(BigDecimal("5000000000")))
        assertEquals("12.5T", formatter.shortAmount(BigDecimal("12500000000000")))
        // Amounts of a thousand trillion and up collapse to the capped "> 999T" label instead of a
        // larger number with a T suffix.
        assertEquals("> 999T", formatter.shortAmount(BigDecimal("1000000000000000")))
        assertEquals("-1.5M", formatter.shortAmount(BigDecimal("-1500000")))
    }

    @Test
    fun `long form keeps the asked decimals and fiat rounds half up`() {
        assertEquals("1,234.12345678", formatter.formatAmount(BigDecimal("1234.123456789"), shortForm = false, decimals = 8))
        // 1234.565 must end in .57, which needs half-up rounding; half-even rounding would give
        // .56.
        assertEquals("1,234.57 USD", formatter.fiatBalanceWithCurrency(BigDecimal("1234.565"), "USD"))
    }
}
