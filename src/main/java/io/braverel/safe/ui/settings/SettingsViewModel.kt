/*
 * Exposes the active safe from SafeRepository's flow as LiveData. The flow is collected on the
 * background dispatcher while the LiveData has active observers, so the Safe page title follows a
 * switch of safe.
 */
package io.braverel.safe.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import io.braverel.data.models.Safe
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    safeRepository: SafeRepository,
    appDispatchers: AppDispatchers
) : ViewModel() {

    /** The active safe; its name titles the Safe page. */
    val activeSafe: LiveData<Safe?> = safeRepository.activeSafeFlow().asLiveData(appDispatchers.background)
}
