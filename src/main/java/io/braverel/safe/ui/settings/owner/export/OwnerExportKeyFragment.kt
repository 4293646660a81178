/*
 * Shows one private key both as text and as a QR code of that same text; the key arrives in the
 * fragment arguments under ARGS_KEY.
 */
package io.braverel.safe.ui.settings.owner.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerExportKeyBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import pm.braverel.svalinn.common.utils.QrCodeGenerator
import javax.inject.Inject

class OwnerExportKeyFragment : BaseViewBindingFragment<FragmentOwnerExportKeyBinding>() {

    @Inject
    lateinit var qrCodeGenerator: QrCodeGenerator

    override fun screenId() = ScreenId.OWNER_EXPORT_KEY

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerExportKeyBinding =
        FragmentOwnerExportKeyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds only for instances built through newInstance, the only code that can use
        // the private ARGS_KEY.
        val key = requireArguments().getString(ARGS_KEY)!!
        binding.title.text = getString(R.string.owner_export_key_title)
        binding.value.text = key
        binding.qrCode.setImageBitmap(qrCodeGenerator.generateQrCode(key))
    }

    companion object {
        private const val ARGS_KEY = "args.string.key"
        /**
         * The key is put into the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(key: String) = OwnerExportKeyFragment().apply { arguments = bundleOf(ARGS_KEY to key) }
    }
}
