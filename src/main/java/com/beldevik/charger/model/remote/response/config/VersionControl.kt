/*
 * Wraps the entry under the "driver_app" key and parcels it by handing the whole job to that
 * DriverApp. The parcel holds only the nested object's own fields.
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class VersionControl(
    @SerializedName("driver_app")
    var driverApp: DriverApp
) : Parcelable {
    /**
     * parcelableCreator finds DriverApp's CREATOR, which reads exactly what
     * driverApp.writeToParcel wrote, since nothing else is written before or after it.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<DriverApp>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        driverApp.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VersionControl> {
            override fun createFromParcel(parcel: Parcel): VersionControl {
                return VersionControl(parcel)
            }

            override fun newArray(size: Int): Array<VersionControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
