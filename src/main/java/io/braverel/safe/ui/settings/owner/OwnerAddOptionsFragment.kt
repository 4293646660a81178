/*
 * Offers the ways to add an owner key: import an existing one, generate a new one, or connect one
 * of two kinds of hardware device. Each row navigates to its own screen and passes no arguments.
 * The back button returns to the previous screen. The screen keeps no state and has no view model.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerAddOptionsBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class OwnerAddOptionsFragment : BaseViewBindingFragment<FragmentOwnerAddOptionsBinding>() {

    override fun screenId() = ScreenId.OWNER_ADD_OPTIONS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerAddOptionsBinding =
        FragmentOwnerAddOptionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            itemImportExisting.setOnClickListener {
                findNavController().navigate(OwnerAddOptionsFragmentDirections.actionOwnerAddOptionsFragmentToOwnerInfoFragment())
            }
            itemCreateNew.setOnClickListener {
                findNavController().navigate(OwnerAddOptionsFragmentDirections.actionOwnerAddOptionsFragmentToOwnerInfoGenerateFragment())
            }
            itemConnectLedger.setOnClickListener {
                findNavController().navigate(OwnerAddOptionsFragmentDirections.actionOwnerAddOptionsFragmentToOwnerInfoLedgerFragment())
            }
            itemConnectKeystone.setOnClickListener {
                findNavController().navigate(OwnerAddOptionsFragmentDirections.actionOwnerAddOptionsFragmentToOwnerInfoKeystoneFragment())
            }
        }
    }
}
