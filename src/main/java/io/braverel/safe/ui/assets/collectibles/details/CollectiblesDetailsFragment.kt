/*
 * Shows the details of one collectible, taken entirely from the navigation arguments and never
 * loaded from the network. The base class inflates the binding, and onViewCreated then fills each
 * view once. chainId is overridden so that screen tracking reports the collectible's own chain
 * rather than the active safe's chain. The description and link rows are hidden when their text is
 * blank. The contract row is filled only when the contract string parses as an address.
 */
package io.braverel.safe.ui.assets.collectibles.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentCollectiblesDetailsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.setChainRibbon
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

/** One collectible: name, id, description, its contract and link; the image is a placeholder. */
class CollectiblesDetailsFragment : BaseViewBindingFragment<FragmentCollectiblesDetailsBinding>() {

    /**
     * Supplies chainPrefixPrepend for the contract row. It is read once, when the view is created,
     * so a change to the setting shows only after the view is rebuilt.
     */
    @Inject
    lateinit var settingsHandler: SettingsHandler

    private val navArgs by navArgs<CollectiblesDetailsFragmentArgs>()

    override fun screenId() = ScreenId.COLLECTIBLES_DETAILS

    /**
     * Replaces the base default, which asks the repository for the active safe's chain, with the
     * chain passed in the arguments.
     */
    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectiblesDetailsBinding =
        FragmentCollectiblesDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            chainRibbon.setChainRibbon(navArgs.chain)
            backButton.setOnClickListener { findNavController().navigateUp() }
            // A collectible without a name gets the generic details title. The name row below
            // still receives the null, which leaves it empty.
            title.text = navArgs.name ?: getString(R.string.assets_collectible_details_title)
            collectibleName.text = navArgs.name
            // The id is formatted into a string resource rather than shown raw.
            collectibleId.text = getString(R.string.assets_collectible_details_id, navArgs.id)
            // Visibility is set from isNullOrBlank, so both a null and a whitespace-only
            // description hide the row.
            collectibleDescription.isVisible = !navArgs.description.isNullOrBlank()
            collectibleDescription.text = navArgs.description
            collectibleUri.isVisible = !navArgs.uri.isNullOrBlank()
            collectibleUri.text = navArgs.uri
            // If the contract string does not parse as an address, setAddress is skipped and the
            // contract view keeps its layout defaults.
            navArgs.contract.asEthereumAddress()?.let {
                collectibleContract.setAddress(navArgs.chain, it, navArgs.name, settingsHandler.chainPrefixPrepend)
            }
        }
    }
}
