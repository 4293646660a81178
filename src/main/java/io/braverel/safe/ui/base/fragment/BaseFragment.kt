package io.braverel.safe.ui.base.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ScreenId
import io.braverel.safe.Tracker
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.di.viewComponent
import kotlinx.coroutines.launch
import java.math.BigInteger
import javax.inject.Inject

/**
 * A screen injected in onAttach from a ViewComponent whose view models live in [viewModelProvider];
 * each time it is shown the tracker logs [screenId] with [chainId].
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var safeRepo: SafeRepository

    abstract fun screenId(): ScreenId?

    /** Calls `component.inject(this)`, so the overload for the subclass runs. */
    abstract fun inject(component: ViewComponent)

    /** Where the view models live: the activity by default, so screens of one flow share them. */
    open fun viewModelProvider(): ViewModelStoreOwner = requireActivity()

    open suspend fun chainId(): BigInteger? = safeRepo.getActiveSafe()?.chainId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(context.viewComponent(viewModelProvider()))
    }

    override fun onResume() {
        super.onResume()
        screenId()?.let { screenId ->
            lifecycleScope.launch { tracker.logScreen(screenId, chainId()) }
        }
    }
}
