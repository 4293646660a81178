/*
 * Owns the view binding for a BaseFragment. The binding is stored in onCreateView and cleared in
 * onDestroyView, so reading binding outside that span fails.
 */
package io.braverel.safe.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A [BaseFragment] whose view is a binding of type [T], readable from onViewCreated to onDestroyView. */
abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {

    /**
     * Null before onCreateView and after onDestroyView, which is when the binding getter throws.
     */
    private var viewBinding: T? = null

    val binding: T
        get() = checkNotNull(viewBinding) { "binding read outside the view's lifetime" }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    /**
     * The fragment can outlive its view on the back stack. Clearing the field here keeps it from
     * holding on to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
