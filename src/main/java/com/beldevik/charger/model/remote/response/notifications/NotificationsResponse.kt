/*
 * Holds a paged list of notifications and the server message, with Gson field names for JSON and
 * support for passing it through Android Parcels. The parcel constructor reads fields in the same
 * order that writeToParcel writes them: the message, the item count, each notification, then the
 * PageInfo record. Because of this, both sides must change together. Android uses the CREATOR
 * companion to rebuild instances.
 */
package com.beldevik.charger.model.remote.response.notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.Notification
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.parcelableCreator

data class NotificationsResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Notification>,
    @SerializedName("meta") val pageInfo: PageInfo
) : BaseResponse<ArrayList<Notification>>, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Notification>(size).apply {
                repeat(size) { add(parcelableCreator<Notification>().createFromParcel(parcel)) }
            }
        },
        PageInfo.CREATOR.createFromParcel(parcel)
    )

    override fun data(): ArrayList<Notification> = data

    override fun message(): String = message

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            // Size-prefixed list of notifications
            writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
            pageInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationsResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationsResponse {
            return NotificationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
