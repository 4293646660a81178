/*
 * Confirms the queued transfer using the amount and token from the navigation arguments. It can
 * open the transaction's details by txId or navigate up.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentSendAssetSuccessBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import java.math.BigInteger

/** The transfer is queued: its details, or back to the assets. */
class SendAssetSuccessFragment : BaseViewBindingFragment<FragmentSendAssetSuccessBinding>() {

    private val navArgs by navArgs<SendAssetSuccessFragmentArgs>()

    override fun screenId() = ScreenId.SEND_ASSET_SUCCESS

    override suspend fun chainId(): BigInteger? = navArgs.chain.chainId

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSendAssetSuccessBinding =
        FragmentSendAssetSuccessBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The description is formatted from the amount and token strings exactly as they
            // arrived.
            description.text = getString(R.string.signing_send_success, navArgs.amount, navArgs.token)
            viewDetailsButton.setOnClickListener {
                // Navigation goes by action id with a hand-built bundle, so the keys "chain" and
                // "txId" must match the destination's argument names.
                findNavController().navigate(
                    R.id.action_sendAssetSuccessFragment_to_transactionDetailsFragment,
                    bundleOf("chain" to navArgs.chain, "txId" to navArgs.txId)
                )
            }
            // Done navigates up from the success screen.
            doneButton.setOnClickListener { findNavController().navigateUp() }
        }
    }
}
