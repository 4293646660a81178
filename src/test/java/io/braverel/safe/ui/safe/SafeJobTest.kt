/*
 * Exercises adding and switching safes through the UI. openAddSafe goes from the no-safes button
 * through chain selection to AddSafeFragment. input opens the address sheet and taps one of its
 * options, paste fills the clipboard before tapping paste, and awaitAddress waits until the field
 * holds an address and Next is enabled. The tests cover typed, ENS, domain and QR input, selecting
 * another stored safe, and the share dialog. The active safe is checked both in the toolbar and in
 * the safe repository.
 */
package io.braverel.safe.ui.safe

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.braverel.safe.R
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.qrscanner.camera.Camera
import io.braverel.safe.testing.AppTestBase
import io.braverel.safe.testing.await
import io.braverel.safe.testing.row
import io.braverel.safe.testing.shown
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.assets.AssetsFragment
import io.braverel.safe.ui.dialogs.EnsInputDialog
import io.braverel.safe.ui.dialogs.UnstoppableInputDialog
import io.braverel.safe.ui.safe.add.AddSafeFragment
import io.braverel.safe.ui.safe.add.AddSafeNameFragment
import io.braverel.safe.ui.safe.add.AddSafeOwnerFragment
import io.braverel.safe.ui.safe.selection.SafeSelectionDialog
import io.braverel.safe.ui.safe.share.ShareSafeDialog
import io.braverel.safe.ui.settings.chain.ChainSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pm.braverel.utils.asEthereumAddressChecksumString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Add a safe (typed, ENS name, domain, QR), switch the active safe, share it. */
class SafeJobTest : AppTestBase() {

    /**
     * safeA is reached by ENS, by domain and on share; safeB is pasted, scanned and picked as the
     * second safe.
     */
    private val safeA = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"
    private val safeB = "0x8ae3a9Fd5C2BD4068e070AB4c384225F7e2ad74c"

    /**
     * The toolbar name shows which safe is active, so tests wait on it after each switch.
     */
    private fun StartActivity.toolbarName() = view<TextView>(R.id.safe_name).text.toString()

    /** From the no-safes screen to the add-safe screen of [chainName]. */
    private fun openAddSafe(start: StartActivity, chainName: String): AddSafeFragment {
        // load_safe_button is tapped on the assets screen, which the tests reach without any
        // stored safe.
        await { start.currentFragment() as? AssetsFragment }.requireView().findViewById<View>(R.id.load_safe_button).performClick()
        val chains = await { start.currentFragment() as? ChainSelectionFragment }.binding.chainList
        // The chain row is matched by its displayed name and gets an explicit, longer await limit
        // than the other steps.
        await(30_000) { chains.row(chainName) }.performClick()
        return await { start.currentFragment() as? AddSafeFragment }
    }

    /** Opens the address input sheet and taps one of its ways. */
    private fun AddSafeFragment.input(way: Int) {
        binding.addSafeAddressInputLayout.performClick()
        // The click above must come first so that the latest dialog is the address sheet whose
        // option is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(way).performClick()
    }

