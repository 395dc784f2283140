/*
 * Wraps a list of Sites and a message, mapped by Gson from "message" and "data", and moves them
 * through a Parcel by hand. The list is stored as a count followed by each Site's own fields, and
 * the constructor reads that count back to rebuild the list.
 */
package com.beldevik.charger.model.remote.response.site

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.model.remote.response.BaseResponse

data class SiteListResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Site>
) : BaseResponse<ArrayList<Site>>, Parcelable {
    override fun data(): ArrayList<Site> {
        return data
    }

    override fun message(): String {
        return message
    }


    /**
     * Reads the count and then calls Site.CREATOR that many times. For example, a Parcel holding 2
     * followed by two Site blocks gives a two-element list, and 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt().let { size ->
        ArrayList<Site>(size).apply {
            for (index in 0 until size) {
                add(Site.CREATOR.createFromParcel(parcel))
            }
        }
    }) {
    }

    /**
     * The size must come before the items because the Sites are written back to back with no
     * separator. Without it, the reader could not tell where the list ends.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteListResponse> {
        override fun createFromParcel(parcel: Parcel): SiteListResponse {
            return SiteListResponse(parcel)
        }

        override fun newArray(size: Int): Array<SiteListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
