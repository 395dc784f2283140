/*
 * Wraps the payment method returned after adding one, together with the server message, and makes
 * it Parcelable. writeToParcel stores the message and then the payment method's own fields. The
 * parcel constructor reads them back in that order, so the payment method's creator must read
 * exactly what its writeToParcel wrote.
 */
package com.beldevik.charger.model.remote.response.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.remote.response.BaseResponse
import kotlinx.parcelize.parcelableCreator

data class AddPaymentResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: PaymentMethod
) : BaseResponse<PaymentMethod>, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<PaymentMethod>().createFromParcel(parcel)
    ) {
    }

    override fun data(): PaymentMethod = data

    override fun message(): String = message

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): AddPaymentResponse {
            return AddPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
