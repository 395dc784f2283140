/*
 * Turns any exception raised further down the chain into a synthetic response, so callers receive
 * a JSON body holding a message and the current server_time rather than a thrown error. On success
 * the whole body is buffered into a string and put back with its original content type, so read
 * failures are also caught here.
 */
package com.beldevik.charger.model.remote.interceptor

import com.beldevik.charger.model.data.generalErrorCode
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

import org.json.JSONObject

class ExceptionHandleInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response: Response
        try {
            response = chain.proceed(originalRequest)
            // string() consumes the body, so a new one is built from the text; a null body makes
            // !! throw, and the catch below handles it.
            val json = response.body!!.string()
            return response.newBuilder().body(json.toResponseBody(response.body?.contentType()))
                .build()
        } catch (e: Exception) {
            e.printStackTrace()

            var msg: String
            // Picks a user-facing message from the exception type; when takes the first branch
            // that matches.
            when (e) {
                is SocketTimeoutException -> {
                    msg = "Timeout - Please check your internet connection."
                }
                is UnknownHostException -> {
                    msg = "Unable to make a connection. Please check your internet."
                }
                is ConnectionShutdownException -> {
                    msg = "Connection shutdown. Please check your internet."
                }
                is IOException, is ConnectException -> {
                    msg = "Server is unreachable, please try again later."
                }
                is SSLHandshakeException -> {
                    msg =
                        "Unable to make a connection. Please correct your time setting and your internet."
                }
                is IllegalStateException -> {
                    // Uses the exception's own message, which becomes "null" if it has none.
                    msg = "${e.message}"
                }
                else -> {
                    msg = e.message.toString()
                }
            }

            // JSONObject.quote escapes quotes and backslashes in msg, so the body stays valid
            // JSON; server_time is the current epoch milliseconds, as a string.
            val errorJson = """{
  "message": ${JSONObject.quote(msg)},
  "data":  {"server_time": "${System.currentTimeMillis()}"}
}
"""
            val body = errorJson.toByteArray().toResponseBody("application/json".toMediaTypeOrNull())
            // OkHttp's Response.Builder requires a request, a protocol and a message, so all three
            // are set alongside generalErrorCode and the JSON body.
            return Response.Builder()
                .code(generalErrorCode)
                .body(body)
                .protocol(Protocol.HTTP_2)
                .message(msg)
                .request(originalRequest)
                .build()
        }
    }
}
