/*
 * Wraps the server message and the created user record from a successful registration, and exposes
 * them through message() and data(). In its parcel form the message string is followed directly by
 * the user's own fields, with no marker between them.
 */
package com.beldevik.charger.model.remote.response.register

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class RegisterResponse(

    @field:SerializedName("message")
    var message: String,

    @field:SerializedName("data")
    var data: DataResponse

) : BaseResponse<DataResponse>, Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterResponse {

            // The user record is read from the same parcel right after the message, so this
            // depends on writeToParcel putting nothing between them.
            return RegisterResponse(
                parcel.readString()!!,
                DataResponse.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegisterResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun message(): String = message

    override fun data(): DataResponse = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
