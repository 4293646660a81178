/*
 * Runs the Keystone signing exchange on screen. When both owner and safeTxHash were passed, it
 * asks KeystoneSignViewModel for a request QR code and displays it. A scan of the reply goes to
 * onSignatureScanned, and a checked signature is returned through returnSignature. Errors appear
 * as a toast. Each view creation with those arguments calls requestSignature again, which makes a
 * new request id, so only a reply to the QR code now shown passes the check.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentKeystoneRequestSignatureBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.transactions.details.returnSignature
import java.math.BigInteger
import javax.inject.Inject

/** Shows the sign request as a QR code for the device; get_signature_button scans the device's signed reply. */
class KeystoneRequestSignatureFragment : BaseViewBindingFragment<FragmentKeystoneRequestSignatureBinding>() {

    @Inject
    lateinit var viewModel: KeystoneSignViewModel

    private val navArgs by navArgs<KeystoneRequestSignatureFragmentArgs>()

    /**
     * Registered at construction, as registerForActivityResult requires; a cancelled scan, or one
     * without RESULT_EXTRA, is ignored.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(QRCodeScanActivity.RESULT_EXTRA)?.let { viewModel.onSignatureScanned(it) }
        }
    }

    override fun screenId() = ScreenId.KEYSTONE_REQUEST_SIGNATURE

    /**
     * The chain id comes from the navigation arguments, not from the view model.
     */
    override suspend fun chainId(): BigInteger = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKeystoneRequestSignatureBinding =
        FragmentKeystoneRequestSignatureBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = navArgs.chain.name
            getSignatureButton.setOnClickListener { scanLauncher.launch(QRCodeScanActivity.intent(requireContext())) }
        }
        // Skips the state present before observing, which LiveData would otherwise redeliver at
        // once.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            when (val action = state.viewAction) {
                is ShowRequest -> binding.ownerQrCode.setImageBitmap(action.qrCode)
                is SignatureReceived -> {
                    // Cleared before acting, so the same state object does nothing if it is
                    // delivered again.
                    state.viewAction = null
                    returnSignature(navArgs.owner!!, action.signature)
                }
                is BaseStateViewModel.ShowError -> {
                    // Cleared for the same reason, so one error gives one toast.
                    state.viewAction = null
                    Toast.makeText(requireContext(), getString(R.string.keystone_error, action.error.message), Toast.LENGTH_LONG).show()
                }
            }
        }
        val owner = navArgs.owner
        val hash = navArgs.safeTxHash
        // Without both owner and safeTxHash, no request is made and no QR code is set.
        if (owner != null && hash != null) viewModel.requestSignature(owner, hash, navArgs.chain.chainId)
    }
}
