/*
 * Holds the fiat list state: the loaded codes, the chosen code and a one-shot view action.
 * loadFiats fetches codes through SettingsHandler between two Loading markers. selectFiat stores
 * the choice and asks for the screen to close.
 */
package io.braverel.safe.ui.settings.app.fiat

import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import javax.inject.Inject

class AppFiatViewModel @Inject constructor(
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<AppFiatViewModel.FiatState>(appDispatchers) {

    data class FiatState(
        val fiatCodes: List<String>,
        val selected: String,
        override var viewAction: ViewAction?
    ) : State

    override fun initialState() = FiatState(emptyList(), settingsHandler.userDefaultFiat, null)

    /** The gateway's supported codes, the chosen one marked. */
    fun loadFiats() {
        safeLaunch {
            updateState { copy(viewAction = Loading(true)) }
            val codes = settingsHandler.loadSupportedFiatCodes()
            // This builds a new state instead of a copy and re-reads the stored code, so the tick
            // matches the preference even if it changed in the meantime.
            updateState { FiatState(codes, settingsHandler.userDefaultFiat, Loading(false)) }
        }
    }

    fun selectFiat(code: String) {
        // The code is written before the state update, so the App page reads the new code in its
        // onResume after this screen closes.
        settingsHandler.userDefaultFiat = code
        safeLaunch { updateState { copy(selected = code, viewAction = CloseScreen) } }
    }
}
