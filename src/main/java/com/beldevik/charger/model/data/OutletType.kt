/*
 * Parcelable outlet type read from JSON keys id, name and image; name defaults to "All".
 */
package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutletType(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String = "All",
    @SerializedName("image") var imageUrl: String? = null,
) : Parcelable
