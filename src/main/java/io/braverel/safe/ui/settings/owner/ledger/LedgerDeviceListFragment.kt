/*
 * Lists the BLE devices found by a scan, connects the one tapped, then routes on by the mode
 * navigation argument. Taps, pull-to-refresh and the action button only call the view model. The
 * fragment renders the actions it emits: Loading shows the spinner, DevicesFound fills the list,
 * DeviceConnected navigates, and ShowError stops the spinners and toasts the message. A scan
 * starts each time the view is created.
 */
package io.braverel.safe.ui.settings.owner.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.ble.BleDevice
import io.braverel.safe.databinding.FragmentLedgerDeviceListBinding
import io.braverel.safe.databinding.ItemLedgerDeviceBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import javax.inject.Inject

/** Scans for the device; a tapped one is connected, then its addresses are listed or it signs the hash. */
class LedgerDeviceListFragment : BaseViewBindingFragment<FragmentLedgerDeviceListBinding>() {

    /**
     * Parsed from the mode nav argument by name; ADDRESS_SELECTION leads to the address tabs,
     * every other value to the sign dialog.
     */
    enum class Mode { ADDRESS_SELECTION, CONFIRMATION, REJECTION, INITIATE_TRANSFER }

    @Inject
    lateinit var viewModel: LedgerDeviceListViewModel

    private val navArgs by navArgs<LedgerDeviceListFragmentArgs>()
    /**
     * Each tap goes straight to the view model; the adapter keeps no selection of its own.
     */
    private val adapter = DeviceAdapter { viewModel.connect(it) }

    override fun screenId() = ScreenId.LEDGER_DEVICE_LIST

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLedgerDeviceListBinding =
        FragmentLedgerDeviceListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            devices.layoutManager = LinearLayoutManager(requireContext())
            devices.adapter = adapter
            refresh.setOnRefreshListener { viewModel.scan() }
            action.setOnClickListener { viewModel.scan() }
        }
        // LiveData hands a new observer its latest value, so the state present before observing is
        // skipped by identity; otherwise an old DeviceConnected would navigate again when the view
        // is recreated.
        val staleState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state === staleState) return@observe
            when (val action = state.viewAction) {
                is BaseStateViewModel.Loading -> binding.progress.visibility = View.VISIBLE
                is DevicesFound -> {
                    binding.progress.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    adapter.update(action.devices)
                    // The placeholder shows only when a finished scan found nothing.
                    binding.emptyPlaceholder.visibility = if (action.devices.isEmpty()) View.VISIBLE else View.GONE
                }
                is DeviceConnected -> onConnected()
                is BaseStateViewModel.ShowError -> {
                    binding.progress.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    Toast.makeText(requireContext(), getString(R.string.ledger_error, action.error.message), Toast.LENGTH_LONG).show()
                }
            }
        }
        viewModel.scan()
    }

    private fun onConnected() {
        // valueOf throws IllegalArgumentException for a string that names no Mode.
        val mode = Mode.valueOf(navArgs.mode)
        val owner = navArgs.owner
        val hash = navArgs.safeTxHash
        when {
            mode == Mode.ADDRESS_SELECTION ->
                findNavController().navigate(LedgerDeviceListFragmentDirections.actionLedgerDeviceListFragmentToLedgerTabsFragment())
            // Signing needs both owner and hash; without either, nothing happens after connecting.
            // The flag is false only for REJECTION, so CONFIRMATION and INITIATE_TRANSFER both
            // open the dialog as a confirmation.
            owner != null && hash != null -> findNavController().navigate(
                LedgerDeviceListFragmentDirections.actionLedgerDeviceListFragmentToLedgerSignDialog(owner, hash, mode != Mode.REJECTION)
            )
        }
    }

    private class DeviceAdapter(private val onClick: (BleDevice) -> Unit) : RecyclerView.Adapter<DeviceAdapter.Holder>() {
        private var items: List<BleDevice> = emptyList()

        /**
         * Replaces the whole list and redraws every row; no diffing is done.
         */
        fun update(devices: List<BleDevice>) {
            items = devices
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLedgerDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = items[position]
            holder.binding.deviceItem.name = device.name
            // The listener captures this row's device, so a rebound holder reports the device it
            // now shows.
            holder.binding.deviceItem.setOnClickListener { onClick(device) }
        }

        class Holder(val binding: ItemLedgerDeviceBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
