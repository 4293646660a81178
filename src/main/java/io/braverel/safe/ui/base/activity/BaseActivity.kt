package io.braverel.safe.ui.base.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import io.braverel.safe.Tracker
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.di.viewComponent
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

/** An activity injected from its own ViewComponent before onCreate; its view models live in it. */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var settingsHandler: SettingsHandler

    /** Calls `component.inject(this)`, so the overload for the subclass runs. */
    abstract fun inject(component: ViewComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(viewComponent(this))
        super.onCreate(savedInstanceState)
        if (!settingsHandler.screenshotPermission) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
