/*
 * Wraps the Android Platform entry, read from the JSON key "android".
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverApp(@SerializedName("android") var android: Platform) : Parcelable
