/*
 * Adds a JSON Accept header to each outgoing request, plus a bearer Authorization header when a
 * token is stored. The token is read from PreferenceUtils on every call, so a token saved
 * elsewhere applies from the next request onward.
 */
package com.beldevik.charger.model.remote.interceptor

import android.content.Context

import com.beldevik.charger.utils.PreferenceUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(val context: Context) : Interceptor {

    private val prefUtils = PreferenceUtils(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = prefUtils.getAccessToken()
        val oldRequest = chain.request()
        return chain.proceed(authoriseRequest(oldRequest, accessToken))
    }
}

/**
 * Top-level so that RefreshTokenInterceptor can reuse it when retrying; header() replaces any
 * existing value, so a retried request carries the new token instead of the old one.
 */
fun authoriseRequest(oldRequest: Request, accessToken: String): Request {
    return oldRequest.newBuilder()
        .apply {
            header("Accept", "application/json")
            // An empty token leaves the request with only the Accept header.
            if (accessToken.isNotEmpty()) {
                header("Authorization", "Bearer $accessToken")
            }
        }.build()
}
