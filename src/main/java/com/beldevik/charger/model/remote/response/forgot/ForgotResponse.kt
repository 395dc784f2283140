package com.beldevik.charger.model.remote.response.forgot

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Answer to a reset-link request: only the message is read; data is the empty list the server sends.
 */
@Parcelize
data class ForgotResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<String>
) : Parcelable, BaseResponse<ArrayList<String>> {
    override fun message(): String {
        return message
    }

    override fun data(): ArrayList<String> {
        return data
    }
}
