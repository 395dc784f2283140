package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An organisation the user's account is linked to, with the tariffs it grants.
 */
@Parcelize
data class LinkedOrg(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("tariffs") var tariff: ArrayList<Tariff>? = null
) : Parcelable
