/*
 * Shows the safe that was just added (chain ribbon, name, blockie, address) and lets the user
 * leave the add flow or go on to import an owner key. The back, skip and add-owner buttons all
 * start with finish(). It pops everything up to and including chainSelectionFragment, which
 * removes the whole add-safe flow. Only the add-owner button then navigates on from what is left.
 */
package io.braverel.safe.ui.safe.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAddSafeOwnerBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

/** Shown after a safe is added with no owner key of it imported: add one now or skip. */
class AddSafeOwnerFragment : BaseViewBindingFragment<FragmentAddSafeOwnerBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    private val navArgs by navArgs<AddSafeOwnerFragmentArgs>()

    override fun screenId() = ScreenId.ADD_SAFE_OWNER

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddSafeOwnerBinding =
        FragmentAddSafeOwnerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            chainRibbon.setChainRibbon(navArgs.chain)
            safeName.text = navArgs.safeName
            blockie.setAddress(navArgs.safeAddress.asEthereumAddress())
            // With chain prefixes turned on in settings, the address reads as shortName:address.
            // Otherwise the plain address passed in the arguments is shown.
            safeAddress.text = if (settingsHandler.chainPrefixPrepend) "${navArgs.chain.shortName}:${navArgs.safeAddress}" else navArgs.safeAddress
            backButton.setOnClickListener { finish() }
            skip.setOnClickListener { finish() }
            addOwnerButton.setOnClickListener {
                // The pop has to come first. A screen pushed before it would sit above
                // chainSelectionFragment and be removed along with the flow.
                finish()
                findNavController().navigate(R.id.action_to_add_owner)
            }
        }
    }

    private fun finish() {
        // inclusive = true also removes chainSelectionFragment itself, so control returns to the
        // screen that opened the flow.
        findNavController().popBackStack(R.id.chainSelectionFragment, true)
    }
}
