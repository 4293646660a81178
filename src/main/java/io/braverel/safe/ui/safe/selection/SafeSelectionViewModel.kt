/*
 * Supplies the safe-selection sheet with a flat item list and a done signal, both as LiveData.
 * loadSafes and selectSafe do repository work on the background dispatcher and switch to main to
 * set values. addSafe and consumeDone set done directly on the caller's thread. done holds three
 * states: null for nothing pending, true after a safe was made active, false when the add flow was
 * requested.
 */
package io.braverel.safe.ui.safe.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.ChainInfoRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.settings.app.SettingsHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The stored safes grouped by chain, the active one marked; picking one makes it the active safe. */
class SafeSelectionViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val chainInfoRepository: ChainInfoRepository,
    private val settingsHandler: SettingsHandler,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    private val itemsData = MutableLiveData<List<SafeSelectionItem>>()
    val items: LiveData<List<SafeSelectionItem>> get() = itemsData

    /** Set when a choice was made: the dialog closes (true) or opens the add-safe flow (false). */
    private val doneData = MutableLiveData<Boolean?>()
    val done: LiveData<Boolean?> get() = doneData

    fun loadSafes() {
        viewModelScope.launch(appDispatchers.background) {
            val active = safeRepository.getActiveSafe()
            val chains = chainInfoRepository.getChains().associateBy { it.chainId }
            // Example: safes "beta" (chain 1), "Zed" (chain 5) and "Alpha" (chain 1) become
            // [Header 1, Alpha, beta, Header 5, Zed, AddSafe]. groupBy keeps first-seen chain
            // order, and names sort ignoring case. The AddSafe row is always last, even with no
            // safes.
            val items = safeRepository.getSafes()
                .groupBy { it.chainId }
                .flatMap { (chainId, safes) ->
                    val chain = chains[chainId]
                    // A chain missing from the stored chains gets no header. Its safes still
                    // appear, with a null chain.
                    listOfNotNull(chain?.let { SafeSelectionItem.ChainHeader(it) }) +
                            safes.sortedBy { it.localName.lowercase() }.map {
                                SafeSelectionItem.SafeItem(it, it == active, settingsHandler.chainPrefixPrepend, chain)
                            }
                } + SafeSelectionItem.AddSafe
            // LiveData.value must be set on the main thread, hence the switch back.
            withContext(appDispatchers.main) { itemsData.value = items }
        }
    }

    fun selectSafe(safe: Safe) {
        viewModelScope.launch(appDispatchers.background) {
            safeRepository.setActiveSafe(safe)
            // done is set only after setActiveSafe returns, so the sheet closes with the new
            // active safe already stored.
            withContext(appDispatchers.main) { doneData.value = true }
        }
    }

    fun addSafe() {
        doneData.value = false
    }

    fun consumeDone() {
        doneData.value = null
    }
}

sealed class SafeSelectionItem {
    data class ChainHeader(val chain: Chain) : SafeSelectionItem()
    data class SafeItem(val safe: Safe, val selected: Boolean, val showPrefix: Boolean, val chain: Chain?) : SafeSelectionItem()
    object AddSafe : SafeSelectionItem()
}
