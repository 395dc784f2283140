package com.beldevik.charger.model.remote.response.transaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.remote.response.BaseResponse
import com.beldevik.charger.model.remote.response.notifications.PageInfo
import kotlinx.parcelize.Parcelize

/**
 * One page of completed charge sessions, paged like the notifications. The help endpoint answers
 * with this type too, and there only message is read.
 */
@Parcelize
data class TransactionResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<ChargeSession>,
    @SerializedName("meta") val pageInfo: PageInfo
) : Parcelable, BaseResponse<ArrayList<ChargeSession>> {
    override fun message(): String = message

    override fun data(): ArrayList<ChargeSession> = data
}
