/*
 * Every option closes the sheet before acting. Each ends by calling onInput with a string and
 * leaves checking that string to the caller. A new dialog and binding are built on each showDialog
 * call, while the scan launcher lives as long as the helper. The chain only reaches the name
 * dialogs, and the two enable flags only control visibility.
 */
package io.braverel.safe.ui.safe.add

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.braverel.data.models.Chain
import io.braverel.safe.databinding.BottomSheetAddressInputBinding
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.ui.dialogs.EnsInputDialog
import io.braverel.safe.ui.dialogs.UnstoppableInputDialog
import pm.braverel.utils.asEthereumAddressChecksumString

/**
 * The address-input bottom sheet: paste, scan a QR code, resolve an ENS name or a domain.
 * Each way hands [onInput] the text to check (an address, maybe chain-prefixed).
 * Build it while the fragment is created, so the scanner's result launcher is registered in time.
 */
class AddressInputHelper(
    private val fragment: Fragment,
    private val onInput: (String) -> Unit
) {
    /**
     * A cancelled scan, or a result without the extra, calls nothing, so the field keeps its
     * previous content.
     */
    private val scanLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(QRCodeScanActivity.RESULT_EXTRA)?.let(onInput)
        }
    }

    fun showDialog(chain: Chain, enableEns: Boolean, enableUnstoppable: Boolean) {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetAddressInputBinding.inflate(fragment.layoutInflater)
        with(binding) {
            bottomSheetAddressInputPasteTouch.setOnClickListener {
                dialog.dismiss()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // An empty clipboard, a clip with zero items or an item that yields no text leaves
                // onInput uncalled. coerceToText turns the first item into text even when it is
                // not plain text.
                clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()?.let(onInput)
            }
            bottomSheetAddressInputQrTouch.setOnClickListener {
                dialog.dismiss()
                scanLauncher.launch(QRCodeScanActivity.intent(context))
            }
            // Label, icon and touch area are shown or hidden together, so a disabled option leaves
            // no tappable area behind.
            listOf(bottomSheetAddressInputEns, bottomSheetAddressInputEnsIcon, bottomSheetAddressInputEnsTouch).forEach { it.isVisible = enableEns }
            bottomSheetAddressInputEnsTouch.setOnClickListener {
                dialog.dismiss()
                // Resolved addresses are handed on as unprefixed checksummed strings. They
                // therefore go through the same parsing as typed or scanned text.
                EnsInputDialog.create(chain) { onInput(it.asEthereumAddressChecksumString()) }
                    .show(fragment.childFragmentManager, EnsInputDialog::class.java.simpleName)
            }
            listOf(bottomSheetAddressInputUnstoppable, bottomSheetAddressInputUnstoppableIcon, bottomSheetAddressInputUnstoppableTouch)
                .forEach { it.isVisible = enableUnstoppable }
            bottomSheetAddressInputUnstoppableTouch.setOnClickListener {
                dialog.dismiss()
                UnstoppableInputDialog.create(chain) { onInput(it.asEthereumAddressChecksumString()) }
                    .show(fragment.childFragmentManager, UnstoppableInputDialog::class.java.simpleName)
            }
        }
        // The content is attached before show(), so the sheet opens already filled.
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
