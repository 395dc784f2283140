/*
 * Holds a password-reset reply, with Gson filling the message and string list from the "message"
 * and "data" keys, and lets it travel between Android components through a Parcel. The Parcel
 * layout is the message followed by the list, and writeToParcel and the Parcel constructor must
 * keep that order.
 */
package com.beldevik.charger.model.remote.response.resetPassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class ResetPasswordResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<String>
) : BaseResponse<ArrayList<String>>, Parcelable {
    /**
     * Reads in the order writeToParcel wrote; the !! turns a null string or list read from the
     * Parcel into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun message(): String {
        return message
    }

    override fun data(): ArrayList<String> {
        return data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeStringList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordResponse {
            return ResetPasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
