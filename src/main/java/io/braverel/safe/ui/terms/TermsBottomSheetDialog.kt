/*
 * Bottom sheet with links to the privacy policy and terms of use, plus agree and reject buttons.
 * Agreeing dismisses the sheet and calls SplashActivity.onTermsAccepted when that activity is the
 * host. Rejecting only dismisses it. TAG lets the host avoid showing the sheet twice.
 */
package io.braverel.safe.ui.terms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.BottomSheetTermsAndConditionsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseBottomSheetDialogFragment
import io.braverel.safe.ui.splash.SplashActivity

/** The terms shown on the first start: agreeing goes on, rejecting leaves the sheet for later. */
class TermsBottomSheetDialog : BaseBottomSheetDialogFragment<BottomSheetTermsAndConditionsBinding>() {

    override fun screenId(): ScreenId? = null

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetTermsAndConditionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bottomSheetTermsAndConditionsPrivacyPolicyLink.setOnClickListener { open(R.string.link_privacy_policy) }
            bottomSheetTermsAndConditionsTermsOfUseLink.setOnClickListener { open(R.string.link_terms_of_use) }
            bottomSheetTermsAndConditionsReject.setOnClickListener { dismiss() }
            bottomSheetTermsAndConditionsAgree.setOnClickListener {
                // Dismisses before reporting; when the host is not SplashActivity, the acceptance
                // is neither reported nor stored.
                dismiss()
                (activity as? SplashActivity)?.onTermsAccepted()
            }
        }
    }

    private fun open(link: Int) {
        // The resource string is parsed as a URL and opened by whatever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(link))))
    }

    companion object {
        /**
         * SplashActivity looks the sheet up by this tag.
         */
        const val TAG = "terms"
    }
}
