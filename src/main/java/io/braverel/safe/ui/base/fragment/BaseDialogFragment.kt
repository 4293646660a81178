package io.braverel.safe.ui.base.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ScreenId
import io.braverel.safe.Tracker
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.di.viewComponent
import javax.inject.Inject

/** A dialog injected in onAttach from a ViewComponent whose view models live in the dialog itself. */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var safeRepo: SafeRepository

    abstract fun screenId(): ScreenId?

    /** Calls `component.inject(this)`, so the overload for the subclass runs. */
    abstract fun inject(component: ViewComponent)

    open fun viewModelProvider(): ViewModelStoreOwner = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(context.viewComponent(viewModelProvider()))
    }

    override fun onResume() {
        super.onResume()
        screenId()?.let { tracker.logScreen(it, null) }
    }
}
