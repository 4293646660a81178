/*
 * Launches the QR scanner and turns the scanned text into either a single account key or a
 * multi-account set. When either parse succeeds, navigation happens with exactly one of the two
 * arguments non-null. An unknown prefix or a parse failure shows a toast and stays on the screen.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerInfoKeystoneBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.keystone.KeystoneAccount
import io.braverel.safe.ui.settings.owner.keystone.KeystoneMultiAccount

/** Scans the device's account QR code (a UR) and hands the keys to the Keystone owner selection. */
class OwnerInfoKeystoneFragment : BaseViewBindingFragment<FragmentOwnerInfoKeystoneBinding>() {

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only an OK result carrying a RESULT_EXTRA string reaches onScanned,
     * so a cancelled scan does nothing.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(QRCodeScanActivity.RESULT_EXTRA)?.let(::onScanned)
        }
    }

    override fun screenId() = ScreenId.OWNER_INFO_KEYSTONE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerInfoKeystoneBinding =
        FragmentOwnerInfoKeystoneBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.nextButton.setOnClickListener { scanLauncher.launch(QRCodeScanActivity.intent(requireContext())) }
    }

    private fun onScanned(ur: String) {
        // Lower-casing is used only for the prefix test; the parsers receive ur unchanged.
        // Example: "UR:CRYPTO-HDKEY/..." matches UR_HD_KEY.
        val type = ur.lowercase()
        // An exception from either parser falls back to the pair of nulls, just like an unknown
        // prefix.
        val (hdKey, multiHDKeys) = runCatching {
            when {
                type.startsWith(UR_HD_KEY) -> KeystoneAccount.fromUr(ur) to null
                type.startsWith(UR_MULTI_ACCOUNTS) -> null to KeystoneMultiAccount.fromUr(ur)
                else -> null to null
            }
        }.getOrDefault(null to null)
        if (hdKey == null && multiHDKeys == null) {
            Toast.makeText(requireContext(), R.string.owner_info_keystone_invalid, Toast.LENGTH_LONG).show()
            return
        }
        // The unused argument is passed as null. KeystoneOwnerSelectionFragment takes the
        // fingerprint from whichever of the two is set.
        findNavController().navigate(
            OwnerInfoKeystoneFragmentDirections.actionOwnerInfoKeystoneFragmentToKeystoneOwnerSelectionFragment(hdKey, multiHDKeys)
        )
    }

    companion object {
        private const val UR_HD_KEY = "ur:crypto-hdkey/"
        private const val UR_MULTI_ACCOUNTS = "ur:crypto-multi-accounts/"
    }
}
