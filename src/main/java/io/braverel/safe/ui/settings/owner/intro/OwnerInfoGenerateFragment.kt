/*
 * Shows a newly generated seed phrase. On next, it derives the first address and key from that
 * phrase and passes the phrase, address, key and the GENERATED type to the name entry screen. The
 * phrase itself lives in OwnerGenerateViewModel; this fragment only decides when a new one is made
 * and reads it.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.Owner
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerInfoGenerateBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.export.showSeedWords
import io.braverel.safe.ui.settings.owner.toPrivateKeyHex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class OwnerInfoGenerateFragment : BaseViewBindingFragment<FragmentOwnerInfoGenerateBinding>() {

    @Inject
    lateinit var viewModel: OwnerGenerateViewModel

    override fun screenId() = ScreenId.OWNER_INFO_GENERATE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerInfoGenerateBinding =
        FragmentOwnerInfoGenerateBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // generate runs only on a fresh creation; a fragment restored from saved state does not
        // call it here.
        if (savedInstanceState == null) viewModel.generate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.seedWords.showSeedWords(viewModel.mnemonic.split(" "))
        binding.nextButton.setOnClickListener {
            // Disabled before the launch so a second tap cannot start a second derivation and
            // navigation; it is not enabled again.
            it.isEnabled = false
            // Tied to the view lifecycle, so destroying the view cancels a pending derivation and
            // the navigation that follows it.
            viewLifecycleOwner.lifecycleScope.launch {
                // firstOwner initializes the derivator with the phrase and derives index 0. It
                // runs on Dispatchers.Default to keep that work off the main thread.
                val (address, key) = withContext(Dispatchers.Default) { viewModel.firstOwner }
                findNavController().navigate(
                    OwnerInfoGenerateFragmentDirections.actionOwnerInfoGenerateFragmentToOwnerEnterNameFragment(
                        ownerAddress = address.asEthereumAddressChecksumString(),
                        ownerKey = key.toPrivateKeyHex(),
                        ownerType = Owner.Type.GENERATED.value,
                        ownerSeedPhrase = viewModel.mnemonic
                    )
                )
            }
        }
    }
}
