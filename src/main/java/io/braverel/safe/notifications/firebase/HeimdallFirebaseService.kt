/*
 * Receives messaging-token refreshes and pushes from Firebase Cloud Messaging. A new token is
 * stored, queued for registration and forwarded to Intercom. Each incoming message goes either to
 * Intercom or to the NotificationRepository.
 */
package io.braverel.safe.notifications.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.braverel.safe.di.appComponent
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.workers.WorkRepository
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class HeimdallFirebaseService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationRepo: NotificationRepository

    @Inject
    lateinit var workRepository: WorkRepository

    @Inject
    lateinit var intercomPushClient: IntercomPushClient

    override fun onCreate() {
        super.onCreate()
        // The fields are injected here, before the platform delivers any token or message callback
        // to the service.
        appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        notificationRepo.cloudMessagingToken = token
        workRepository.registerForPushNotifications()
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    // Runs on the messaging service's own background thread.
    override fun onMessageReceived(message: RemoteMessage) {
        if (intercomPushClient.isIntercomPush(message.data)) {
            intercomPushClient.handlePush(application, message.data)
        } else {
            // runBlocking holds this thread until the message is handled; whether it was shown is
            // ignored.
            runBlocking { notificationRepo.handleMessage(message.data) }
        }
    }
}
