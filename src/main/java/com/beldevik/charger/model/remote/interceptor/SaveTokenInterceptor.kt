package com.beldevik.charger.model.remote.interceptor

import android.content.Context
import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.beldevik.charger.model.data.successCodes
import com.beldevik.charger.utils.PreferenceUtils

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A [SaveTokenInterceptor] used to read the <b>access_token</b> and <b>refresh_token</b>
 * from the corresponding request and persist them into shared preferences.
 */
class SaveTokenInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d("ApiService", "endpoint = ${chain.request().url.encodedPath}, SaveTokenInterceptor,chain.request")
        // The request is sent first. Tokens are read only from its response.
        val response = chain.proceed(chain.request())

        val success = successCodes.contains(response.code)
        // Non-success responses are returned untouched, with their body unread.
        if (!success) {
            return response
        }

        // A success body that is not a JSON object carries no tokens and is passed on as it is.
        val responseBody = response.body
        val bodyString = responseBody?.string()

        // Now we can decode the response to JSON since  we have the response body as string,
        // this is needed since we have already consumed the response body
        val json = try { JsonParser.parseString(bodyString) } catch (e: JsonParseException) { null }

        responseBody?.close() // otherwise the application will leak resources

        Log.d("ApiService", "endpoint = ${chain.request().url.encodedPath}, SaveTokenInterceptor, chain.proceed")

        /////// access_token & refresh_token logic
        val dataObject = (json as? JsonObject)?.get("data")
        // Only tokens inside a "data" object are saved. Missing, non-primitive or empty values
        // leave the stored tokens unchanged.
        if (dataObject != null && dataObject is JsonObject) {
            val accessTokenE = dataObject.get("access_token")
            if (accessTokenE != null && accessTokenE.isJsonPrimitive) {
                /////// persist the new access_token
                val accessToken = accessTokenE.asString
                if (accessToken.isNotEmpty()) {
                    Log.d("ApiService", "SaveTokenInterceptor new token received")
                    PreferenceUtils(context).setAccessToken(accessToken)
                }
            }

            val refreshTokenE = dataObject.get("refresh_token")
            if (refreshTokenE != null && refreshTokenE.isJsonPrimitive) {
                /////// persist the new refresh_token
                val refreshToken = refreshTokenE.asString
                if (refreshToken.isNotEmpty()) {
                    Log.d("ApiService", "SaveTokenInterceptor new refresh token received")
                    PreferenceUtils(context).setRefreshToken(refreshToken)
                }
            }
        }

        // The original content type is replaced by application/json.
        val body =
            bodyString?.toResponseBody("application/json".toMediaTypeOrNull()) // rebuild the consumed body from the string

        return response.newBuilder().body(body).build()
    }
}
