/*
 * Holds one day's schedule entry: a day number and name, plus optional start and end strings that
 * Gson may leave null. It is Parcelable, and the Parcel constructor must read fields in the order
 * writeToParcel writes them (day, name, start, end), with CREATOR used by the framework to rebuild
 * it.
 */
package com.beldevik.charger.model.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Time(
        @SerializedName("day")
        var day: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("start")
        var start: String? = null,
        @SerializedName("end")
        var end: String? = null,
) : Parcelable {
    /**
     * Only name uses !!, so a null start or end written by writeToParcel survives the round trip,
     * while a null name throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(name)
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Time> = object : Parcelable.Creator<Time> {
            override fun createFromParcel(source: Parcel?): Time =
                    Time(source!!)
            // Returns a null-filled array that the framework then fills.
            override fun newArray(size: Int): Array<Time?> =
                    arrayOfNulls(size)
        }
    }
}
