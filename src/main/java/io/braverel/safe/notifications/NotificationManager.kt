/*
 * Posts system notifications for push events about stored safes. Each safe maps to a channel group
 * keyed by chain id and address, and the group holds one high-importance channel. show()
 * re-creates that group before posting, builds the text from the push type, and opens the app's
 * launch activity on tap. Below API 26 all channel work is skipped, since channels only exist from
 * that level, and notification ids come from a counter in the companion object that every instance
 * in the process shares.
 */
package io.braverel.safe.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.braverel.data.models.Safe
import io.braverel.safe.R
import io.braverel.safe.notifications.models.PushNotification
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.BalanceFormatter
import io.braverel.data.repositories.SafeRepository
import pm.braverel.svalinn.common.PreferencesManager
import pm.braverel.utils.asEthereumAddressString
import java.math.BigDecimal

/** Shows the pushed messages of each safe in a channel of its own, named after the safe. */
class NotificationManager(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val settingsHandler: SettingsHandler,
    private val balanceFormatter: BalanceFormatter,
    private val safeRepository: SafeRepository
) {
    private val manager = NotificationManagerCompat.from(context)

    fun createNotificationChannelGroup(safe: Safe) {
        // Creating a group or channel whose id already exists updates it, so this can run before
        // each notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val group = NotificationChannelGroup(groupId(safe), safe.localName)
        manager.createNotificationChannelGroup(group)
        manager.createNotificationChannel(
            NotificationChannel(channelId(safe), context.getString(R.string.notification_channel_transactions), android.app.NotificationManager.IMPORTANCE_HIGH)
                .apply { this.group = group.id }
        )
    }

    /**
     * Re-creating with the same ids renames the existing group to the safe's current local name.
     */
    fun updateNotificationChannelGroupForSafe(safe: Safe) = createNotificationChannelGroup(safe)

    fun removeNotificationChannelGroup(safe: Safe) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Deleting a group also deletes the channels inside it.
        manager.deleteNotificationChannelGroup(groupId(safe))
    }

    suspend fun show(safe: Safe, push: PushNotification) {
        createNotificationChannelGroup(safe)
        // Ether values arrive as an unscaled integer: BigDecimal(value, 18) turns
        // 2500000000000000000 into 2.5 before formatting.
        val text = when (push) {
            is PushNotification.IncomingEther -> context.getString(
                R.string.notification_incoming_ether,
                balanceFormatter.formatAmount(BigDecimal(push.value, ETHER_DECIMALS)),
                safe.localName
            )
            is PushNotification.IncomingToken -> {
                // Token decimals and symbol are read from the safe's balances. A failed request,
                // an unlisted token or a missing value gives the generic text. Example: value
                // 1500000 with 6 decimals shows 1.5 followed by the symbol.
                val token = runCatching { safeRepository.getBalances(safe, settingsHandler.userDefaultFiat) }.getOrNull()
                    ?.items?.firstOrNull { it.tokenInfo.address == push.tokenAddress }?.tokenInfo
                if (token == null || push.value == null) context.getString(R.string.notification_incoming_tokens, safe.localName)
                else context.getString(
                    R.string.notification_incoming_token,
                    "${balanceFormatter.formatAmount(BigDecimal(push.value, token.decimals))} ${token.symbol}",
                    safe.localName
                )
            }
            is PushNotification.ExecutedTransaction -> context.getString(
                if (push.failed) R.string.notification_executed_failed else R.string.notification_executed,
                safe.localName
            )
            is PushNotification.ConfirmationRequest -> context.getString(R.string.notification_confirmation_request, safe.localName)
        }
        // With no launch activity for the package, an empty Intent still yields a PendingIntent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val notification = NotificationCompat.Builder(context, channelId(safe))
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(safe.localName)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Post-increment gives each notification a new id, so earlier notifications are not
        // replaced.
        manager.notify(notificationId++, notification)
    }

    /**
     * Putting the chain id in front keeps the same address on two chains in separate groups.
     */
    private fun groupId(safe: Safe) = "${safe.chainId}_${safe.address.asEthereumAddressString()}"

    private fun channelId(safe: Safe) = "channel_${groupId(safe)}"

    companion object {
        private const val ETHER_DECIMALS = 18
        private var notificationId = 1
    }
}
