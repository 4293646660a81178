/*
 * Lets the user rename a stored owner key, whose address comes in as a navigation argument. The
 * screen asks the view model for the current name and fills the field once from the first new
 * state. On save it stores the trimmed text, then closes when the view model posts CloseScreen.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerNameEditBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import pm.braverel.utils.asEthereumAddress
import javax.inject.Inject

class OwnerEditNameFragment : BaseViewBindingFragment<FragmentOwnerNameEditBinding>() {

    @Inject
    lateinit var viewModel: OwnerEditNameViewModel

    private val navArgs by navArgs<OwnerEditNameFragmentArgs>()

    override fun screenId() = ScreenId.OWNER_EDIT_NAME

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerNameEditBinding =
        FragmentOwnerNameEditBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must parse as an address, otherwise the !! throws before the view is set
        // up.
        val address = navArgs.ownerAddress.asEthereumAddress()!!
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // The button starts disabled. The text listener enables it once the field holds
            // non-blank text, and filling in the loaded name does that too.
            saveButton.isEnabled = false
            ownerName.doOnTextChanged { text, _, _, _ -> saveButton.isEnabled = !text.isNullOrBlank() }
            saveButton.setOnClickListener { viewModel.saveOwnerName(address, ownerName.text.toString().trim()) }
        }
        // The view model outlives this screen: a state from an earlier owner is skipped.
        val staleState = viewModel.state.value
        var nameShown = false
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            // The name is filled in only once, so a later state, such as the one posted after
            // saving, does not overwrite what the user is typing.
            if (!nameShown && state.name != null) {
                nameShown = true
                binding.ownerName.setText(state.name)
            }
            val action = state.viewAction ?: return@observe
            // The action is cleared on the state, so a new observer does not close the screen a
            // second time.
            state.viewAction = null
            if (action is BaseStateViewModel.CloseScreen) findNavController().navigateUp()
        }
        viewModel.loadOwnerName(address)
    }
}
