package com.beldevik.charger.model.remote.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

/**
 * Answers every request made while the device has no network with a synthetic errorCode response
 * whose body carries errorMessage, so callers see it as errorResponseMsg instead of an exception.
 * With a network the request goes on unchanged.
 */
class NoInternetInterceptor(
    private val context: Context,
    private val errorCode: Int,
    private val errorMessage: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isOnline()) {
            return chain.proceed(chain.request())
        }

        val errorJson = JSONObject().put("message", errorMessage).toString()
        return Response.Builder()
            .code(errorCode)
            .body(errorJson.toResponseBody("application/json".toMediaTypeOrNull()))
            .protocol(Protocol.HTTP_1_1)
            .message(errorMessage)
            .request(chain.request())
            .build()
    }

    private fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
