/*
 * Holds a server reply made of a message and a string array, filled by Gson, passable through
 * Parcelize and read via the BaseResponse accessors.
 */
package com.beldevik.charger.remote.response.verify

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Array<String>
) : BaseResponse<Array<String>>, Parcelable {

    override fun message(): String = message

    override fun data(): Array<String> = data

    /**
     * Compares the arrays by content and ignores message, so two replies with equal data but
     * different messages are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VerifyResponse

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }
}
