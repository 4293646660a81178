/*
 * Makes one capture-and-decode attempt per resume: it grabs a frame from Camera, shows it in the
 * viewfinder, and tries to read a QR code with ZXing. Decoded text goes back to the caller as
 * RESULT_OK with the text in RESULT_EXTRA. A failed attempt opens a dialog whose retry button
 * starts another attempt and whose cancel finishes the activity. errorDialog also serves as a
 * flag, so resuming while the dialog is up starts no second attempt.
 */
package io.braverel.safe.qrscanner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.braverel.safe.qrscanner.camera.Camera

/** Scans a QR code from the camera's frames; the decoded text is the result ([RESULT_EXTRA]). */
class QRCodeScanActivity : AppCompatActivity() {

    private val camera = Camera()
    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(`R$layout`.screen_scan)
        findViewById<TextView>(`R$id`.scan_description).setText(io.braverel.safe.R.string.qr_scan_description)
    }

    override fun onResume() {
        super.onResume()
        if (errorDialog == null) scan()
    }

    private fun scan() {
        // captureFrame may return null; then the viewfinder is left as it is and the attempt
        // counts as a failure.
        val frame = camera.captureFrame()
        frame?.let {
            findViewById<ImageView>(`R$id`.scan_view_finder)
                .setImageBitmap(Bitmap.createBitmap(it.pixels, it.width, it.height, Bitmap.Config.ARGB_8888))
        }
        val text = frame?.let(::decode)
        if (text != null) {
            setResult(RESULT_OK, Intent().putExtra(RESULT_EXTRA, text))
            finish()
        } else {
            showError()
        }
    }

    private fun showError() {
        errorDialog = AlertDialog.Builder(this)
            .setTitle(`R$string`.qr_error_title)
            .setMessage(`R$string`.qr_error_message)
            .setPositiveButton(`R$string`.qr_retry_button) { _, _ ->
                errorDialog = null
                // The dialog reference is cleared before retrying, so a new failure can open a new
                // dialog and a later onResume may scan again.
                scan()
            }
            .setOnCancelListener { finish() }
            .show()
    }

    companion object {
        const val RESULT_EXTRA = "extra.scan_result"

        fun intent(context: Context) = Intent(context, QRCodeScanActivity::class.java)

        fun decode(frame: Camera.Frame): String? = try {
            val source = RGBLuminanceSource(frame.width, frame.height, frame.pixels)
            // TRY_HARDER trades speed for accuracy. Any ReaderException, such as no code found or
            // a checksum or format error, becomes null.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }
}
