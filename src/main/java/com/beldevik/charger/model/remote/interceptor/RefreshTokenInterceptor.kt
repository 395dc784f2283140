/*
 * When a response comes back with notAuthenticatedCode, uses the stored refresh token to get a new
 * access token and retries the original request once with it. An AtomicBoolean lets only one
 * request start a refresh at a time; any concurrent request waits two seconds and retries with
 * whatever access token is stored by then. New tokens are persisted through PreferenceUtils. If no
 * token is obtained, the stored profile is cleared and the unauthenticated response is returned
 * unchanged.
 */
package com.beldevik.charger.model.remote.interceptor

import android.content.Context
import android.util.Log

import com.beldevik.charger.model.data.notAuthenticatedCode
import com.beldevik.charger.model.data.successCodes
import com.beldevik.charger.model.remote.service.ApiService
import com.beldevik.charger.utils.PreferenceUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A [RefreshTokenInterceptor] refreshes the user credentials for a given credential
 * when the current one expires.
 */
class RefreshTokenInterceptor(val context: Context) : Interceptor {
    private val tag = javaClass.simpleName

    /* Synchronizes multiple requests */
    private val isRefreshing = AtomicBoolean(false)

    private val prefUtils = PreferenceUtils(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        var response = chain.proceed(originalRequest)

        Log.d(tag, "endpoint = ${originalRequest.url.encodedPath}, chain.request")

        if (response?.code == notAuthenticatedCode) {
            Log.d(tag, "current access_token expires")
            // compareAndSet succeeds for exactly one caller while the flag is false; every other
            // caller takes the wait-and-retry path.
            if (!isRefreshing.compareAndSet(false, true)) {
                Log.d(tag, "active refresh request in progress, retry ${originalRequest.url.encodedPath} later")
                val accessToken = syncDelayWithNewAccessToken()
                // Releases the unauthenticated response before calling proceed again.
                response?.close()
                return chain.proceed(authoriseRequest(originalRequest, accessToken))
            }

            // The flag is reset whether the refresh returned a token, null or threw.
            val accessToken = try { syncRefreshAccessToken() } finally { isRefreshing.set(false) }

            if (accessToken != null) {
                response?.close()
                return chain.proceed(authoriseRequest(originalRequest, accessToken))
            } else {
                // With no new access token, the profile is cleared and the caller receives the
                // original unauthenticated response.
                prefUtils.clearProfile()
                Log.d(tag, "refresh token expires")
            }
        }
        return response
    }

    /**
     * Also serializes direct calls from outside intercept.
     */
    @Synchronized
    fun syncRefreshAccessToken(): String? {
        // runBlocking blocks the calling OkHttp thread until the suspend refresh call returns.
        return runBlocking {
            val service = ApiService.createRefreshTokenService(context)

            ////// refresh request
            val refreshToken = prefUtils.getRefreshToken()
            val res = service.refreshToken(token = refreshToken)
            // The refresh counts as successful only if the status code is in successCodes.
            val success = successCodes.contains(res.code())

            if (success) {
                val responseBody = res.body()
                /////// persist the new refresh token
                responseBody?.data?.refreshToken?.let { t ->
                    Log.d(tag, "new refresh token received")
                    // The refresh token is saved even if the body then lacks an access token.
                    prefUtils.setRefreshToken(t)
                }
                /////// return the new access token
                val accessToken = responseBody?.data?.accessToken
                if (accessToken != null) {
                    /////// persist the new access token
                    prefUtils.setAccessToken(accessToken)
                    return@runBlocking accessToken
                }
            }
            // Reached on a non-success code or a missing access token.
            return@runBlocking null
        }
    }

    private fun syncDelayWithNewAccessToken(): String {
        return runBlocking {
            // A fixed wait; the stored token is read afterward, whether or not the running refresh
            // has finished.
            delay(2000)

            ///// return the access token stored by the running refresh
            prefUtils.getAccessToken()
        }
    }
}
