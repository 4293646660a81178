/*
 * Reads and saves the active safe's local name. saveName trims the input and rejects blank names
 * with EmptyName. Otherwise it stores the renamed safe, updates its notification channel group,
 * sets it active again and closes the screen.
 */
package io.braverel.safe.ui.settings.safe

import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.notifications.NotificationManager
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import javax.inject.Inject

class SafeSettingsEditNameViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val notificationManager: NotificationManager,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<SafeSettingsEditNameViewModel.EditNameState>(appDispatchers) {

    /**
     * name is null until loadName runs, and stays null when there is no active safe.
     */
    data class EditNameState(val name: String?, override var viewAction: ViewAction?) : State

    /** The name was empty: the field shows an error. */
    object EmptyName : ViewAction

    override fun initialState() = EditNameState(null, null)

    fun loadName() {
        safeLaunch {
            val name = safeRepository.getActiveSafe()?.localName
            updateState { EditNameState(name, null) }
        }
    }

    fun saveName(name: String) {
        safeLaunch {
            // For example "  Main  " is saved as "Main", while "   " trims to empty and gets
            // EmptyName.
            val trimmed = name.trim()
            if (trimmed.isEmpty()) {
                updateState { copy(viewAction = EmptyName) }
                return@safeLaunch
            }
            // With no active safe, nothing is saved and no action is sent.
            val safe = safeRepository.getActiveSafe() ?: return@safeLaunch
            val renamed = safe.copy(localName = trimmed)
            safeRepository.saveSafe(renamed)
            notificationManager.updateNotificationChannelGroupForSafe(renamed)
            // Setting it active again tells the listeners (toolbar, settings) of the new name.
            safeRepository.setActiveSafe(renamed)
            updateState { EditNameState(trimmed, CloseScreen) }
        }
    }
}
