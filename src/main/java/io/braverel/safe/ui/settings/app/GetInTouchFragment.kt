/*
 * Offers contact channels: a prefilled support mail, plus links to Discord, Twitter, the help
 * center and feature suggestions, which open through openUrl. The mail reads the active safe
 * through GetInTouchViewModel, which is a suspend call. The click therefore starts a coroutine
 * that builds the mail body and then fires a SENDTO intent.
 */
package io.braverel.safe.ui.settings.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.braverel.safe.BuildConfig
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentGetInTouchBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import kotlinx.coroutines.launch
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class GetInTouchFragment : BaseViewBindingFragment<FragmentGetInTouchBinding>() {

    @Inject
    lateinit var helper: GetInTouchViewModel

    override fun screenId() = ScreenId.GET_IN_TOUCH

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGetInTouchBinding =
        FragmentGetInTouchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(R.string.settings_get_in_touch_title)
            backButton.setOnClickListener { findNavController().navigateUp() }
            // lifecycleScope belongs to the fragment, so a lookup still running when the fragment
            // is destroyed is cancelled and no mail app opens.
            email.setOnClickListener { lifecycleScope.launch { sendEmail() } }
            discord.setOnClickListener { openUrl(getString(R.string.settings_link_discord)) }
            twitter.setOnClickListener { openUrl(getString(R.string.settings_link_twitter)) }
            helpCenter.setOnClickListener { openUrl(getString(R.string.settings_link_help_center)) }
            featureSuggestion.setOnClickListener { openUrl(getString(R.string.settings_link_feature_suggestion)) }
        }
    }

    private suspend fun sendEmail() {
        val safe = helper.activeSafe()
        // With no active safe, or when the lookup failed, the address and chain id parts are blank
        // and only the app version is filled in.
        val body = getString(
            R.string.settings_email_body, BuildConfig.VERSION_NAME,
            safe?.address?.asEthereumAddressChecksumString().orEmpty(), safe?.chainId?.toString().orEmpty()
        )
        // ACTION_SENDTO with the data URI from settings_link_email reaches only apps that handle
        // that URI. If none does, runCatching below swallows the failure.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(getString(R.string.settings_link_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_email_subject))
            .putExtra(Intent.EXTRA_TEXT, body)
        runCatching { startActivity(intent) }
    }
}
