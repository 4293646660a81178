/*
 * Shows the details of a safe creation transaction using only its navigation arguments: a chain
 * ribbon, a fixed success status, the hash, the time, and the creator, implementation and factory
 * addresses, plus a link to the chain's block explorer. The settings handler supplies the chain
 * prefix preference that each address item receives. Implementation and factory each show either
 * an address item or a placeholder item.
 */
package io.braverel.safe.ui.transactions.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentTransactionDetailsCreationBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.transactions.TransactionListViewModel
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger
import javax.inject.Inject

class CreationTransactionDetailsFragment : BaseViewBindingFragment<FragmentTransactionDetailsCreationBinding>() {

    @Inject
    lateinit var settingsHandler: SettingsHandler

    /**
     * lazy because arguments can only be read once the fragment exists with its arguments; they
     * are parsed once.
     */
    private val navArgs by lazy { CreationTransactionDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun screenId(): ScreenId? = ScreenId.CREATION_TRANSACTION_DETAILS

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionDetailsCreationBinding =
        FragmentTransactionDetailsCreationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chain = navArgs.chain
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            chainRibbon.text = chain.name
            // Color.parseColor throws on malformed color strings; the default colors then stay,
            // and if the text color fails the background is not set either.
            runCatching {
                chainRibbon.setTextColor(Color.parseColor(chain.textColor))
                chainRibbon.setBackgroundColor(Color.parseColor(chain.backgroundColor))
            }
            // The status is always SUCCESS, whatever the arguments hold.
            statusItem.setStatus(
                R.string.tx_list_creation,
                TransactionListViewModel.statusText(TransactionStatus.SUCCESS),
                TransactionListViewModel.statusColor(TransactionStatus.SUCCESS)
            )
            txHashItem.setValue(getString(R.string.tx_details_advanced_hash), navArgs.txHash)
            createdItem.setValue(getString(R.string.tx_details_created), navArgs.dateTime)
            val prefix = settingsHandler.chainPrefixPrepend
            creatorItem.setAddress(chain, navArgs.creator.asEthereumAddress(), null, prefix)
            val implementation = navArgs.implementation?.asEthereumAddress()
            // Exactly one of the address item and its placeholder is visible; the factory pair
            // below works the same way.
            implementationItem.visibility = if (implementation != null) View.VISIBLE else View.GONE
            noImplementationItem.visibility = if (implementation == null) View.VISIBLE else View.GONE
            implementation?.let { implementationItem.setAddress(chain, it, null, prefix) }
            val factory = navArgs.factory?.asEthereumAddress()
            factoryItem.visibility = if (factory != null) View.VISIBLE else View.GONE
            noFactoryItem.visibility = if (factory == null) View.VISIBLE else View.GONE
            factory?.let { factoryItem.setAddress(chain, it, null, prefix) }
            etherscanItem.setOnClickListener {
                // The template's "{{txHash}}" placeholder is replaced with the hash, so
                // ".../tx/{{txHash}}" becomes ".../tx/0xabc".
                val url = chain.blockExplorerTemplateTxHash.replace("{{txHash}}", navArgs.txHash)
                // runCatching discards the exception thrown when no app can open the URL, so the
                // tap simply does nothing.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }
}
