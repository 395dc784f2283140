/*
 * Models an error reply from the server: a message, per-field validation errors, and optional
 * exception details whose "data" payload has no fixed type. BaseResponse callers reach it through
 * data() and message(). Its Parcel form writes message, errors, exception data, exception and
 * error in that order, and the Parcel constructor reads them back in the same order.
 */
package com.beldevik.charger.model.remote.response.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class ErrorResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("errors")
    var data: Errors,
    @SerializedName("data")
    var exceptionData: Any? = null,
    @SerializedName("exception")
    var exception: String? = null,
    @SerializedName("error")
    var error: String? = null,
) : BaseResponse<Errors>, Parcelable {

    override fun data(): Errors {
        return data
    }

    /**
     * The "error" field wins whenever it is present, so error "Unauthenticated" with message
     * "Failed" returns "Unauthenticated".
     */
    override fun message(): String {
        return if (error != null) {
            error!!
        }
        else{
            message
        }
    }

    fun exception(): String? {
        return exception
    }

    fun exceptionData(): Any? {
        return exceptionData
    }

    /**
     * Returns the "url" entry only when exceptionData is a map (Gson's, or the HashMap a Parcel
     * restores); any non-string url comes back in its toString form.
     */
    fun exceptionUrl(): String? {
        if (exceptionData != null &&
            exceptionData is Map<*, *> &&
            (exceptionData as Map<*, *>)["url"] != null
        ) {
            return (exceptionData as Map<*, *>)["url"].toString()
        }

        return null
    }

    /**
     * Errors reads its four lists in the middle of this stream, so any change to its layout shifts
     * every field read after it.
     */
    constructor(parcel: Parcel) : this(
        message = parcel.readString()!!,
        data = Errors.CREATOR.createFromParcel(parcel),
        exceptionData = parcel.readValue(ErrorResponse::class.java.classLoader),
        exception = parcel.readString(),
        error = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
        // writeValue tags the value with its type, so readValue can rebuild a string, map or list
        // without a fixed class.
        parcel.writeValue(exceptionData)
        parcel.writeString(exception)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
