/*
 * Builds the app's workers with the repositories they need and defines the three workers that
 * WorkRepository enqueues. WorkManager passes a worker's class name to createWorker, which matches
 * it against each worker's fully qualified name and constructs that worker with its dependencies.
 * Two workers wrap a single repository call and ask to be retried on any failure; the third
 * reports the stored safe count to the tracker and succeeds once both calls return.
 */
package io.braverel.safe.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import io.braverel.data.repositories.ChainInfoRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationRepository

/** Hands the app's workers the repositories they use. */
class HeimdallWorkerFactory(
    private val safeRepository: SafeRepository,
    private val chainInfoRepository: ChainInfoRepository,
    private val notificationRepository: NotificationRepository,
    private val tracker: Tracker
) : WorkerFactory() {

    /**
     * Returning null for any other class name leaves construction to WorkManager's default path.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            NotificationRegistrationWorker::class.java.name -> NotificationRegistrationWorker(appContext, workerParameters, notificationRepository)
            UpdateChainInfoWorker::class.java.name -> UpdateChainInfoWorker(appContext, workerParameters, chainInfoRepository)
            TrackerDataWorker::class.java.name -> TrackerDataWorker(appContext, workerParameters, safeRepository, tracker)
            else -> null
        }
}

class NotificationRegistrationWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationRepository: NotificationRepository
) : CoroutineWorker(context, params) {

    /**
     * Any exception thrown by register() becomes Result.retry(), so WorkManager runs the job again
     * later instead of marking it failed.
     */
    override suspend fun doWork(): Result = runCatching { notificationRepository.register() }
        .fold({ Result.success() }, { Result.retry() })

    companion object {
        const val NAME = "notification_registration"
    }
}

class UpdateChainInfoWorker(
    context: Context,
    params: WorkerParameters,
    private val chainInfoRepository: ChainInfoRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching { chainInfoRepository.updateChainInfo() }
        .fold({ Result.success() }, { Result.retry() })

    companion object {
        const val NAME = "update_chain_info"
    }
}

class TrackerDataWorker(
    context: Context,
    params: WorkerParameters,
    private val safeRepository: SafeRepository,
    private val tracker: Tracker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Exceptions from getSafeCount or setNumSafes are not caught here, unlike in the other two
        // workers.
        tracker.setNumSafes(safeRepository.getSafeCount())
        return Result.success()
    }

    companion object {
        const val NAME = "tracker_data"
    }
}
