package io.braverel.safe.di

import android.content.Context
import io.braverel.safe.di.components.ApplicationComponent

/** Implemented by the Application class, which builds the one ApplicationComponent. */
interface ApplicationComponentHolder {
    val appComponent: ApplicationComponent
}

val Context.appComponent: ApplicationComponent
    get() = (applicationContext as ApplicationComponentHolder).appComponent
