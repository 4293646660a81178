package io.braverel.safe.helpers

import io.braverel.safe.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NoConnectivityException : IOException("No network connection")

/** Fails a request at once when the device is offline. */
class ConnectivityInterceptor(private val connectivityInfoProvider: ConnectivityInfoProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (connectivityInfoProvider.offline) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }
}

/** Sends the build's API key, when it has one, with every request. */
class ApiKeyInterceptor(private val apiKey: String = BuildConfig.API_KEY) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (apiKey.isBlank()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER, apiKey).build())
    }

    companion object {
        const val HEADER = "x-api-key"
    }
}
