/*
 * Declares the backend's HTTP endpoints as a Retrofit interface and, in its companion, builds the
 * OkHttp client and Retrofit instance that implement it. Every endpoint is a suspend function
 * returning a Retrofit Response, so non-2xx replies come back as values and callers check
 * isSuccessful, body or errorBody themselves. Both factory methods start from one shared client
 * builder with cookies, redirect policy, interceptors and timeouts. Only create adds
 * RefreshTokenInterceptor; createRefreshTokenService leaves it out. Both overwrite the shared
 * retrofit field, so it holds whichever instance was built last.
 */
package com.beldevik.charger.model.remote.service

import android.content.Context
import com.beldevik.charger.model.data.generalErrorCode
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.R
import com.beldevik.charger.model.remote.interceptor.AuthInterceptor
import com.beldevik.charger.model.remote.interceptor.ExceptionHandleInterceptor
import com.beldevik.charger.model.remote.interceptor.NoInternetInterceptor
import com.beldevik.charger.model.remote.interceptor.RefreshTokenInterceptor
import com.beldevik.charger.model.remote.interceptor.SaveTokenInterceptor
import com.beldevik.charger.model.remote.response.charges.ChargeSessionResponse
import com.beldevik.charger.model.remote.response.config.ConfigResponse
import com.beldevik.charger.model.remote.response.forgot.ForgotResponse
import com.beldevik.charger.model.remote.response.login.LoginResponse
import com.beldevik.charger.model.remote.response.logout.LogoutResponse
import com.beldevik.charger.model.remote.response.notifications.NotificationsResponse
import com.beldevik.charger.model.remote.response.payment.AddPaymentResponse
import com.beldevik.charger.model.remote.response.payment.DeletePaymentResponse
import com.beldevik.charger.model.remote.response.payment.GetPaymentResponse
import com.beldevik.charger.model.remote.response.payment.SetDefaultPaymentResponse
import com.beldevik.charger.model.remote.response.profile.DeleteProfileResponse
import com.beldevik.charger.model.remote.response.profile.ProfileResponse
import com.beldevik.charger.model.remote.response.refresh.RefreshTokenResponse
import com.beldevik.charger.model.remote.response.register.RegisterResponse
import com.beldevik.charger.model.remote.response.resetPassword.ResetPasswordResponse
import com.beldevik.charger.model.remote.response.sendDeviceToken.SendDeviceTokenResponse
import com.beldevik.charger.model.remote.response.site.ConnectorResponse
import com.beldevik.charger.model.remote.response.site.SiteListResponse
import com.beldevik.charger.model.remote.response.site.SiteResponse
import com.beldevik.charger.model.remote.response.start.StartChargeResponse
import com.beldevik.charger.model.remote.response.stop.StopChargeResponse
import com.beldevik.charger.model.remote.response.transaction.TransactionResponse
import com.beldevik.charger.remote.response.verify.VerifyResponse
import com.beldevik.charger.utils.PreferenceUtils
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 *
 * All services used by this app are created here.
 *
 */
interface ApiService {

    /**
     * Form-encoded, so email and password go in the request body rather than the URL; a failed
     * login is a Response with a null body, not an exception.
     */
    @FormUrlEncoded
    @POST("users/auth/login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): Response<LoginResponse>

    @GET("users")
    suspend fun getProfile(): Response<ProfileResponse>

    /**
     * Shares the PUT users endpoint with updateUserPassword; the server can tell the two apart
     * only by which form fields are sent.
     */
    @FormUrlEncoded
    @PUT("users")
    suspend fun updateProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String
    ): Response<ProfileResponse>

