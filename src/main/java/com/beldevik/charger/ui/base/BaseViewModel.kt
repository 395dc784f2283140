/*
 * Turns Retrofit responses into events for the UI. handleResponse either runs the success callback
 * or sends the error body to handleErrorResponse, which parses it as ErrorResponse and picks an
 * observable field by HTTP status code. Screens observe the four event fields, and subclasses can
 * override setErrorMessage to change how generic failures are shown. checkVersion is a separate
 * comparison of dotted version strings.
 */
package com.beldevik.charger.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beldevik.charger.helper.ExceptionHelper
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.notAuthenticatedCode
import com.beldevik.charger.model.data.notAuthorizedCode
import com.beldevik.charger.model.data.resourceNotFoundCode
import com.beldevik.charger.model.data.validationErrorCode
import com.beldevik.charger.model.remote.response.BaseResponse
import com.beldevik.charger.model.remote.response.ResponseUtils
import com.beldevik.charger.model.remote.response.error.ErrorResponse
import retrofit2.Response

open class BaseViewModel : ViewModel() {
    val errorResponseMsg = SingleLiveEvent<String?>()

    val notActivatedResponseMsg = MutableLiveData<String?>()

    val loginExpires = SingleLiveEvent<Boolean?>()

    val resourceNotFound = SingleLiveEvent<Boolean?>()

    /**
     * Compares the current version's parts as numbers and skips any part past the API version's
     * length. It returns -1 when the API version is newer, 1 when it is older and 0 otherwise. For
     * example, "1.4.0" vs "1.5" gives -1 at the second part, and "1.2" vs "1.2.1" gives 0. A
     * non-numeric part makes toInt throw.
     */
    fun checkVersion(currentVersion: String, apiAndroidVersion: String): Int {
        val current = currentVersion.split(".").map { it.toInt() }
        val api = apiAndroidVersion.split(".").map { it.toInt() }
        current.forEachIndexed { index, i ->
            if (index < api.size) {
                if (api[index] > i)
                    return -1
                else if (api[index] < i)
                    return 1
            }
        }
        return 0
    }

    fun handleResponse(res: Response<out BaseResponse<*>>, unit: () -> Unit) {
        // An error body takes precedence over a success body; when both are null, nothing happens.
        if (res.errorBody() != null)
            handleErrorResponse(res)
        else if (res.body() != null)
            res.let { unit.invoke() }
    }


    fun handleErrorResponse(errorResponse: Response<out BaseResponse<*>>) {
        errorResponse.errorBody()?.let { responseBody ->
            val dataResponse = ResponseUtils.errorResponseParser<ErrorResponse>(
                responseBody,
                ErrorResponse::class.java
            ) as ErrorResponse
            when (errorResponse.code()) {
                notAuthenticatedCode -> {
                    // postValue may be called off the main thread, while the branches below assign
                    // value directly and so must run on the main thread.
                    loginExpires.postValue(true)
                }
                resourceNotFoundCode -> {
                    resourceNotFound.postValue(true)
                }
                notAuthorizedCode -> {
                    if (dataResponse.exception() != null) {
                        // Only this exception goes to notActivatedResponseMsg; every other case of
                        // this status falls back to setErrorMessage.
                        if (dataResponse.exception() == ExceptionHelper.emailNotVerified) {
                            notActivatedResponseMsg.value = dataResponse.message()
                        } else {
                            setErrorMessage(dataResponse)
                        }
                    } else setErrorMessage(dataResponse)
                }
                validationErrorCode -> {
                    if (dataResponse.exception() != null) setErrorMessage(dataResponse)
                    else {
                        // Without an exception, the message nested in data is preferred over the
                        // top-level message.
                        if (dataResponse.data.getMessage() != null)
                            errorResponseMsg.value = dataResponse.data.getMessage()
                        else errorResponseMsg.value = dataResponse.message
                    }
                }
                else -> setErrorMessage(dataResponse)
            }
        }
    }

    open fun setErrorMessage(dataResponse: ErrorResponse) {
        errorResponseMsg.value = dataResponse.message()
    }
}
