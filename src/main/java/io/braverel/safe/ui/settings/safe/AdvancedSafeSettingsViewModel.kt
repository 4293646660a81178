/*
 * Loads the active safe's chain and safe info for the advanced settings screen, and replaces the
 * whole state on success.
 */
package io.braverel.safe.ui.settings.safe

import io.braverel.data.models.Chain
import io.braverel.data.models.SafeInfo
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

class AdvancedSafeSettingsViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<AdvancedSafeSettingsViewModel.AdvancedSafeSettingsState>(appDispatchers) {

    data class AdvancedSafeSettingsState(
        val chain: Chain?,
        val safeInfo: SafeInfo?,
        val chainPrefix: Boolean,
        override var viewAction: ViewAction?
    ) : State

    /**
     * The chain prefix setting is read here and again on each load, so a changed setting shows
     * after a refresh.
     */
    override fun initialState() = AdvancedSafeSettingsState(null, null, settingsHandler.chainPrefixPrepend, null)

    /** Nonce, modules, fallback handler and guard of the active safe, from the gateway. */
    fun load() {
        safeLaunch {
            // copy keeps the earlier safe info, so the screen shows the refresh state rather than
            // the full spinner.
            updateState { copy(viewAction = Loading(true)) }
            // No active safe means there is nothing to show, so the screen is told to close.
            val safe = safeRepository.getActiveSafe() ?: return@safeLaunch updateState { copy(viewAction = CloseScreen) }
            val chain = safeRepository.getChain(safe)
            val safeInfo = safeRepository.getSafeInfo(safe)
            updateState { AdvancedSafeSettingsState(chain, safeInfo, settingsHandler.chainPrefixPrepend, Loading(false)) }
        }
    }
}
