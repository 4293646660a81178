/*
 * Declares the notification service's endpoints for Retrofit. One POST registers the device with
 * its safes, and two DELETEs drop one safe or the whole device on a given chain.
 */
package io.braverel.safe.notifications

import io.braverel.safe.notifications.models.Registration
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationServiceApi {

    @POST("v1/register/notifications")
    suspend fun register(@Body data: Registration)

    /**
     * The safe path segment takes whatever address string the caller passes.
     */
    @DELETE("v1/chains/{chainId}/notifications/devices/{uuid}/safes/{safe}")
    suspend fun unregisterSafe(@Path("chainId") chainId: String, @Path("uuid") deviceId: String, @Path("safe") safe: String)

    @DELETE("v1/chains/{chainId}/notifications/devices/{uuid}")
    suspend fun unregisterDevice(@Path("chainId") chainId: String, @Path("uuid") deviceId: String)
}
