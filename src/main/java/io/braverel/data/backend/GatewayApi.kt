/*
 * Declares the gateway's HTTP endpoints as Retrofit suspend functions and builds a client for
 * them. Responses are decoded with the Moshi handed to create, such as the one from
 * DataMoshi.build. The functions taking @Url bypass the path templates and fetch a complete link
 * as given, which is how further pages are loaded. The base URL comes from a system property
 * unless create receives one.
 */
package io.braverel.data.backend

import io.braverel.data.models.ChainInfo
import io.braverel.data.models.MasterCopy
import io.braverel.data.models.Page
import io.braverel.data.models.SafeInfo
import io.braverel.data.models.assets.CoinBalances
import io.braverel.data.models.assets.Collectible
import io.braverel.data.models.transaction.ConfirmationRequest
import io.braverel.data.models.transaction.MultisigTransactionRequest
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.models.transaction.TransactionEstimation
import io.braverel.data.models.transaction.TransactionEstimationRequest
import io.braverel.data.models.transaction.TxListEntry
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths carry chain ids as decimal strings and checksummed "0x" addresses. Request bodies write BigIntegers as "0x" hex,
 * except @DecimalNumber fields (decimal strings); dates are epoch milliseconds, operations 0 (CALL) / 1 (DELEGATE).
 */
interface GatewayApi {

    @GET("v1/chains")
    suspend fun loadChainInfo(): Page<ChainInfo>

    @GET
    suspend fun loadChainInfoPage(@Url pageLink: String): Page<ChainInfo>

    /**
     * This overload shares its name with the listing call. Kotlin selects it by the String
     * argument, and it returns a single ChainInfo instead of a Page.
     */
    @GET("v1/chains/{chainId}")
    suspend fun loadChainInfo(@Path("chainId") chainId: String): ChainInfo

    @GET("v1/chains/{chainId}/safes/{address}")
    suspend fun getSafeInfo(@Path("chainId") chainId: String, @Path("address") address: String): SafeInfo

    @GET("v1/chains/{chainId}/about/master-copies")
    suspend fun getMasterCopies(@Path("chainId") chainId: String): List<MasterCopy>

    /**
     * With the defaults, a call sends exclude_spam=true and trusted=false as query parameters. A
     * caller must pass other values explicitly to include spam or to change the trusted filter.
     */
    @GET("v1/chains/{chainId}/safes/{address}/balances/{fiat}")
    suspend fun loadBalances(
        @Path("chainId") chainId: String,
        @Path("address") address: String,
        @Path("fiat") fiat: String,
        @Query("exclude_spam") excludeSpam: Boolean = true,
        @Query("trusted") trusted: Boolean = false
    ): CoinBalances

    @GET("v1/balances/supported-fiat-codes")
    suspend fun loadSupportedCurrencies(): List<String>

    @GET("v2/chains/{chainId}/safes/{address}/collectibles")
    suspend fun loadCollectibles(@Path("chainId") chainId: String, @Path("address") address: String): Page<Collectible>

    @GET
    suspend fun loadCollectiblesPage(@Url pageLink: String): Page<Collectible>

    @GET("v1/chains/{chainId}/safes/{address}/transactions/queued")
    suspend fun loadTransactionsQueue(@Path("chainId") chainId: String, @Path("address") address: String): Page<TxListEntry>

    /**
     * timezoneOffset is sent unchanged as the timezone_offset query parameter. No unit conversion
     * happens here, so the caller must supply it in whatever unit the gateway reads.
     */
    @GET("v1/chains/{chainId}/safes/{address}/transactions/history")
    suspend fun loadTransactionsHistory(
        @Path("chainId") chainId: String,
        @Path("address") address: String,
        @Query("timezone_offset") timezoneOffset: Int
    ): Page<TxListEntry>

    @GET
    suspend fun loadTransactionsPage(@Url pageLink: String): Page<TxListEntry>

    @GET("v1/chains/{chainId}/transactions/{transactionId}")
    suspend fun loadTransactionDetails(
        @Path("chainId") chainId: String,
        @Path("transactionId") transactionId: String
    ): TransactionDetails

    /**
     * Returns the transaction details the gateway sends back after the confirmation, so a caller
     * can refresh its view from the result without a second load.
     */
    @POST("v1/chains/{chainId}/transactions/{safeTxHash}/confirmations")
    suspend fun submitConfirmation(
        @Path("chainId") chainId: String,
        @Path("safeTxHash") safeTxHash: String,
        @Body request: ConfirmationRequest
    ): TransactionDetails

    /**
     * The safe address goes in the transactions path segment here, whereas the confirmation call
     * puts the safeTxHash there.
     */
    @POST("v1/chains/{chainId}/transactions/{safeAddress}/propose")
    suspend fun proposeTransaction(
        @Path("chainId") chainId: String,
        @Path("safeAddress") safeAddress: String,
        @Body request: MultisigTransactionRequest
    ): TransactionDetails

    @POST("v2/chains/{chainId}/safes/{safeAddress}/multisig-transactions/estimations")
    suspend fun estimateTransaction(
        @Path("chainId") chainId: String,
        @Path("safeAddress") safeAddress: String,
        @Body request: TransactionEstimationRequest
    ): TransactionEstimation

    companion object {
        /** System property with the gateway's base URL (ending in "/"); the start and tests point it at the stand-in. */
        const val BASE_URL_PROPERTY = "gateway.url"

        /**
         * Read on every call. When the property is unset it throws IllegalStateException, so
         * create without an explicit baseUrl fails before any request is made.
         */
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)
            ?: throw IllegalStateException("System property $BASE_URL_PROPERTY (the gateway's base URL) is not set")

        /**
         * Retrofit rejects a base URL whose path does not end in "/". Relative paths such as
         * "v1/chains" resolve against it, so a base ending in /api/ yields /api/v1/chains.
         */
        fun create(moshi: Moshi, client: OkHttpClient, baseUrl: String = baseUrl()): GatewayApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(GatewayApi::class.java)
    }
}
