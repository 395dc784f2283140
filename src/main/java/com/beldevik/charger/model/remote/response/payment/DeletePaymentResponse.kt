/*
 * Holds the server message and string array returned when a payment method is deleted, with Gson
 * field names and Parcel support. The parcel stores the message followed by the whole array, and
 * the private constructor reads them back in the same order.
 */
package com.beldevik.charger.model.remote.response.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class DeletePaymentResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Array<String>
) : BaseResponse<Array<String>>, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArray()!!
    )

    override fun data(): Array<String> = data

    override fun message(): String = message

    /**
     * A data class compares array properties by reference, so equality is overridden here. With
     * this version, two responses with the same message and separately built arrays ["x", "y"]
     * compare equal by their element content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeletePaymentResponse

        if (message != other.message) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // Combines the two parts using the usual multiplier of 31, so the hash agrees with the
        // content-based equals.
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeStringArray(data)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeletePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): DeletePaymentResponse {
            return DeletePaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeletePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
