/*
 * Gson-mapped configuration reply that pairs a message with a DataResponse payload; its accessors
 * meet BaseResponse so shared handling can read either part.
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: DataResponse
) : Parcelable, BaseResponse<DataResponse> {
    override fun data(): DataResponse {
        return data
    }

    override fun message(): String {
        return message
    }
}
