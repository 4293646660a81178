/*
 * Builds a detail screen in code rather than from a layout: a vertical root with a horizontal
 * toolbar (back button, then title) above a scroll view that holds a vertical content column. The
 * result is wrapped as a ViewBinding, so fragments can treat it like a generated binding. Callers
 * set the title text, give backButton a listener and add their rows to content.
 */
package io.braverel.safe.ui.transactions.details

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.braverel.safe.R

/** The plain screen (toolbar with back button and title, scrolling rows) of the detail screens that have no layout. */
class TxScreenBinding private constructor(
    private val rootView: LinearLayout,
    val backButton: ImageButton,
    val title: TextView,
    val content: LinearLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): TxScreenBinding {
            val context = inflater.context
            // Converts 16 dp to pixels, so a density of 2.0 gives 32 px.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val toolbar = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val back = ImageButton(context).apply {
                setImageResource(R.drawable.abc_ic_ab_back_material)
                contentDescription = context.getString(R.string.tx_back)
                // A transparent colour removes the button's default background behind the icon.
                setBackgroundColor(0)
            }
            val title = TextView(context).apply {
                textSize = 18f
                setPadding(padding, padding, padding, padding)
            }
            toolbar.addView(back)
            toolbar.addView(title)
            root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Only bottom padding, so the last row does not touch the screen edge.
                setPadding(0, 0, 0, padding)
            }
            val scroll = ScrollView(context)
            // The column wraps its height so it can grow past the viewport and scroll.
            scroll.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 makes the scroll view take all the space below the toolbar.
            root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            return TxScreenBinding(root, back, title, content)
        }
    }
}
