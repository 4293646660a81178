/*
 * Bottom sheet counterpart of the fragment base classes. Injection happens in onAttach, before any
 * view exists, using a component built for viewModelProvider. The binding is held from
 * onCreateView until onDestroyView. The screen id is logged on every resume without a chain id.
 */
package io.braverel.safe.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.braverel.safe.ScreenId
import io.braverel.safe.Tracker
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.di.viewComponent
import javax.inject.Inject

/** A bottom sheet with a binding of type [T], injected in onAttach; its view models live in the sheet. */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    @Inject
    lateinit var tracker: Tracker

    /**
     * Null outside the view's lifetime. The binding property turns a read in that window into an
     * IllegalStateException.
     */
    private var viewBinding: T? = null

    val binding: T
        get() = checkNotNull(viewBinding) { "binding read outside the view's lifetime" }

    abstract fun screenId(): ScreenId?

    /** Calls `component.inject(this)`, so the overload for the subclass runs. */
    abstract fun inject(component: ViewComponent)

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Defaults to the sheet itself, so its view models live and die with the sheet. Override this
     * to share view models with a longer-lived owner.
     */
    open fun viewModelProvider(): ViewModelStoreOwner = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach runs first so the fragment is attached before the subclass's inject
        // overload fills its @Inject fields.
        inject(context.viewComponent(viewModelProvider()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onResume() {
        super.onResume()
        // A null screenId turns off tracking for that sheet.
        screenId()?.let { tracker.logScreen(it, null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself stays alive.
        viewBinding = null
    }
}
