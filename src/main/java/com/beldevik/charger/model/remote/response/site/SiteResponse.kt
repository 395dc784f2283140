/*
 * Pairs one Site with a message, both mapped by Gson from "message" and "data", and passes them
 * through a Parcel. The message is written first and the Site follows inline through its own
 * writeToParcel. Reading has to follow the same order.
 */
package com.beldevik.charger.model.remote.response.site

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.model.remote.response.BaseResponse

data class SiteResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Site
) : BaseResponse<Site>, Parcelable {

    override fun message(): String {
        return message
    }

    override fun data(): Site {
        return data
    }

    /**
     * Site.CREATOR picks up right after the message and reads the fields that Site.writeToParcel
     * produced, so the two must stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Site.CREATOR.createFromParcel(parcel),

    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteResponse> {
        override fun createFromParcel(parcel: Parcel): SiteResponse {
            return SiteResponse(parcel)
        }

        override fun newArray(size: Int): Array<SiteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
