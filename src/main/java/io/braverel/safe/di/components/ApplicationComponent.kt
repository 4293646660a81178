/*
 * Declares what the application-wide object graph hands out. Provision methods return services
 * such as the settings handler, tracker, repositories and security managers. The inject methods
 * fill injectable members of base activities, fragments, dialog fragments and the Firebase service
 * class. Callers reach it through the Context.appComponent extension.
 */
package io.braverel.safe.di.components

import androidx.lifecycle.ViewModelProvider
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.security.BiometricPasscodeManager
import io.braverel.data.security.HeimdallEncryptionManager
import io.braverel.safe.Tracker
import io.braverel.safe.helpers.AppInitManager
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.notifications.firebase.HeimdallFirebaseService
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.activity.BaseActivity
import io.braverel.safe.ui.base.fragment.BaseDialogFragment
import io.braverel.safe.ui.base.fragment.BaseFragment
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.safe.utils.ParamSerializer
import pm.braverel.svalinn.common.utils.QrCodeGenerator

/** The application-wide component (DaggerApplicationComponent implements it). */
interface ApplicationComponent {

    fun appInitManager(): AppInitManager

    /**
     * Typed as the lifecycle library's factory interface, so callers depend only on create and not
     * on the implementing class.
     */
    fun viewModelFactory(): ViewModelProvider.Factory

    fun appDispatchers(): AppDispatchers

    fun balanceFormatter(): BalanceFormatter

    fun paramSerializer(): ParamSerializer

    fun settingsHandler(): SettingsHandler

    fun tracker(): Tracker

    fun qrCodeGenerator(): QrCodeGenerator

    fun notificationRepo(): NotificationRepository

    fun encryptionManager(): HeimdallEncryptionManager

    fun biometricPasscodeManager(): BiometricPasscodeManager

    fun credentialsRepository(): CredentialsRepository

    fun safeRepository(): SafeRepository

    fun inject(activity: BaseActivity)

    /**
     * The argument's static type picks the overload. Any fragment subclass calling inject(this)
     * lands here, because this interface declares no overload for subclass types.
     */
    fun inject(fragment: BaseFragment)

    fun inject(fragment: BaseDialogFragment)

    fun inject(service: HeimdallFirebaseService)
}
