/*
 * Renders a seed phrase as numbered word cards. The phrase travels in the fragment arguments, is
 * split on single spaces and passed to showSeedWords. OwnerInfoGenerateFragment uses the same
 * function for a freshly generated phrase.
 */
package io.braverel.safe.ui.settings.owner.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerExportSeedBinding
import io.braverel.safe.databinding.ViewSeedItemBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment

class OwnerExportSeedFragment : BaseViewBindingFragment<FragmentOwnerExportSeedBinding>() {

    override fun screenId() = ScreenId.OWNER_EXPORT_SEED

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerExportSeedBinding =
        FragmentOwnerExportSeedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Splits on single spaces: "alpha beta gamma" gives three cards, while two spaces in a row
        // add an empty word card.
        binding.seedWords.showSeedWords(requireArguments().getString(ARGS_SEED)!!.split(" "))
    }

    companion object {
        private const val ARGS_SEED = "args.string.seed"
        fun newInstance(seed: String) = OwnerExportSeedFragment().apply { arguments = bundleOf(ARGS_SEED to seed) }
    }
}

/** One numbered card per word. */
fun LinearLayout.showSeedWords(words: List<String>) {
    // Clearing first makes a repeated call replace the cards rather than append to them.
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    words.forEachIndexed { index, word ->
        val item = FrameLayout(context)
        ViewSeedItemBinding.inflate(inflater, item).apply {
            // Numbers are one-based: the word at index 0 is labelled 1.
            number.text = "${index + 1}"
            seedWord.text = word
        }
        addView(item)
    }
}
