/*
 * Application entry point that owns the Dagger graph. The application component is built once,
 * lazily, on first access, and each viewComponent call builds a new view component for the given
 * owner on top of it.
 */
package io.braverel.safe

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import io.braverel.safe.di.ApplicationComponentHolder
import io.braverel.safe.di.ComponentProvider
import io.braverel.safe.di.components.ApplicationComponent
import io.braverel.safe.di.components.DaggerApplicationComponent
import io.braverel.safe.di.components.DaggerViewComponent
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.di.modules.ApplicationModule
import io.braverel.safe.di.modules.ViewModule

class HeimdallApplication : Application(), ApplicationComponentHolder, ComponentProvider {

    override val appComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    override fun viewComponent(owner: ViewModelStoreOwner): ViewComponent =
        DaggerViewComponent.builder().viewModule(ViewModule(owner)).applicationComponent(appComponent).build()

    override fun onCreate() {
        super.onCreate()
        // Reading appComponent here forces the graph to be built before initialisation runs.
        appComponent.appInitManager().init(this)
    }
}
