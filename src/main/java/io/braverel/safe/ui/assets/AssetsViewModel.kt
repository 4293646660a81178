/*
 * Follows the repository's active-safe flow on the background dispatcher and publishes that safe's
 * chain as LiveData on the main dispatcher. collectLatest abandons a chain lookup still running
 * when another safe becomes active, so the published value follows the latest safe.
 */
package io.braverel.safe.ui.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.braverel.data.models.Chain
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The chain of the active safe (null with no safe), kept current as the active safe changes. */
class AssetsViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    private val chainData = MutableLiveData<Chain?>()
    val chain: LiveData<Chain?> get() = chainData

    init {
        viewModelScope.launch(appDispatchers.background) {
            safeRepository.activeSafeFlow().collectLatest { safe ->
                val chain = safe?.let { runCatching { safeRepository.getChain(it) }.getOrNull() }
                withContext(appDispatchers.main) { chainData.value = chain }
            }
        }
    }
}
