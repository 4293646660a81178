package io.braverel.safe.ui.updates

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.braverel.safe.BuildConfig
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentUpdatesBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

/** The update notice: a deprecated version may skip it, an unsupported one may not. */
class UpdatesFragment : BaseViewBindingFragment<FragmentUpdatesBinding>() {

    @Inject
    lateinit var viewModel: UpdatesViewModel

    override fun screenId(): ScreenId? = null

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUpdatesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unsupported = viewModel.updateStatus == SettingsHandler.UpdateStatus.UNSUPPORTED
        binding.updateDescription.setText(if (unsupported) R.string.update_unsupported else R.string.update_deprecated)
        binding.skip.isVisible = !unsupported
        if (unsupported) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
        }
        binding.skip.setOnClickListener {
            viewModel.skip()
            findNavController().popBackStack()
        }
        binding.updateButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_app_store, BuildConfig.APPLICATION_ID))))
        }
    }
}
