/*
 * Gson maps this answer to a stop-charge request, which is parcelable and exposes message and
 * session through the BaseResponse accessors.
 */
package com.beldevik.charger.model.remote.response.stop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * data is the charge session as it stands after the stop request.
 */
@Parcelize
data class StopChargeResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ChargeSession
) : Parcelable, BaseResponse<ChargeSession> {
    override fun message(): String {
        return message
    }

    /**
     * Gson fills this field by reflection and ignores the non-null type, so a body lacking data
     * yields null here.
     */
    override fun data(): ChargeSession {
        return data
    }
}
