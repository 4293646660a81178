/*
 * Takes a private key or seed phrase typed by the user and passes it to the view model to check.
 * The view model answers with one view action: navigation to the next import step, or an error
 * shown under the field. Any edit clears the error. Next is enabled only while the text is not
 * blank.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerSeedPhraseBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

class OwnerSeedPhraseFragment : BaseViewBindingFragment<FragmentOwnerSeedPhraseBinding>() {

    @Inject
    lateinit var viewModel: OwnerSeedPhraseViewModel

    override fun screenId() = ScreenId.OWNER_SEED_PHRASE

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerSeedPhraseBinding =
        FragmentOwnerSeedPhraseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            nextButton.isEnabled = !seedPhraseText.text.isNullOrBlank()
            seedPhraseText.doOnTextChanged { text, _, _, _ ->
                seedPhraseLayout.error = null
                nextButton.isEnabled = !text.isNullOrBlank()
            }
            // The raw text is sent, and the view model does the trimming and handles the 0x
            // prefix.
            nextButton.setOnClickListener { viewModel.validate(seedPhraseText.text.toString()) }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val action = state.viewAction ?: return@observe
            // The action is cleared, so the same error or navigation is not replayed when the view
            // observes again.
            state.viewAction = null
            when (action) {
                is BaseStateViewModel.NavigateTo -> findNavController().navigate(action.navDirections)
                is InvalidInput -> binding.seedPhraseLayout.error = getString(R.string.owner_seed_phrase_invalid)
                is KeyAlreadyImported -> binding.seedPhraseLayout.error = getString(R.string.owner_key_already_imported)
                is BaseStateViewModel.ShowError -> binding.seedPhraseLayout.error = getString(R.string.owner_seed_phrase_invalid)
            }
        }
    }
}
