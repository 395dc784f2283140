/*
 * Holds the per-field validation errors of a failed registration. Each field is a list of
 * messages, or null when the server reported no problem with it. message() and data() reduce these
 * lists to one string. The Parcelable methods write and read the four lists in the same order.
 */
package com.beldevik.charger.model.remote.response.register

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class RegisterFailResponse(
    @field:SerializedName("first_name")
    var firstName: MutableList<String>?,

    @field:SerializedName("last_name")
    var lastName: MutableList<String>?,

    @field:SerializedName("email")
    var email: MutableList<String>?,

    @field:SerializedName("password")
    var password: MutableList<String>?
) : BaseResponse<String>, Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterFailResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterFailResponse {
            // createStringArrayList returns null where writeStringList wrote a null list, so
            // absent fields stay null after a round trip.
            return RegisterFailResponse(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<RegisterFailResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, email ["taken"] and password ["too short"] with the other fields null give
     * "takentoo short", with no separator.
     */
    override fun message(): String = data()

    // First error message of every field, concatenated
    override fun data(): String =
        (firstName?.get(0) ?: "") + (lastName?.get(0) ?: "") + (email?.get(0) ?: "") + (password?.get(0)
        ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(firstName)
        parcel.writeStringList(lastName)
        parcel.writeStringList(email)
        parcel.writeStringList(password)
    }

    override fun describeContents(): Int {
        return 0
    }
}