    private fun AddSafeFragment.paste(text: String) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", text))
        input(R.id.bottom_sheet_address_input_paste_touch)
    }

    private fun AddSafeFragment.field(id: Int) = binding.addSafeAddressInputLayout.findViewById<TextView>(id).text.toString()

    /**
     * Both conditions must hold: the field shows exactly address and Next is enabled, so tapping
     * the returned button acts on that address.
     */
    private fun AddSafeFragment.awaitAddress(address: String) = await { binding.nextButton.takeIf { it.isEnabled && field(R.id.address) == address } }

    @Test
    fun `a typed address on the second chain is checked, named and becomes the active safe`() {
        val start = launchToMain()
        val add = openAddSafe(start, "xDai")
        // This is safeB with its final character cut off, 41 characters instead of 42, so it fails
        // the address format check.
        add.paste("0x8ae3a9Fd5C2BD4068e070AB4c384225F7e2ad74")
        await { add.field(R.id.error_message).takeIf { it == add.getString(R.string.add_safe_invalid_address) } }
        // A well-formed address that passes the format check; only after Next does it get the
        // not-a-safe error for the chosen chain.
        add.paste("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266")
        add.awaitAddress("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266").performClick()
        // The error text is formatted with the chain name, so it must be "xDai" here.
        await { add.field(R.id.error_message).takeIf { it == add.getString(R.string.add_safe_not_a_safe, "xDai") } }
        add.paste(safeB)
        add.awaitAddress(safeB).performClick()

        val name = await { start.currentFragment() as? AddSafeNameFragment }
        name.binding.addSafeNameEntry.setText("Second safe")
        name.binding.nextButton.performClick()
        // The owner step is skipped, so the safe is added without any owner key.
        await { start.currentFragment() as? AddSafeOwnerFragment }.binding.skip.performClick()
        await { start.currentFragment() as? AssetsFragment }
        await { start.toolbarName().takeIf { it == "Second safe" } }
        // The repository keeps the active safe; it is compared in checksum form with safeB.
        assertEquals(safeB, runBlocking { app.appComponent.safeRepository().getActiveSafe() }!!.address.asEthereumAddressChecksumString())
    }

    /** Types [name] into the name dialog [T] opened by [way]; gives its view once the name has been resolved. */
    private inline fun <reified T : Fragment> AddSafeFragment.typeName(way: Int, field: Int, name: String): View {
        input(way)
        // The fragment's host must be a StartActivity; await waits until the dialog T is shown and
        // has a view.
        val dialog = await { (activity as StartActivity).shown<T>()?.view }
        dialog.findViewById<EditText>(field).setText(name)
        return dialog
    }

    /**
     * Returns null while the layout has no error, which lets callers wrap it in await with takeIf.
     */
    private fun View.layoutError(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun `an ENS name resolves to its safe, an unknown one shows the dialog's error`() {
        val start = launchToMain()
        val add = openAddSafe(start, "Sepolia")
        val unknown = add.typeName<EnsInputDialog>(R.id.bottom_sheet_address_input_ens_touch, R.id.dialog_ens_input_url, "nobody.eth")
        // The not-found text is formatted with the typed name.
        await { unknown.layoutError(R.id.dialog_ens_input_url_layout)?.takeIf { it == add.getString(R.string.address_input_ens_not_found, "nobody.eth") } }
        // The same dialog stays open; replacing the text starts a new lookup, and confirm becomes
        // enabled only after it succeeds.
        unknown.findViewById<EditText>(R.id.dialog_ens_input_url).setText("safe-one.eth")
        await { unknown.findViewById<View>(R.id.confirm_button).takeIf { it.isEnabled } }.performClick()
        add.awaitAddress(safeA)
    }

    @Test
    fun `a domain resolves to its safe`() {
        val start = launchToMain()
        val add = openAddSafe(start, "Sepolia")
        val dialog = add.typeName<UnstoppableInputDialog>(R.id.bottom_sheet_address_input_unstoppable_touch, R.id.dialog_unstoppable_input_domain, "safe-one.crypto")
        await { dialog.findViewById<View>(R.id.confirm_button).takeIf { it.isEnabled } }.performClick()
        add.awaitAddress(safeA)
    }

    @Test
    fun `a scanned chain-prefixed QR code fills the address`() {
        val png = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        // The QR content is safeB with a "gno:" prefix, encoded as a 300 by 300 module matrix.
        val matrix = QRCodeWriter().encode("gno:$safeB", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and unset ones white (0xFFFFFF), giving a plain two-colour
        // RGB image.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", png)
        // The PNG path goes into the system property named by Camera.IMAGE_PROPERTY before the
        // scanner activity is built.
        System.setProperty(Camera.IMAGE_PROPERTY, png.path)
        try {
            val start = launchToMain()
            val add = openAddSafe(start, "xDai")
            add.input(R.id.bottom_sheet_address_input_qr_touch)
            // Robolectric records the scan request instead of starting it; its intent is reused to
            // build the scanner activity.
            val scan = shadowOf(start).nextStartedActivityForResult.intent
            val scanner = Robolectric.buildActivity(QRCodeScanActivity::class.java, scan).setup().get()
            // setup runs the scanner's lifecycle, and by then it must have finished with
            // RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            // Robolectric does not return the result by itself, so it is handed back to the start
            // activity by hand.
            shadowOf(start).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
            // The field must show safeB without the "gno:" prefix that was encoded.
            add.awaitAddress(safeB)
        } finally {
            // The property is cleared even on failure, so later tests do not see this image.
            System.clearProperty(Camera.IMAGE_PROPERTY)
        }
    }

    @Test
    fun `picking another safe in the selection makes it active`() {
        storeSafe(safeA, 11155111, "Team safe")
        // Two safes are stored; the wait below shows that "Second safe", stored last, is the
        // active one at launch.
        storeSafe(safeB, 100, "Second safe")
        val start = launchToMain()
        await { start.toolbarName().takeIf { it == "Second safe" } }
        // Tapping the toolbar opens the safe selection dialog.
        start.view<View>(R.id.toolbar_container).performClick()
        val selection = await { start.shown<SafeSelectionDialog>() }
        await { selection.binding.list.row("Team safe") }.performClick()
        await { start.toolbarName().takeIf { it == "Team safe" } }
        assertEquals(safeA, runBlocking { app.appComponent.safeRepository().getActiveSafe() }!!.address.asEthereumAddressChecksumString())
    }

    @Test
    fun `share shows the active safe's address, its QR code and its ENS name`() {
        storeSafe(safeA, 11155111, "Team safe")
        val start = launchToMain()
        await { start.currentFragment() as? AssetsFragment }.binding.receiveButton.performClick()
        // The dialog's view is returned only once safe_fields is visible, so the fields below are
        // filled in.
        val share = await { start.shown<ShareSafeDialog>()?.view?.takeIf { it.findViewById<View>(R.id.safe_fields).visibility == View.VISIBLE } }
        assertEquals("safe-one.eth", share.findViewById<TextView>(R.id.safe_ens_name).text.toString())
        val address = share.findViewById<TextView>(R.id.safe_address).text.toString()
        // The shown address carries a prefix before the first ':'; substringAfter keeps only the
        // part after it.
        assertEquals(safeA, address.substringAfter(':'))
        val qr = (share.findViewById<android.widget.ImageView>(R.id.safe_qr_code).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row, with the bitmap width as stride.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The decoded QR must equal the full displayed text, prefix included.
        assertEquals(address, QRCodeScanActivity.decode(Camera.Frame(qr.width, qr.height, pixels)))
    }
}
