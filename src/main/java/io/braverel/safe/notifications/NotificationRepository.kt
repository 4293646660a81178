package io.braverel.safe.notifications

import io.braverel.data.models.Owner
import io.braverel.data.models.Safe
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.BuildConfig
import io.braverel.safe.notifications.models.PushNotification
import io.braverel.safe.notifications.models.Registration
import org.web3j.crypto.Hash
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddressChecksumString
import java.util.UUID

/**
 * Registers this device with the notification service for every stored safe, signed by the owner keys kept here,
 * and hands a received message for a stored safe to the [NotificationManager].
 */
class NotificationRepository(
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val preferencesManager: PreferencesManager,
    private val notificationService: NotificationServiceApi,
    private val notificationManager: NotificationManager
) {
    private val prefs get() = preferencesManager.prefs

    val deviceUuid: String
        get() = prefs.getString(KEY_DEVICE_UUID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_UUID, it).apply() }

    /** The messaging token handed to the app on its last refresh. */
    var cloudMessagingToken: String?
        get() = prefs.getString(KEY_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_TOKEN, value).apply()

    /** Registers the device for every stored safe; nothing is sent before a messaging token was handed over. */
    suspend fun register() {
        val token = cloudMessagingToken ?: return
        val safes = safeRepository.getSafes()
        if (safes.isEmpty()) return
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val signers = credentialsRepository.owners().filter { it.type == Owner.Type.IMPORTED || it.type == Owner.Type.GENERATED }
        val chains = safes.groupBy { it.chainId }.map { (chainId, chainSafes) ->
            val addresses = chainSafes.map { it.address.asEthereumAddressChecksumString() }.sorted()
            val hash = Hash.sha3((SIGNATURE_PREFIX + timestamp + deviceUuid + token + addresses.joinToString("")).toByteArray())
            Registration.ChainData(chainId.toString(), addresses, signers.map { credentialsRepository.signWithOwner(it, hash) })
        }
        notificationService.register(
            Registration(
                uuid = deviceUuid,
                cloudMessagingToken = token,
                buildNumber = BuildConfig.VERSION_CODE.toString(),
                bundle = BuildConfig.APPLICATION_ID,
                version = BuildConfig.VERSION_NAME,
                timestamp = timestamp,
                chainRegistrations = chains.toMutableList()
            )
        )
    }

    suspend fun unregisterSafe(safe: Safe) {
        notificationManager.removeNotificationChannelGroup(safe)
        if (cloudMessagingToken == null) return
        notificationService.unregisterSafe(safe.chainId.toString(), deviceUuid, safe.address.asEthereumAddressChecksumString())
    }

    /** Shows the message when it is about a stored safe; returns whether it was shown. */
    suspend fun handleMessage(data: Map<String, String>): Boolean {
        val push = PushNotification.fromMap(data) ?: return false
        val safe = safeRepository.getSafeBy(push.safe, push.chainId) ?: return false
        notificationManager.show(safe, push)
        return true
    }

    companion object {
        private const val KEY_DEVICE_UUID = "prefs.string.notifications_device_uuid"
        private const val KEY_TOKEN = "prefs.string.notifications_token"
        private const val SIGNATURE_PREFIX = "safe-notifications-"
    }
}
