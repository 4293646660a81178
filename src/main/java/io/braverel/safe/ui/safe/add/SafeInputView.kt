package io.braverel.safe.ui.safe.add

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewSafeInputBinding
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString

/** The address field of the add-safe and send screens: a tap opens the address input; it shows the address or an error. */
class SafeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewSafeInputBinding.inflate(LayoutInflater.from(context), this)

    var address: Solidity.Address? = null
        private set

    init {
        orientation = VERTICAL
        isClickable = true
        binding.errorMessage.isVisible = false
        binding.blockies.isVisible = false
        binding.mainContainer.setBackgroundResource(R.drawable.views_bg_input)
        binding.mainContainer.setOnClickListener { performClick() }
    }

    fun setNewAddress(address: Solidity.Address) {
        this.address = address
        binding.blockies.setAddress(address)
        binding.blockies.isVisible = true
        binding.address.text = address.asEthereumAddressChecksumString()
        binding.errorMessage.isVisible = false
    }

    /** Shows [message] under the field and keeps what was entered ([input]) in it. */
    fun setError(message: String?, input: String?) {
        address = null
        binding.blockies.isVisible = false
        binding.address.text = input
        binding.errorMessage.text = message
        binding.errorMessage.isVisible = !message.isNullOrEmpty()
    }
}
