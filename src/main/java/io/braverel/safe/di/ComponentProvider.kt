package io.braverel.safe.di

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import io.braverel.safe.di.components.ViewComponent

/**
 * Implemented by the Application class: builds a screen's ViewComponent from the application's
 * ApplicationComponent, with view models kept in [owner].
 */
interface ComponentProvider {
    fun viewComponent(owner: ViewModelStoreOwner): ViewComponent
}

fun Context.viewComponent(owner: ViewModelStoreOwner): ViewComponent =
    (applicationContext as ComponentProvider).viewComponent(owner)
