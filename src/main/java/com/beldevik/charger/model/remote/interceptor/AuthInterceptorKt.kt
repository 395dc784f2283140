@file:JvmName("AuthInterceptorKt")

package com.beldevik.charger.model.remote.interceptor

import okhttp3.Request

fun authoriseRequest(oldRequest: Request, accessToken: String): Request {
    return oldRequest.newBuilder()
        .apply {
            header("Accept", "application/json")
            // An empty token sends the request with no Authorization header. header() replaces any
            // existing value.
            if (accessToken.isNotEmpty()) {
                header("Authorization", "Bearer $accessToken")
            }
        }.build()
}
