/*
 * Holds the reply to a device-token upload: a message and a string list, mapped by Gson from
 * "message" and "data" and flattened to a Parcel. writeToParcel stores the string and then the
 * list, and the secondary constructor reads them back in that same order.
 */
package com.beldevik.charger.model.remote.response.sendDeviceToken

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class SendDeviceTokenResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<String>
) : BaseResponse<ArrayList<String>>, Parcelable {
    override fun message(): String {
        return message
    }

    override fun data(): ArrayList<String> {
        return data
    }


    /**
     * If the Parcel yields null for either value, the !! throws a NullPointerException when the
     * object is rebuilt.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.createStringArrayList()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeStringList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendDeviceTokenResponse> {
        override fun createFromParcel(parcel: Parcel): SendDeviceTokenResponse {
            return SendDeviceTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<SendDeviceTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
