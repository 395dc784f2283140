/*
 * Holds one tariff record that Gson fills from the JSON keys id, name, sites and stations, and
 * that can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on field order (id as an int, then name, sites and stations as strings),
 * and CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.beldevik.charger.model.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tariff(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("sites")
    var sites: String,
    @SerializedName("stations")
    var stations: String,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; each !! throws if a string comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(sites)
        parcel.writeString(stations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Tariff> = object : Parcelable.Creator<Tariff> {
            // source!! throws NullPointerException if the framework passes a null parcel.
            override fun createFromParcel(source: Parcel?): Tariff =
                Tariff(source!!)
            override fun newArray(size: Int): Array<Tariff?> =
                arrayOfNulls(size)
        }
    }
}
