/*
 * Lists the owners stored on the phone and leads to their details or to the add-owner options. The
 * spinner shows from view creation until the view model's first LocalOwners or ShowError action.
 * The owners are requested each time the view is created.
 */
package io.braverel.safe.ui.settings.owner.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.FragmentOwnerListBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class OwnerListFragment : BaseViewBindingFragment<FragmentOwnerListBinding>() {

    @Inject
    lateinit var viewModel: OwnerListViewModel

    override fun screenId() = ScreenId.OWNER_LIST

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOwnerListBinding =
        FragmentOwnerListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap opens the owner's details, identified by its checksum address string.
        val adapter = OwnerListAdapter { owner ->
            findNavController().navigate(
                OwnerListFragmentDirections.actionOwnerListFragmentToOwnerDetailsFragment(
                    owner.address.asEthereumAddressChecksumString()
                )
            )
        }
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            addButton.setOnClickListener {
                findNavController().navigate(OwnerListFragmentDirections.actionOwnerListFragmentToOwnerAddOptionsFragment())
            }
            owners.layoutManager = LinearLayoutManager(requireContext())
            owners.adapter = adapter
            progress.visibility = View.VISIBLE
        }
        // The state already held when the view is created is skipped by identity, since LiveData
        // would replay it at once; only answers to the loadOwners call below are drawn.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            // LocalOwners fills the list; a ShowError only hides the spinner, leaving the list and
            // placeholder as they were.
            when (val action = state.viewAction) {
                is LocalOwners -> {
                    binding.progress.visibility = View.GONE
                    // The placeholder shows only when the loaded list is empty.
                    binding.emptyPlaceholder.visibility = if (action.owners.isEmpty()) View.VISIBLE else View.GONE
                    adapter.update(action.owners)
                }
                is BaseStateViewModel.ShowError -> binding.progress.visibility = View.GONE
            }
        }
        viewModel.loadOwners()
    }
}
