/*
 * Holds an optional URL read from the "url" key and parcels it as a single nullable string, so a
 * missing url comes back as null after the round trip.
 */
package com.beldevik.charger.model.remote.response.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExceptionData(
    @SerializedName("url")
    var url: String?
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes, with no assertion, because url may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExceptionData> {
            override fun createFromParcel(parcel: Parcel): ExceptionData {
                return ExceptionData(parcel)
            }

            override fun newArray(size: Int): Array<ExceptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
