/*
 * Bottom sheet that lists stored safes from SafeSelectionViewModel and reacts to its one-shot done
 * signal. onViewCreated wires the list and both observers before calling loadSafes. The items
 * posted from the background therefore reach an adapter that is already attached.
 */
package io.braverel.safe.ui.safe.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogSafeSelectionBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.fragment.BaseBottomSheetDialogFragment
import javax.inject.Inject

class SafeSelectionDialog : BaseBottomSheetDialogFragment<DialogSafeSelectionBinding>() {

    @Inject
    lateinit var viewModel: SafeSelectionViewModel

    @Inject
    lateinit var adapter: SafeSelectionAdapter

    override fun screenId() = ScreenId.SAFE_SELECTION

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSafeSelectionBinding =
        DialogSafeSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.done.observe(viewLifecycleOwner) { closed ->
            closed ?: return@observe
            viewModel.consumeDone()
            if (closed) dismiss()
            else findNavController().navigate(SafeSelectionDialogDirections.actionSafeSelectionDialogToChainSelectionFragment())
        }
        viewModel.loadSafes()
    }
}
