/*
 * Shows the Ledger introduction screen. Its next button opens the Ledger device list in
 * address-selection mode, and its back button returns to the previous screen. The base fragment
 * calls the overridden hooks for injection, screen id, view-model provider and binding inflation;
 * this class only adds the two click listeners once the view exists.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerInfoLedgerBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListFragment

class OwnerInfoLedgerFragment :
    BaseViewBindingFragment<FragmentOwnerInfoLedgerBinding>() {

    override fun screenId() = ScreenId.OWNER_LEDGER_INFO

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    /**
     * No separate provider object is supplied; the base class gets this fragment back.
     */
    override fun viewModelProvider(): OwnerInfoLedgerFragment = this

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOwnerInfoLedgerBinding = FragmentOwnerInfoLedgerBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode travels as the enum constant's name because the directions argument is a
        // String, so renaming ADDRESS_SELECTION changes the value sent. The owner and safeTxHash
        // arguments are left at null.
        binding.nextButton.setOnClickListener {
            findNavController().navigate(
                OwnerInfoLedgerFragmentDirections.actionOwnerInfoLedgerFragmentToLedgerDeviceListFragment(
                    LedgerDeviceListFragment.Mode.ADDRESS_SELECTION.name
                )
            )
        }
        // navigateUp goes back to the previous destination rather than to a fixed screen.
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
    }
}
