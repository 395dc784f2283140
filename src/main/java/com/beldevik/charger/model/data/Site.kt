/*
 * Holds one site record read from JSON through Gson key names, shows it as a map cluster item with
 * an icon chosen from its open and selected state, and flattens it into a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel carries values by position only. Each nullable list is written as an int presence flag,
 * then its size, then the bare items.
 */
package com.beldevik.charger.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import com.beldevik.charger.R
import kotlinx.parcelize.parcelableCreator

data class Site(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("image") var imageLink: String,
    @SerializedName("address_line_1") var addressLine1: String,
    @SerializedName("address_line_2") var addressLine2: String?,
    @SerializedName("city") var city: String,
    @SerializedName("region") var region: String,
    @SerializedName("postcode") var postcode: String,
    @SerializedName("country") var country: String,
    @SerializedName("latitude") var latitude: Double,
    @SerializedName("longitude") var longitude: Double,

    @SerializedName("availability") var availability: String? = null,
    @SerializedName("connectors") var connectors: ArrayList<Connector>? = null,
    @SerializedName("outlets") var outletTypes: ArrayList<OutletType>? = null,
    @SerializedName("timetable") var openHours: ArrayList<Time>? = null,
    @SerializedName("open") var isOpen: Boolean,

    var userDistance: Double = 0.0,

    var selected: Boolean = false
) : Parcelable, ClusterItem {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Site> {
            override fun createFromParcel(parcel: Parcel): Site {
                // Arguments follow the order of writeToParcel; the !! reads rely on the writer
                // storing a real string for each non-null String field.
                return Site(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    // Lists are written as a presence flag, a size and the bare items
                    if (parcel.readInt() != 0) {
                        // The size read here tells the loop how many records follow, e.g. flag 1
                        // then size 2 means two Connector records come next.
                        val size = parcel.readInt()
                        ArrayList<Connector>(size).apply {
                            // Each item is read with Connector's creator obtained through
                            // kotlinx.parcelize, with no per-item null marker, mirroring
                            // connector.writeToParcel.
                            repeat(size) { add(parcelableCreator<Connector>().createFromParcel(parcel)) }
                        }
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<OutletType>(size).apply {
                            repeat(size) { add(parcelableCreator<OutletType>().createFromParcel(parcel)) }
                        }
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<Time>(size).apply {
                            // Time items are read through Time's own CREATOR rather than
                            // parcelableCreator.
                            repeat(size) { add(Time.CREATOR.createFromParcel(parcel)) }
                        }
                    } else null,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Site?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Snippet and title are empty strings for every site.
     */
    override fun getSnippet(): String {
        return ""
    }

    /**
     * The marker position comes straight from the site's latitude and longitude.
     */
    override fun getPosition(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun getTitle(): String {
        return ""
    }

    /**
     * No z-index of its own, so the renderer keeps its default marker order.
     */
    override fun getZIndex(): Float? {
        return null
    }

    /**
     * Open sites get a green marker and closed ones a grey one, with the active variant when
     * selected; e.g. isOpen false and selected true gives ic_marker_grey_active.
     */
    fun getIconId(): Int {
        return if (isOpen) if (selected) {
            R.drawable.ic_marker_green_active
        } else {
            R.drawable.ic_marker_green_default
        } else {
            if (selected) {
                R.drawable.ic_marker_grey_active
            } else {
                R.drawable.ic_marker_grey_default
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them, so adding or moving a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(imageLink)
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(city)
            writeString(region)
            writeString(postcode)
            writeString(country)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(availability)

            // The local copy lets the null check smart-cast the mutable property; a list of 3
            // writes 1, 3, then three records, and a null list writes only 0.
            val connectors = this@Site.connectors
            if (connectors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(connectors.size)
                for (connector in connectors) {
                    connector.writeToParcel(this, flags)
                }
            }

            val outletTypes = this@Site.outletTypes
            if (outletTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outletTypes.size)
                for (outletType in outletTypes) {
                    outletType.writeToParcel(this, flags)
                }
            }

            val openHours = this@Site.openHours
            if (openHours == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(openHours.size)
                for (openHour in openHours) {
                    openHour.writeToParcel(this, flags)
                }
            }

            // isOpen and selected are stored as 1 or 0 to match the nonzero checks on read.
            writeInt(if (isOpen) 1 else 0)
            writeDouble(userDistance)
            writeInt(if (selected) 1 else 0)
        }
    }
}
