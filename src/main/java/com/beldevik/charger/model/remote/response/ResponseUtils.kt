/*
 * Converts a raw error body into a typed reply through the shared Retrofit converter, and falls
 * back to a generic ErrorResponse when conversion throws.
 */
package com.beldevik.charger.model.remote.response

import com.beldevik.charger.model.remote.response.error.ErrorResponse
import com.beldevik.charger.model.remote.response.error.Errors
import com.beldevik.charger.model.remote.service.ApiService
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

object ResponseUtils {
    fun <T : BaseResponse<out Any>?> errorResponseParser(
        body: ResponseBody, type: Type
    ): BaseResponse<out Any>? {
        // The converter is looked up for the caller's type with no annotations, so Retrofit
        // chooses it from its registered converter factories.
        val converter: Converter<ResponseBody, T?> =
            ApiService.retrofit.responseBodyConverter(type, arrayOfNulls<Annotation>(0))
        try {
            return converter.convert(body)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure gives this fixed message, a default Errors() and two nulls.
            return ErrorResponse(
                "Something went wrong, please try again later",
                Errors(),
                null,
                null
            )
        }
    }
}
