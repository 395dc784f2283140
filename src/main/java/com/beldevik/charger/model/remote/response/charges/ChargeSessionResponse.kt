/*
 * Gson-mapped reply that pairs a message with one ChargeSession, read through the BaseResponse
 * accessors, and is Parcelable so it can pass between Android components.
 */
package com.beldevik.charger.model.remote.response.charges

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeSessionResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ChargeSession
) : Parcelable, BaseResponse<ChargeSession> {
    override fun message(): String {
        return message
    }

    override fun data(): ChargeSession {
        return data
    }
}
