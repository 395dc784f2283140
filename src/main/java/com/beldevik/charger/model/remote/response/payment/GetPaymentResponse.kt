/*
 * Holds the list of saved payment methods and the server message, readable from JSON by Gson and
 * passable through Android Parcels. The parcel holds the message, the list size, then each payment
 * method written by its own writeToParcel. The parcel constructor reverses this and uses the size
 * to know how many records to read.
 */
package com.beldevik.charger.model.remote.response.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.parcelableCreator

data class GetPaymentResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<PaymentMethod>
) : BaseResponse<ArrayList<PaymentMethod>>, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<PaymentMethod>(size).apply {
                repeat(size) { add(parcelableCreator<PaymentMethod>().createFromParcel(parcel)) }
            }
        }
    )

    override fun data(): ArrayList<PaymentMethod> = data

    override fun message(): String = message

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            // Size-prefixed list of payment methods
            writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): GetPaymentResponse {
            return GetPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
