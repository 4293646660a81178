/*
 * Holds the owner key count for the App settings page and gives the page the shared
 * SettingsHandler. The count is fetched only when loadOwnerCount is called.
 */
package io.braverel.safe.ui.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.Tracker
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    val settingsHandler: SettingsHandler,
    @Suppress("UNUSED_PARAMETER") tracker: Tracker
) : ViewModel() {

    private val ownerCountData = MutableLiveData<Int>()

    /** How many owner keys this device holds. */
    val ownerCount: LiveData<Int> get() = ownerCountData

    fun loadOwnerCount() {
        // The coroutine runs on viewModelScope's main dispatcher, so setting value here is
        // allowed. If the repository throws, the page shows 0.
        viewModelScope.launch { ownerCountData.value = runCatching { credentialsRepository.ownerCount() }.getOrDefault(0) }
    }
}