    /**
     * Sends the current password with the new one and its confirmation; any check that the two
     * match is left to the caller or the server.
     */
    @FormUrlEncoded
    @PUT("users")
    suspend fun updateUserPassword(
        @Field("current_password") currentPassword: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Response<ProfileResponse>

    @FormUrlEncoded
    @POST("users/auth/register")
    suspend fun register(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<RegisterResponse>

    @FormUrlEncoded
    @POST("users/auth/forgot-password")
    suspend fun forgotPassword(@Field("email") email: String): Response<ForgotResponse>

    /**
     * The whole URL is passed in. An absolute URL replaces BuildConfig.SERVER_URL for this call,
     * and a relative one is resolved against it.
     */
    @GET
    suspend fun verify(@Url url: String): Response<VerifyResponse>

    /**
     * The email goes in the query string because this is a GET with no form body.
     */
    @GET("users/auth/verify/resend")
    suspend fun resendVerification(@Query("email") email: String): Response<VerifyResponse>

    @FormUrlEncoded
    @POST("users/auth/reset-password")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Response<ResetPasswordResponse>

    @POST("users/auth/logout")
    suspend fun logout(): Response<LogoutResponse>

    @DELETE("users")
    suspend fun deleteProfile(): Response<DeleteProfileResponse>

    @GET("config")
    suspend fun getConfig(): Response<ConfigResponse>

    @GET("connectors/{id}")
    suspend fun getConnectorDetail(@Path("id") id: Int): Response<ConnectorResponse>

    @GET("sites/{id}")
    suspend fun getSiteDetail(@Path("id") id: Int): Response<SiteResponse>

    /**
     * Retrofit drops query parameters whose value is null, so getSites() with no arguments
     * requests the endpoint with no filters, while getSites(radius = 5) sends only radius=5.
     */
    @GET("sites")
    suspend fun getSites(
        @Query("latitude") latitude: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("outlet") outlet: Int? = null,
        @Query("radius") radius: Int? = null
    ): Response<SiteListResponse>

    @FormUrlEncoded
    @POST("users/auth/refresh")
    suspend fun refreshToken(@Field("refresh_token") token: String): Response<RefreshTokenResponse>

    /**
     * The token is sent as a form field in a POST, unlike getChargerSession, which takes the
     * session id as a path segment.
     */
    @FormUrlEncoded
    @POST("charges")
    suspend fun getChargerSessionDetailWithToken(@Field("token") token: String): Response<ChargeSessionResponse>

    /**
     * Takes the id as a String, while the other charges paths take Int; either way it is inserted
     * into the path.
     */
    @GET("charges/{id}")
    suspend fun getChargerSession(@Path("id") id: String): Response<ChargeSessionResponse>

    @FormUrlEncoded
    @PUT("charges/{id}")
    suspend fun updateChargeSessionPaymentMethod(@Path("id") sessionId: Int, @Field("payment_method") paymentMethodId: Int?): Response<ChargeSessionResponse>

    /**
     * With the default null payment method the start request carries no payment_method field at
     * all.
     */
    @FormUrlEncoded
    @POST("charges/{charge}/start")
    suspend fun startCharge(@Path("charge") id: Int, @Field("payment_method") paymentMethodId: Int? = null): Response<StartChargeResponse>

    @POST("charges/{charge}/stop")
    suspend fun endCharge(@Path("charge") id: Int): Response<StopChargeResponse>

    @GET("users/payment-methods")
    suspend fun getPaymentMethods(): Response<GetPaymentResponse>

    @FormUrlEncoded
    @POST("users/payment-methods")
    suspend fun addPaymentMethod(@Field("token") token: String): Response<AddPaymentResponse>

    @POST("payment-methods/{method}/default")
    suspend fun setDefaultPaymentMethod(@Path("method") id: Int): Response<SetDefaultPaymentResponse>

    @DELETE("payment-methods/{method}")
    suspend fun deletePaymentMethod(@Path("method") id: Int): Response<DeletePaymentResponse>

    @GET("users/notifications")
    suspend fun getNotificationList(@Query("page") pageIndex: Int): Response<NotificationsResponse>

    /**
     * completed is sent as an integer query value, for example page=2&completed=1.
     */
    @GET("users/charges")
    suspend fun getTransactions(@Query("page") pageIndex: Int,@Query("completed") completed: Int): Response<TransactionResponse>

    @FormUrlEncoded
    @POST("users/auth/device-token")
    suspend fun sendFirebaseTokenToServer(@Field("token") token: String): Response<SendDeviceTokenResponse>

    @FormUrlEncoded
    @POST("help")
    suspend fun sendIssue(@Field("issue") issue: String,@Field("description") description: String): Response<TransactionResponse>

    companion object {

        // Reassigned by every call to create or createRefreshTokenService; reading it before
        // either has run throws UninitializedPropertyAccessException.
        lateinit var retrofit: Retrofit

        // Builds the main service: the shared client builder plus RefreshTokenInterceptor, which
        // is added last and so runs after the other application interceptors, closest to the
        // network.
        fun create(context: Context, preferenceUtils: PreferenceUtils): ApiService {
            val client: OkHttpClient.Builder = getOkHttpClientBuilder(context)
                .addInterceptor(RefreshTokenInterceptor(context))

            // Retrofit requires SERVER_URL to end in a slash or build() throws; relative paths
            // such as users/auth/login are then resolved against it.
            retrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            // Retrofit generates a proxy that turns each annotated method into a request on the
            // client above.
            return retrofit.create(ApiService::class.java)
        }

        // Same client setup as create but without RefreshTokenInterceptor, so calls made through
        // this service are not handled by it; the auth and save-token interceptors still apply.
        fun createRefreshTokenService(context: Context): ApiService {
            val client: OkHttpClient = getOkHttpClientBuilder(context).build()

            retrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(ApiService::class.java)
        }

        // Cookies are persisted in shared preferences so every client built here shares them
        private fun getOkHttpClientBuilder(context: Context): OkHttpClient.Builder {
            // Each call creates a new jar with its own in-memory SetCookieCache, which is filled
            // from the shared-preferences persistor.
            val cookieJar: CookieJar = PersistentCookieJar(
                SetCookieCache(),
                SharedPrefsCookiePersistor(context)
            )

            // Redirects, both plain and HTTP-to-HTTPS, are not followed, so a 3xx reply is passed
            // back through the interceptors to the caller unchanged.
            val builder = OkHttpClient.Builder().cookieJar(cookieJar)
                .followRedirects(false)
                .followSslRedirects(false)

            // Application interceptors run in the order added: NoInternetInterceptor sees each
            // request first, then ExceptionHandleInterceptor, AuthInterceptor,
            // SaveTokenInterceptor and ChuckerInterceptor. Connect, write and read timeouts are
            // each 60 seconds, and OkHttp may retry a request after a connection failure.
            return builder.addInterceptor(
                NoInternetInterceptor(
                    context,
                    generalErrorCode,
                    context.getString(R.string.error_msg_no_internet)
                )
            )
                .addInterceptor(ExceptionHandleInterceptor())
                .addInterceptor(AuthInterceptor(context))
                .addInterceptor(SaveTokenInterceptor(context))
                .addInterceptor(ChuckerInterceptor(context))
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
        }
    }
}
