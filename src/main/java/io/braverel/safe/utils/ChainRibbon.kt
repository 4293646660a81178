package io.braverel.safe.utils

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import io.braverel.data.models.Chain

/** The ribbon on top of a screen: the chain's name in its theme colours. */
fun TextView.setChainRibbon(chain: Chain) {
    text = chain.name
    parseColor(chain.textColor)?.let { setTextColor(it) }
    parseColor(chain.backgroundColor)?.let { setBackgroundColor(it) }
}

/** Tints a chain's circle with the chain's background colour. */
fun ImageView.setChainCircle(chain: Chain) {
    parseColor(chain.backgroundColor)?.let { setColorFilter(it) }
}

private fun parseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
