/*
 * Publishes the active safe's chain together with a flow of its collectible pages, grouped by
 * contract with a header above each group. load reads the active safe on the background
 * dispatcher. It builds a new paging flow only when the safe differs from the last loaded one or
 * nothing is published yet. load also runs whenever another safe becomes active. Each new flow is
 * cached in a fresh child scope of viewModelScope, and creating it cancels the previous scope and
 * its cache.
 */
package io.braverel.safe.ui.assets.collectibles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.assets.collectibles.paging.CollectiblePagingProvider
import io.braverel.safe.ui.base.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The active safe's collectibles, paged, with a header above each contract's group. */
class CollectiblesViewModel @Inject constructor(
    private val collectiblesPager: CollectiblePagingProvider,
    private val safeRepository: SafeRepository,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Pairs the pages with their chain, so a tapped collectible opens details on the chain its
     * page was loaded for.
     */
    class Collectibles(val chain: Chain, val pages: Flow<PagingData<CollectibleViewData>>)

    private val collectiblesData = MutableLiveData<Collectibles?>()
    val collectibles: LiveData<Collectibles?> get() = collectiblesData

    /**
     * Compared by equality with the active safe in load. It is updated before the new result is
     * published, and may be null.
     */
    private var loadedSafe: Safe? = null

    private var pagesScope: CoroutineScope? = null

    init {
        // Skips the safe present when collection starts and repeats of the same safe; the first
        // load comes from the fragment's onResume.
        viewModelScope.launch { safeRepository.activeSafeFlow().drop(1).distinctUntilChanged().collect { load() } }
    }

    /** Loads the active safe's collectibles unless they are loaded already. */
    fun load() {
        viewModelScope.launch(appDispatchers.background) {
            val safe = safeRepository.getActiveSafe()
            // For example, resuming with the same safe returns here and keeps the existing pages.
            if (safe == loadedSafe && collectiblesData.value != null) return@launch
            loadedSafe = safe
            // With no active safe the result is null, which the fragment shows as the empty
            // placeholder.
            val result = safe?.let { Collectibles(safeRepository.getChain(it), grouped(it)) }
            withContext(appDispatchers.main) { collectiblesData.value = result }
        }
    }

    private fun grouped(safe: Safe): Flow<PagingData<CollectibleViewData>> =
        collectiblesPager.getCollectiblesStream(safe)
            .map { page ->
                page.map { CollectibleViewData.CollectibleItem(it) }
                    .insertSeparators { before: CollectibleViewData.CollectibleItem?, after: CollectibleViewData.CollectibleItem? ->
                        if (after != null && (before == null || before.collectible.address != after.collectible.address))
                            CollectibleViewData.NftHeader(after.collectible.tokenName, after.collectible.logoUri, before == null)
                        else null
                    }
            }
            .cachedIn(newPagesScope())

    private fun newPagesScope(): CoroutineScope {
        pagesScope?.cancel()
        // The SupervisorJob is a child of viewModelScope's job, so the scope ends with the view
        // model. A failed child coroutine does not cancel its siblings.
        return CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
            .also { pagesScope = it }
    }
}
