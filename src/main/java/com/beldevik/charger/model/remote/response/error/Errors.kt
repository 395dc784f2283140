/*
 * Collects per-field validation messages under the JSON keys "email", "password", "new_password"
 * and "current_password" and reduces them to one message for display. Each list is parceled with
 * writeStringList and rebuilt with createStringArrayList in the same field order.
 */
package com.beldevik.charger.model.remote.response.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("email")
    var email: List<String> = emptyList(),
    @SerializedName("password")
    var password: List<String> = emptyList(),
    @SerializedName("new_password")
    var newPassword: List<String> = emptyList(),
    @SerializedName("current_password")
    var currentPassword: List<String> = emptyList()
) : Parcelable {

    /**
     * Checks the lists in field order and returns the first message of the first non-empty one.
     * With email empty and password ["Too short", "Weak"], the result is "Too short"; it is null
     * when all four lists are empty.
     */
    fun getMessage(): String? {
        if (email.isNotEmpty()) {
            return email[0]
        }
        if (password.isNotEmpty()) {
            return password[0]
        }
        if (newPassword.isNotEmpty()) {
            return newPassword[0]
        }
        if (currentPassword.isNotEmpty()) {
            return currentPassword[0]
        }

        return null
    }

    /**
     * The non-null assertions match writeToParcel, which writes each non-null list with its
     * length.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(email)
        parcel.writeStringList(password)
        parcel.writeStringList(newPassword)
        parcel.writeStringList(currentPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Errors> {
            override fun createFromParcel(parcel: Parcel): Errors {
                return Errors(parcel)
            }

            override fun newArray(size: Int): Array<Errors?> {
                return arrayOfNulls(size)
            }
        }
    }
}
