/*
 * Builds a label and an info icon in code, taking the label text from the infoLabel XML attribute.
 * The icon shows only for non-empty info text, which then serves as its content description and
 * tooltip.
 */
package io.braverel.safe.ui.safe.send_funds.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import io.braverel.safe.R

/** A field label with an info mark; a tap on the mark shows the info text. */
class InfoLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val info = ImageView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The icon is a square of this size, with a start margin of a third of it: 24 px gives 8.
        val size = resources.getDimensionPixelSize(R.dimen.views_icon)
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, 0, padding, 0)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(info, LayoutParams(size, size).apply { marginStart = size / 3 })
        info.setImageResource(R.drawable.views_ic_info)
        info.isVisible = false
        // The styled attributes are read once and then recycled.
        with(context.obtainStyledAttributes(attrs, R.styleable.InfoLabelView)) {
            label.text = getString(R.styleable.InfoLabelView_infoLabel)
            recycle()
        }
    }

    fun setLabel(text: CharSequence?) {
        label.text = text
    }

    fun setInfo(text: CharSequence?) {
        // Null or empty text hides the icon.
        info.isVisible = !text.isNullOrEmpty()
        info.contentDescription = text
        TooltipCompat.setTooltipText(info, text)
        // A tap is forwarded as a long click, which shows the tooltip set above. Empty text makes
        // the tap do nothing.
        info.setOnClickListener { if (!text.isNullOrEmpty()) it.performLongClick() }
    }
}
