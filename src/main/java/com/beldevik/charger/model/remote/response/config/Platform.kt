/*
 * Holds a platform's version string and store URL, read by Gson from the "version" and "store_url"
 * keys. It carries both through a Parcel as two strings in one fixed order.
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Platform(
    @SerializedName("version")
    var version: String,
    @SerializedName("store_url")
    var storeUrl: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. The non-null assertions hold
     * because both fields are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(storeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Platform> {
            override fun createFromParcel(parcel: Parcel): Platform {
                return Platform(parcel)
            }

            override fun newArray(size: Int): Array<Platform?> {
                return arrayOfNulls(size)
            }
        }
    }
}
