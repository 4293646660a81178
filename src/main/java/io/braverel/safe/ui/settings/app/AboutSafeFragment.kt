/*
 * Shows the About screen: a back button, and rows that open the terms, the privacy policy, the
 * licenses and this app's store page through openUrl. openUrl does nothing when no installed app
 * takes the link.
 */
package io.braverel.safe.ui.settings.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAboutSafeBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class AboutSafeFragment : BaseViewBindingFragment<FragmentAboutSafeBinding>() {

    override fun screenId() = ScreenId.ABOUT_SAFE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutSafeBinding =
        FragmentAboutSafeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_about_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            terms.setOnClickListener { openUrl(getString(R.string.link_terms_of_use)) }
            privacy.setOnClickListener { openUrl(getString(R.string.link_privacy_policy)) }
            licenses.setOnClickListener { openUrl(getString(R.string.settings_link_licenses)) }
            // The market: scheme combined with the running package name opens the store listing of
            // this exact build. If no store app is installed, openUrl swallows the failure.
            rateApp.setOnClickListener { openUrl("market://details?id=${requireContext().packageName}") }
        }
    }
}
