/*
 * Enqueues the app's three background jobs through WorkManager under fixed unique names taken from
 * each worker's NAME, so repeated calls never add duplicates; the one-off jobs replace any earlier
 * instance, while the daily chain-info job keeps its existing schedule and only runs while the
 * device is connected.
 */
package io.braverel.safe.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Schedules the app's background work. */
class WorkRepository(private val workManager: WorkManager) {

    private val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun registerForPushNotifications() {
        workManager.enqueueUniqueWork(
            NotificationRegistrationWorker.NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<NotificationRegistrationWorker>().build()
        )
    }

    fun updateChainInfo() {
        // KEEP leaves an already enqueued periodic job and its timing alone, so calling this again
        // never restarts the one-day period.
        workManager.enqueueUniquePeriodicWork(
            UpdateChainInfoWorker.NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<UpdateChainInfoWorker>(1, TimeUnit.DAYS).setConstraints(online).build()
        )
    }

    fun updateTrackerData() {
        workManager.enqueueUniqueWork(
            TrackerDataWorker.NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<TrackerDataWorker>().build()
        )
    }
}
