package com.beldevik.charger.model.remote.response.logout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Only a body's presence matters to the caller; data is the empty list the server sends.
 */
@Parcelize
data class LogoutResponse(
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
