/*
 * Feeds the messaging service, built by Robolectric, a new token and push payloads, then checks
 * what the test gateway records and what the shadow notification manager holds. Payloads are plain
 * string bundles wrapped in RemoteMessage, so each test sets exactly the data keys the service
 * receives. Safes are stored first, because the notifications depend on them.
 */
package io.braverel.safe.notifications

import android.app.NotificationManager
import android.content.Context
import io.braverel.safe.notifications.firebase.HeimdallFirebaseService
import io.braverel.safe.testing.AppTestBase
import com.google.firebase.messaging.RemoteMessage
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Device registration and received notifications. */
class NotificationsJobTest : AppTestBase() {

    private val safeAddress = "0x78Bf2505503103295FaC6ab57A3A5c9Cfe0A965A"

    private fun service() = Robolectric.buildService(HeimdallFirebaseService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    /**
     * A getter, so each use sees every notification posted up to that point.
     */
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun `a new messaging token registers the device for the stored safes`() {
        storeSafe(safeAddress, 11155111, "Team safe")
        service().onNewToken("token-1")
        // Registration runs in the background, so the test polls the gateway's recorded
        // registrations.
        waitUntil { standIns.gateway.registrations.isNotEmpty() }
        val registration = standIns.gateway.registrations.values.single()
        assertEquals("token-1", registration["cloudMessagingToken"])
        assertTrue(registration["safeRegistrations"].toString().contains(safeAddress))
    }

    @Test
    fun `a message for a stored safe shows a notification naming it, one for an unknown safe none, a token amount in its units`() {
        storeSafe(safeAddress, 11155111, "Team safe")
        val service = service()
        service.onMessageReceived(message("type" to "EXECUTED_MULTISIG_TRANSACTION", "chainId" to "11155111", "address" to safeAddress, "safeTxHash" to "0x01"))
        assertEquals(1, shown.size)
        assertEquals("Team safe", shadowOf(shown.single()).contentTitle)
        // The same address on another chain id is not a stored safe, so the count stays at one.
        service.onMessageReceived(message("type" to "INCOMING_ETHER", "chainId" to "100", "address" to safeAddress, "txHash" to "0x02", "value" to "1"))
        assertEquals(1, shown.size)
        // The raw value 4×10^19 must show as 40, that is divided by 10^18, followed by the token's
        // symbol and the safe's name.
        service.onMessageReceived(message("type" to "INCOMING_TOKEN", "chainId" to "11155111", "address" to safeAddress, "txHash" to "0x03",
            "tokenAddress" to "0x91bc0E435fb565E59060aa23F232D1c0EAe9516E", "value" to "40000000000000000000"))
        assertTrue(shown.any { shadowOf(it).contentText == "40 TKN received on Team safe" })
    }
}
