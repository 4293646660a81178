/*
 * Shows a screen with a back button and an add-owner button, and both buttons leave this screen
 * through navigateUp. The add-owner button also logs a tracker event and then opens the add-owner
 * destination. inflateBinding supplies the view binding, and onViewCreated wires the buttons after
 * the base class has run its own setup.
 */
package io.braverel.safe.ui.safe.send_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentAddOwnerFirstBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import java.math.BigInteger

class AddOwnerFirstFragment : BaseViewBindingFragment<FragmentAddOwnerFirstBinding>() {

    override fun screenId(): ScreenId? = ScreenId.ASSETS_COINS_TRANSFER_ADD_OWNER

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddOwnerFirstBinding =
        FragmentAddOwnerFirstBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.addOwnerButton.setOnClickListener {
            // The click is logged before any navigation, so it is recorded even if the navigation
            // below throws.
            tracker.logTransferAddOwnerClicked()
            findNavController().navigateUp()
            // This screen is popped before navigating, so the add-owner destination takes its
            // place on the back stack and going back skips this screen.
            findNavController().navigate(R.id.action_to_add_owner)
        }
    }

    /**
     * Returns no chain id for this screen.
     */
    override suspend fun chainId(): BigInteger? = null
}
