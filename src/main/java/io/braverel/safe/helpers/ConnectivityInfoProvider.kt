/*
 * Reports offline unless an active network exists and reports itself connected, so a null network
 * info also counts as offline.
 */
package io.braverel.safe.helpers

import android.net.ConnectivityManager

class ConnectivityInfoProvider(private val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    val offline: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected != true
}
