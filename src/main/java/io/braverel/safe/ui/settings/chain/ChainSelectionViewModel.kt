/*
 * Holds the paged chain list for the chain selection screen.
 */
package io.braverel.safe.ui.settings.chain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.braverel.data.models.ChainInfo
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.settings.chain.paging.ChainPagingProvider
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChainSelectionViewModel @Inject constructor(
    chainPagingProvider: ChainPagingProvider,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in the view model's scope, so a recreated fragment view collects
     * them again instead of paging from the start.
     */
    val chains: Flow<PagingData<ChainInfo>> = chainPagingProvider.getChainsStream().cachedIn(viewModelScope)
}
