package io.braverel.safe.ui.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogWhatsNewBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseBottomSheetDialogFragment

/** Tells what this version brings; shown once after the app is updated. */
class WhatsNewDialog : BaseBottomSheetDialogFragment<DialogWhatsNewBinding>() {

    override fun screenId(): ScreenId? = null

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogWhatsNewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "whats_new"
    }
}
