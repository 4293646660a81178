/*
 * Runs the device scan and connect for the device list screen and reports each outcome as a view
 * action in a fresh state.
 */
package io.braverel.safe.ui.settings.owner.ledger

import io.braverel.safe.ble.BleDevice
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import javax.inject.Inject

class LedgerDeviceListViewModel @Inject constructor(
    private val ledgerController: LedgerController,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<LedgerDeviceListState>(appDispatchers) {

    override fun initialState() = LedgerDeviceListState(null)

    fun scan() {
        safeLaunch {
            // Loading goes out before the scan so the spinner shows while it runs.
            updateState { LedgerDeviceListState(Loading(true)) }
            updateState { LedgerDeviceListState(DevicesFound(ledgerController.scan())) }
        }
    }

    fun connect(device: BleDevice) {
        safeLaunch {
            // LedgerController.connect drops any earlier link first and throws when the device
            // can't be reached, so DeviceConnected follows only a successful connect.
            ledgerController.connect(device)
            updateState { LedgerDeviceListState(DeviceConnected(device)) }
        }
    }
}

data class DevicesFound(val devices: List<BleDevice>) : BaseStateViewModel.ViewAction
data class DeviceConnected(val device: BleDevice) : BaseStateViewModel.ViewAction
