package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * link, when present, is an app link such as "iuapp://transaction?id=42" that NotifUtils reads.
 */
@Parcelize
data class MessageInfo(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("link") var link: String? = null
) : Parcelable
