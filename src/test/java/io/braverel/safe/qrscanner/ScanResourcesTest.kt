/*
 * Inflates the scan screen and checks that the scanner's R classes, written by their binary names
 * in backticks, resolve to views that exist and to the string entries they are named for.
 */
package io.braverel.safe.qrscanner

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanResourcesTest {

    @Test
    fun `committed scanner ids name the scan screen's resources`() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(`R$layout`.screen_scan, null)
        assertNotNull(view.findViewById(`R$id`.scan_view_finder))
        assertNotNull(view.findViewById(`R$id`.scan_description))
        // getResourceEntryName proves each id maps to the entry of that name, not merely to some
        // resource.
        assertEquals("qr_retry_button", context.resources.getResourceEntryName(`R$string`.qr_retry_button))
        assertEquals("qr_error_title", context.resources.getResourceEntryName(`R$string`.qr_error_title))
    }
}
