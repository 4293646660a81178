/*
 * Feeds the paging library from ChainInfoRepository. A null key loads the first page through
 * getChainInfo. Any other key is passed to loadChainInfoPage, and each page's next value becomes
 * the key of the following load.
 */
package io.braverel.safe.ui.settings.chain.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.braverel.data.models.ChainInfo
import io.braverel.data.repositories.ChainInfoRepository
import kotlinx.coroutines.flow.Flow

/** The gateway's chains, page by page (each page after the first by its link). */
class ChainPagingProvider(private val chainInfoRepository: ChainInfoRepository) {

    fun getChainsStream(): Flow<PagingData<ChainInfo>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ChainPagingSource(chainInfoRepository) }.flow

    private class ChainPagingSource(private val chainInfoRepository: ChainInfoRepository) : PagingSource<String, ChainInfo>() {

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ChainInfo> = try {
            // Neither PAGE_SIZE nor params.loadSize is passed on, so each page holds as many
            // chains as the repository returns.
            val page = params.key?.let { chainInfoRepository.loadChainInfoPage(it) } ?: chainInfoRepository.getChainInfo()
            // Paging only moves forward, and a null next ends the list.
            LoadResult.Page(page.results, prevKey = null, nextKey = page.next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * Returning null makes every refresh start again from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, ChainInfo>): String? = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
