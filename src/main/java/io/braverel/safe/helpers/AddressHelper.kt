package io.braverel.safe.helpers

import android.widget.TextView
import pm.braverel.blockies.BlockiesImageView
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString

/** Shows an address as its checksummed text and its blockies image. */
class AddressHelper {

    fun populateAddressInfo(addressView: TextView, blockiesView: BlockiesImageView, address: Solidity.Address) {
        blockiesView.setAddress(address)
        addressView.text = address.asEthereumAddressChecksumString()
    }
}
