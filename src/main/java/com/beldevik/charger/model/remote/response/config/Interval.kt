/*
 * Three integer settings for the connected, start-charging and charging states, parsed from JSON
 * and Parcelable.
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Interval(
    @SerializedName("connected") var connected: Int,
    @SerializedName("start_charging") var startCharging: Int,
    @SerializedName("charging") var charging: Int
) : Parcelable
