package io.braverel.safe.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.braverel.safe.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waits (the app's clock and timers running too) until [get] gives a value. */
fun <T : Any> AppTestBase.await(timeoutMs: Long = 10_000, get: () -> T?): T {
    var value: T? = null
    waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value = runCatching(get).getOrNull()
        value != null
    }
    return value!!
}

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.texts().asSequence() }.toList()
    else -> emptyList()
}

/** The shown row of this list that holds [text]. */
fun RecyclerView.row(text: String): View? = (0 until (adapter?.itemCount ?: 0)).asSequence()
    .mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { text in it.texts() }

/** A fragment of type [T] anywhere under the nav host (screens, dialogs, pages). */
inline fun <reified T : Fragment> AppCompatActivity.shown(): T? = shown(T::class.java)

fun <T : Fragment> AppCompatActivity.shown(type: Class<T>): T? {
    fun FragmentManager.find(): T? = fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find() }
    return supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.find()
}
