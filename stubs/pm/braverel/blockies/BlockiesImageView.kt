// Stand-in for the maker's identicon view (pm.braverel.blockies): a plain ImageView filled with one solid colour
// taken from the address.
package pm.braverel.blockies

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import pm.braverel.model.Solidity

class BlockiesImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setAddress(address: Solidity.Address?) {
        val rgb = address?.value?.toInt()?.and(0xffffff)
        setBackgroundColor(if (rgb == null) Color.LTGRAY else Color.rgb(rgb shr 16 and 0xff, rgb shr 8 and 0xff, rgb and 0xff))
    }
}
