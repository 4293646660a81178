package io.braverel.safe.ui.settings.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import pm.braverel.model.Solidity

/** A round mark for an address: one colour taken from the address (no logo is fetched). */
class KnownAddressLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setAddress(address: Solidity.Address?) {
        val rgb = address?.value?.toInt()?.and(0xffffff)
        setImageDrawable(rgb?.let {
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.rgb(it shr 16 and 0xff, it shr 8 and 0xff, it and 0xff))
            }
        })
    }
}
