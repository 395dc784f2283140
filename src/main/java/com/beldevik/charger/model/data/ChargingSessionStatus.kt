/*
 * Lists the states a charging session can report; each constant carries the wire string Gson maps
 * to it through SerializedName.
 */
package com.beldevik.charger.model.data

import com.google.gson.annotations.SerializedName

enum class ChargingSessionStatus(val value: String)  {

    @SerializedName("Available")
    AVAILABLE("Available"),

    @SerializedName("Preparing")
    PREPARING("Preparing"),

    @SerializedName("Configuring")
    CONFIGURING("Configuring"),

    @SerializedName("Charging")
    CHARGING("Charging"),

    @SerializedName("ChargeStopped")
    CHARGE_STOPPED("ChargeStopped"),

    @SerializedName("Finishing")
    FINISHING("Finishing"),

    @SerializedName("SuspendedEV")
    SUSPENDED("SuspendedEV"),

    @SerializedName("ChargeStopped")
    CHARGESTOPPED("ChargeStopped"),

    @SerializedName("Error")
    ERROR("Error"),

    /**
     * With no annotation, Gson matches this constant only by its name UNKNOWN.
     */
    UNKNOWN("unknown");

}
