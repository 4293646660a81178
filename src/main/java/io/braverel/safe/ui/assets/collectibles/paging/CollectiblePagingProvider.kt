/*
 * Feeds a safe's collectibles into a Paging 3 stream, one page per load. Page keys are the string
 * links returned by the repository. The first load has a null key and calls getCollectibles(safe);
 * each later load passes the previous page's next link to loadCollectiblesPage. A null next link
 * ends the list. Loading only moves forward, and any exception is returned as a LoadResult.Error.
 */
package io.braverel.safe.ui.assets.collectibles.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.braverel.data.models.Safe
import io.braverel.data.models.assets.Collectible
import io.braverel.data.repositories.TokenRepository
import kotlinx.coroutines.flow.Flow

/** A safe's collectibles from the gateway, page by page (each page after the first by its link). */
class CollectiblePagingProvider(private val tokenRepository: TokenRepository) {

    fun getCollectiblesStream(safe: Safe): Flow<PagingData<Collectible>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { CollectiblePagingSource(tokenRepository, safe) }.flow

    private class CollectiblePagingSource(
        private val tokenRepository: TokenRepository,
        private val safe: Safe
    ) : PagingSource<String, Collectible>() {

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Collectible> = try {
            // The key is null only on the first load or after a refresh, so both of those start
            // from the safe's first page.
            val page = params.key?.let { tokenRepository.loadCollectiblesPage(it) } ?: tokenRepository.getCollectibles(safe)
            LoadResult.Page(page.results, prevKey = null, nextKey = page.next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * Returning null means every refresh reloads from the first page instead of from the page
         * currently shown.
         */
        override fun getRefreshKey(state: PagingState<String, Collectible>): String? = null
    }

    companion object {
        /**
         * load never reads params.loadSize, so the size of each page is whatever the repository
         * returns.
         */
        private const val PAGE_SIZE = 20
    }
}
