/*
 * Streams a safe's queued or history transactions page by page. The pager builds a fresh paging
 * source for each load generation; its first load calls the queue or history endpoint according to
 * the type, and later loads follow the next-page link the previous page returned.
 */
package io.braverel.safe.ui.transactions.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.braverel.data.models.Safe
import io.braverel.data.models.transaction.TxListEntry
import io.braverel.data.repositories.TransactionRepository
import kotlinx.coroutines.flow.Flow

class TransactionPagingProvider(private val transactionRepository: TransactionRepository) {

    fun getTransactionsStream(safe: Safe, type: TransactionPagingSource.Type): Flow<PagingData<TxListEntry>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { TransactionPagingSource(safe, type, transactionRepository) }
        ).flow
}

class TransactionPagingSource(
    private val safe: Safe,
    private val type: Type,
    private val transactionRepository: TransactionRepository
) : PagingSource<String, TxListEntry>() {

    enum class Type { QUEUE, HISTORY }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TxListEntry> {
        val pageLink = params.key
        return try {
            val page = when {
                pageLink != null -> transactionRepository.loadTransactionsPage(pageLink)
                type == Type.QUEUE -> transactionRepository.getQueuedTransactions(safe)
                else -> transactionRepository.getHistoryTransactions(safe)
            }
            // A null prevKey means pages only load forward; a null next link ends the list.
            LoadResult.Page(data = page.results, prevKey = null, nextKey = page.next)
        } catch (e: Exception) {
            // Any exception becomes an Error result, which the paging library reports as a failed
            // load.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null restarts a refresh from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TxListEntry>): String? = null
}
