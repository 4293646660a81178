/*
 * Does the work behind every passcode screen: creating, checking and changing the passcode,
 * toggling passcode settings, and unlocking with the passcode kept for biometrics. Each call runs
 * in safeLaunch and ends by placing one view action in a fresh PasscodeState, which the observing
 * screen reads and clears. The passcode goes to the encryption manager, its biometric copy to the
 * biometric manager and the switches to SettingsHandler, and these three are kept in step here.
 */
package io.braverel.safe.ui.settings.app.passcode

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.security.BiometricPasscodeManager
import io.braverel.data.security.HeimdallEncryptionManager
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler

/** Built anew for each passcode screen; what the screens share travels in their arguments. */
class PasscodeViewModel(
    private val credentialsRepository: CredentialsRepository,
    private val notificationRepository: NotificationRepository,
    private val encryptionManager: HeimdallEncryptionManager,
    private val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    private val safeRepository: SafeRepository,
    private val biometricPasscodeManager: BiometricPasscodeManager,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<PasscodeState>(appDispatchers) {

    override fun initialState() = PasscodeState(null)

    fun createPasscode(passcode: String) {
        safeLaunch {
            // A false result is thrown rather than reported as PasscodeWrong;
            // RepeatPasscodeFragment, which calls this, has no PasscodeWrong branch.
            if (!encryptionManager.setupPasscode(passcode)) throw IllegalStateException("A passcode is set already")
            settingsHandler.usePasscode = true
            updateState { PasscodeState(PasscodeSet) }
        }
    }

    fun checkPasscode(passcode: String) {
        safeLaunch {
            val correct = encryptionManager.unlockWithPassword(passcode)
            // PasscodeCorrect keeps the passcode so the change flow can carry it forward as the
            // old passcode.
            updateState { PasscodeState(if (correct) PasscodeCorrect(passcode) else PasscodeWrong) }
        }
    }

    fun changePasscode(oldPasscode: String, newPasscode: String) {
        safeLaunch {
            if (!encryptionManager.setupPasscode(newPasscode, oldPasscode)) {
                updateState { PasscodeState(PasscodeWrong) }
                return@safeLaunch
            }
            // The biometric copy is replaced only when biometrics are on, so it keeps matching the
            // new passcode.
            if (settingsHandler.useBiometrics) biometricPasscodeManager.storePasscode(newPasscode)
            updateState { PasscodeState(PasscodeSet) }
        }
    }

    /** Checks [passcode], then carries out [command]. */
    fun configurePasscode(passcode: String, command: PasscodeCommand) {
        safeLaunch {
            // Every command first needs the current passcode; a wrong one returns before any
            // setting changes.
            if (!encryptionManager.unlockWithPassword(passcode)) {
                updateState { PasscodeState(PasscodeWrong) }
                return@safeLaunch
            }
            when (command) {
                // Disabling clears the passcode, its biometric copy and the open and biometrics
                // switches; the confirmation and export switches keep their values.
                PasscodeCommand.DISABLE -> {
                    encryptionManager.removePasscode(passcode)
                    biometricPasscodeManager.removePasscode()
                    settingsHandler.usePasscode = false
                    settingsHandler.useBiometrics = false
                    settingsHandler.requirePasscodeToOpen = false
                }
                PasscodeCommand.BIOMETRICS -> {
                    // Example: with biometrics off, the verified passcode is stored and the switch
                    // goes to true; with biometrics on, the copy is removed and the switch goes to
                    // false.
                    if (settingsHandler.useBiometrics) biometricPasscodeManager.removePasscode()
                    else biometricPasscodeManager.storePasscode(passcode)
                    settingsHandler.useBiometrics = !settingsHandler.useBiometrics
                }
                PasscodeCommand.REQUIRE_TO_OPEN ->
                    settingsHandler.requirePasscodeToOpen = !settingsHandler.requirePasscodeToOpen
                PasscodeCommand.REQUIRE_FOR_CONFIRMATIONS ->
                    settingsHandler.requirePasscodeForConfirmations = !settingsHandler.requirePasscodeForConfirmations
                PasscodeCommand.REQUIRE_FOR_EXPORT ->
                    settingsHandler.requirePasscodeToExportKeys = !settingsHandler.requirePasscodeToExportKeys
            }
            updateState { PasscodeState(PasscodeCommandExecuted) }
        }
    }

    fun enableBiometrics(passcode: String) {
        safeLaunch {
            biometricPasscodeManager.storePasscode(passcode)
            settingsHandler.useBiometrics = true
            // Reported as PasscodeCommandExecuted, which RepeatPasscodeFragment takes as the end
            // of the flow.
            updateState { PasscodeState(PasscodeCommandExecuted) }
        }
    }

    /** After the biometric prompt succeeded: the stored passcode is checked as if typed. */
    fun unlockWithBiometrics() {
        safeLaunch {
            val passcode = biometricPasscodeManager.retrievePasscode()
            // The && stops at a null passcode, and passcode!! below is evaluated only when correct
            // is true.
            val correct = passcode != null && encryptionManager.unlockWithPassword(passcode)
            updateState { PasscodeState(if (correct) PasscodeCorrect(passcode!!) else PasscodeWrong) }
        }
    }
}

/**
 * viewAction is a var so screens can clear it after acting on it.
 */
data class PasscodeState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

object PasscodeSet : BaseStateViewModel.ViewAction
object PasscodeWrong : BaseStateViewModel.ViewAction
object PasscodeCommandExecuted : BaseStateViewModel.ViewAction
data class PasscodeCorrect(val passcode: String) : BaseStateViewModel.ViewAction
