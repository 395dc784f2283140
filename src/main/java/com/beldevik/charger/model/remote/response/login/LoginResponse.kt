/*
 * Gson maps this login answer from the JSON body, and it is parcelable so it can travel in an
 * Intent or Bundle. Its fields are read through the BaseResponse accessors.
 */
package com.beldevik.charger.model.remote.response.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse
import com.beldevik.charger.model.remote.response.refresh.DataResponse
import kotlinx.parcelize.Parcelize

/**
 * data carries the same access_token and refresh_token pair as a refresh answer.
 */
@Parcelize
data class LoginResponse(
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: DataResponse?
) : Parcelable, BaseResponse<DataResponse?> {
    override fun message(): String {
        return message
    }

    /**
     * This can return null because the field is nullable, so check it before reading either token.
     */
    override fun data(): DataResponse? {
        return data
    }
}
