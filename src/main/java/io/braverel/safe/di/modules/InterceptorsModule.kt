/*
 * Collects OkHttp interceptors into a map keyed by integer and turns it into a list sorted by key.
 * ApplicationModule adds that list to the HTTP client in this order, so the keys decide which
 * interceptor sees a request first.
 */
package io.braverel.safe.di.modules

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import io.braverel.safe.helpers.ApiKeyInterceptor
import io.braverel.safe.helpers.ConnectivityInfoProvider
import io.braverel.safe.helpers.ConnectivityInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Singleton

@Module
class InterceptorsModule {

    @Provides
    @Singleton
    @IntoMap
    @IntKey(0)
    fun providesApiKeyInterceptor(): Interceptor = ApiKeyInterceptor()

    @Provides
    @Singleton
    @IntoMap
    @IntKey(1)
    fun providesConnectivityInterceptor(connectivityInfoProvider: ConnectivityInfoProvider): Interceptor =
        ConnectivityInterceptor(connectivityInfoProvider)

    @Provides
    @Singleton
    @IntoMap
    @IntKey(2)
    fun providesLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /** The interceptors in the order of their keys: API key, connectivity, logging. */
    @Provides
    @Singleton
    fun providesInterceptorsList(interceptorMap: Map<Int, @JvmSuppressWildcards Interceptor>): List<Interceptor> =
        interceptorMap.toSortedMap().values.toList()
}
