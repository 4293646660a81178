/*
 * Builds the settings view of the active safe as one state object. load reads the active safe and
 * publishes it at once. It then gathers the chain, the safe info, an optional reverse-resolved ENS
 * name, the names of locally held owner keys and how the safe's implementation compares with the
 * chain's known master copies, and publishes all of it as one SafeDetails. The loading job lets
 * only one load run at a time. removeSafe drops the active safe together with its notification
 * registration and channel group, then reports the new safe count to the tracker.
 */
package io.braverel.safe.ui.settings.safe

import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.models.SafeInfo
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.EnsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.Tracker
import io.braverel.safe.notifications.NotificationManager
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import kotlinx.coroutines.Job
import pm.braverel.model.Solidity
import javax.inject.Inject

class SafeSettingsViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val ensRepository: EnsRepository,
    private val credentialsRepository: CredentialsRepository,
    private val notificationRepository: NotificationRepository,
    private val notificationManager: NotificationManager,
    val settingsHandler: SettingsHandler,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<SafeSettingsViewModel.SafeSettingsState>(appDispatchers) {

    enum class VersionStatus { LATEST, UPGRADE, UNKNOWN }

    data class SafeDetails(
        val safe: Safe,
        val chain: Chain,
        val safeInfo: SafeInfo,
        val ensName: String?,
        val localOwnerNames: Map<Solidity.Address, String?>,
        val versionStatus: VersionStatus
    )

    data class SafeSettingsState(
        val safe: Safe?,
        val details: SafeDetails?,
        override var viewAction: ViewAction?
    ) : State

    override fun initialState() = SafeSettingsState(null, null, null)

    private var loading: Job? = null

    /** The active safe's settings; a state with no safe when there is none. A newer load replaces a running one. */
    fun load() {
        // Cancels a load that is still running so its results can't overwrite those of this newer
        // one.
        loading?.cancel()
        loading = safeLaunch {
            val safe = safeRepository.getActiveSafe()
            if (safe == null) {
                updateState { SafeSettingsState(null, null, null) }
                return@safeLaunch
            }
            // Shows the safe at once, keeping details already held only when they belong to this
            // same safe, so switching safes never shows another safe's owners while loading.
            updateState { copy(safe = safe, details = details?.takeIf { it.safe == safe }, viewAction = Loading(true)) }
            val chain = safeRepository.getChain(safe)
            val safeInfo = safeRepository.getSafeInfo(safe)
            val ensName = if (ensRepository.canResolve(chain)) {
                // A failed reverse lookup leaves the ENS name null instead of failing the whole
                // load.
                runCatching { ensRepository.reverseResolve(safe.address, chain) }.getOrNull()
            } else null
            val localOwners = credentialsRepository.owners().associate { it.address to it.name }
            // If the master copies can't be fetched the list is empty, and the status below then
            // comes out UNKNOWN.
            val latest = runCatching { safeRepository.getMasterCopies(safe.chainId) }.getOrDefault(emptyList())
            val versionStatus = when {
                // UNKNOWN when no known master copy has the safe's implementation address; LATEST
                // when the highest known version equals the safe's version; otherwise UPGRADE,
                // which also covers a safe whose version is null. Example: copies 1.3.0 and 1.4.1
                // with the safe on 1.3.0 gives UPGRADE.
                latest.none { it.address.value == safeInfo.implementation.value } -> VersionStatus.UNKNOWN
                latest.map { it.version }.maxWithOrNull(::compareVersions)
                    ?.let { newest -> safeInfo.version?.let { compareVersions(newest, it) == 0 } } == true -> VersionStatus.LATEST
                else -> VersionStatus.UPGRADE
            }
            val details = SafeDetails(
                safe, chain, safeInfo, ensName,
                safeInfo.owners.map { it.value }.filter { it in localOwners }.associateWith { localOwners[it] },
                versionStatus
            )
            updateState { SafeSettingsState(safe, details, Loading(false)) }
        }
    }

    /** Forgets the active safe; the next one becomes active, or none is left (the screen reloads on that change). */
    fun removeSafe() {
        safeLaunch {
            val safe = safeRepository.getActiveSafe() ?: return@safeLaunch
            // A failed unregistering from notifications does not stop the removal.
            runCatching { notificationRepository.unregisterSafe(safe) }
            notificationManager.removeNotificationChannelGroup(safe)
            safeRepository.removeSafe(safe)
            // Reports the count left after the removal.
            tracker.setNumSafes(safeRepository.getSafeCount())
        }
    }

    /**
     * Compares dotted versions number by number, ignoring anything after '+' and counting
     * non-numeric or missing parts as 0. Example: "1.3.0+L2" against "1.2" compares [1,3,0] with
     * [1,2,0], and 3 > 2 gives a positive result.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.substringBefore('+').split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.substringBefore('+').split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0
    }
}
