/*
 * Holds a station record from JSON, with an optional nested Site, and copies it through a Parcel.
 * writeToParcel and createFromParcel read and write the same four values in the same order, and
 * the Site is preceded by an int flag.
 */
package com.beldevik.charger.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Station(
    @SerializedName("id") var id: Int,
    @SerializedName("device_id") var name: String,
    @SerializedName("site") var site: Site? = null,
    @SerializedName("kw") var power: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Station> = object :
            Parcelable.Creator<Station> {
            override fun createFromParcel(parcel: Parcel): Station {
                return Station(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) {
                        Site.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Station?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Writes 0 alone for a missing site, or 1 followed by the whole Site record.
        if (site == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because site is a mutable property that cannot be smart-cast after
            // the null check.
            site!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(power)
    }
}
