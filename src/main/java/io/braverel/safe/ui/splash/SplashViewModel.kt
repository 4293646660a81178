/*
 * Decides the splash screen's next step from the stored terms flag. Creating it queues the
 * chain-info, push-registration and tracker-data work. onStart publishes ShowTerms or StartMain,
 * and onTermsAccepted stores acceptance and publishes StartMain.
 */
package io.braverel.safe.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.ui.terms.TermsChecker
import io.braverel.safe.workers.WorkRepository

class SplashViewModel(
    private val notificationRepository: NotificationRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val workRepository: WorkRepository,
    private val tracker: Tracker,
    private val termsChecker: TermsChecker,
    private val settingsHandler: SettingsHandler,
    private val appDispatchers: AppDispatchers,
    private val appContext: Context
) : ViewModel() {

    private val _state = MutableLiveData<SplashState>()
    val state: LiveData<SplashState> = _state

    /**
     * This work is queued when the view model is created, before any terms decision.
     */
    init {
        workRepository.updateChainInfo()
        workRepository.registerForPushNotifications()
        workRepository.updateTrackerData()
    }

    fun onStart() {
        _state.value = if (termsChecker.getTermsAccepted()) SplashState.StartMain else SplashState.ShowTerms
    }

    fun onTermsAccepted() {
        // The flag is stored before StartMain is published, so a later start reads it as accepted
        // and skips the terms.
        termsChecker.setTermsAccepted(true)
        _state.value = SplashState.StartMain
    }

    enum class SplashState { ShowTerms, StartMain }
}
