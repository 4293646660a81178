// Stand-in for the Intercom SDK's push client (the SDK is not served): the app hands it the messaging token and
// the pushes that belong to the support chat, which has no server here; it keeps the token and the pushes it took.
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {

    var token: String? = null
        private set

    val handledPushes = mutableListOf<Map<String, String>>()

    fun sendTokenToIntercom(application: Application, token: String) {
        this.token = token
    }

    fun isIntercomPush(message: Map<String, String>): Boolean = message["receiver"] == RECEIVER

    fun handlePush(application: Application, message: Map<String, String>) {
        handledPushes += message
    }

    private companion object {
        const val RECEIVER = "intercom_sdk"
    }
}
