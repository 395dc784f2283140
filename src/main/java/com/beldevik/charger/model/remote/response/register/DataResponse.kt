/*
 * Holds the user record the server returns after registration. Gson fills it from JSON through the
 * serialized names, and it is passed between Android components as a Parcelable. writeToParcel
 * writes the five strings and then the id, and createFromParcel reads them back in that same
 * order, so the two methods must change together.
 */
package com.beldevik.charger.model.remote.response.register

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataResponse(

    @field:SerializedName("first_name")
    var firstName: String,

    @field:SerializedName("last_name")
    var lastName: String,

    @field:SerializedName("email")
    var email: String,

    @field:SerializedName("updated_at")
    var updatedAt: String,

    @field:SerializedName("created_at")
    var createdAt: String,

    @field:SerializedName("id")
    var userId: Int

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse {
            // If a string read here is null, the !! assertion throws, so every string field must
            // be non-null when written.
            return DataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
