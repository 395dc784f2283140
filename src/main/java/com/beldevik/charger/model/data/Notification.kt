package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * time is the UTC creation time in the "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" form that
 * setNotificationDateTime parses.
 */
@Parcelize
data class Notification(
    @SerializedName("created_at") var time: String? = null,
    @SerializedName("message") var message: MessageInfo
) : Parcelable
