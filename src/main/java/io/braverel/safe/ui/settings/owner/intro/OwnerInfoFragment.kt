/*
 * First screen of the owner intro: back returns up the navigation stack and next moves on to the
 * seed phrase screen.
 */
package io.braverel.safe.ui.settings.owner.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerInfoBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class OwnerInfoFragment : BaseViewBindingFragment<FragmentOwnerInfoBinding>() {

    override fun screenId() = ScreenId.OWNER_INFO

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerInfoBinding =
        FragmentOwnerInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // The action takes no arguments, so nothing entered here is carried forward.
        binding.nextButton.setOnClickListener {
            findNavController().navigate(OwnerInfoFragmentDirections.actionOwnerInfoFragmentToOwnerSeedPhraseFragment())
        }
    }
}
