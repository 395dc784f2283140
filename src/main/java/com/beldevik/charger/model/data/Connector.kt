package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One charge point of a station. estimatedPrice comes only with the connector detail call, so a
 * connector from a site list has it null until its detail is fetched.
 */
@Parcelize
data class Connector(
    @SerializedName("id") var id: Int,
    @SerializedName("token") var token: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("station") var station: Station? = null,
    @SerializedName("outlet") var outletType: OutletType? = null,
    @SerializedName("estimated_price") var estimatedPrice: String? = null
) : Parcelable
