/*
 * Carries one Connector with a message, both mapped by Gson from "message" and "data", through a
 * Parcel. writeToParcel stores the message and then lets the Connector write its own fields
 * inline, with no type marker. The constructor therefore reads the message and hands the rest of
 * the Parcel to the Connector's creator.
 */
package com.beldevik.charger.model.remote.response.site

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.Connector
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.parcelableCreator

data class ConnectorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Connector
) : BaseResponse<Connector>, Parcelable {
    override fun data(): Connector {
        return data
    }

    override fun message(): String {
        return message
    }


    /**
     * parcelableCreator supplies Connector's Parcelable.Creator, which must consume exactly what
     * Connector.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<Connector>().createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectorResponse> {
        override fun createFromParcel(parcel: Parcel): ConnectorResponse {
            return ConnectorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ConnectorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
