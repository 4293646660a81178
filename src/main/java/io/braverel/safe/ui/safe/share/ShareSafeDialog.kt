/*
 * A dialog showing how to share the active safe. A progress view shows until ShareSafeViewModel
 * posts its first details. After that it shows the local name, ENS name, share text, chain and QR
 * code. Tapping the address copies the share text and the link opens the system share chooser. The
 * chain prefix switch reloads the details with the prefix flipped. The binding exists only between
 * onCreateView and onDestroyView.
 */
package io.braverel.safe.ui.safe.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogShareSafeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseDialogFragment
import io.braverel.safe.utils.setChainCircle
import javax.inject.Inject

class ShareSafeDialog : BaseDialogFragment() {

    @Inject
    lateinit var viewModel: ShareSafeViewModel

    /**
     * The binding is nullable because the dialog outlives its view. It is cleared in
     * onDestroyView.
     */
    private var binding: DialogShareSafeBinding? = null

    override fun screenId() = ScreenId.SHARE_SAFE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogShareSafeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy lets the observer use the binding without checking it again.
        val binding = binding!!
        binding.safeFields.isVisible = false
        binding.progress.isVisible = true
        binding.chainPrefixQr.name = getString(R.string.share_safe_chain_prefix)
        binding.chainPrefixQr.setOnClickListener { viewModel.toggleChainPrefix() }
        // Each post rebinds every field and replaces the click listeners, so copying and sharing
        // use the current share text, with or without the prefix.
        viewModel.details.observe(viewLifecycleOwner) { details ->
            with(binding) {
                progress.isVisible = false
                safeFields.isVisible = true
                safeLocalName.text = details.safe.localName
                // The ENS row is hidden when no name was resolved.
                safeEnsName.isVisible = details.ensName != null
                safeEnsName.text = details.ensName
                safeAddress.text = details.shareText
                blockies.setAddress(details.safe.address)
                chainName.text = details.chain.name
                chainCircle.setChainCircle(details.chain)
                chainPrefixQr.checked = details.chainPrefix
                // If QR generation failed the bitmap is null, which clears the image.
                safeQrCode.setImageBitmap(details.qrCode)
                safeAddress.setOnClickListener { copy(details.shareText) }
                link.setOnClickListener {
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, details.shareText), getString(R.string.share_safe_share_title)))
                }
            }
        }
        // Loading starts only after the observer is attached.
        viewModel.load()
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The string resource serves as both the clip label and the toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.share_safe_address_copied), text))
        Toast.makeText(requireContext(), R.string.share_safe_address_copied, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's binding is dropped so it is not kept after the view is destroyed.
        binding = null
    }
}
