/*
 * Holds one charging session as read from JSON by Gson through the SerializedName keys, and
 * flattens it into an Android Parcel so it can pass between components. The writer and the reader
 * in CREATOR must handle fields in exactly the same sequence, because a Parcel has no field names
 * and a mismatch silently shifts every later value. Each nullable nested object is preceded by an
 * int flag, 0 for null and 1 for present. Connector and PaymentMethod write and read themselves
 * inline, so their own layouts become part of this stream.
 */
package com.beldevik.charger.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ChargeSession(

        @SerializedName("id")
        var id: Int,

        @SerializedName("currency")
        var currency: String,

        @SerializedName("charging_session_status")
        var chargingSessionStatus: ChargingSessionStatus? = null,

        @SerializedName("kwh")
        var kwhDelivered: Float,

        @SerializedName("rate")
        var rate: Float,

        @SerializedName("rate_unit")
        var rateUnit: String,

        @SerializedName("amperage")
        var currentDelivered: Float,

        @SerializedName("kwh_fee")
        var kwhFee: Float,

        @SerializedName("minute_fee")
        var minuteFee: Float,

        @SerializedName("connection_fee")
        var connectionFee: Float,

        @SerializedName("idle_fee")
        var idleFee: Float = 0F,

        @SerializedName("price")
        var price: Float = 0F,

        @SerializedName("charge_price")
        var chargePrice: Float = 0F,

        @SerializedName("connector")
        var Connector: Connector? = null,

        @SerializedName("idle_price")
        var idlePrice: Float = 0F,

        @SerializedName("idle_minutes")
        var idleMinutes: Int = 0,

        @SerializedName("started_at")
        var startTime: String? = null,

        @SerializedName("finished_at")
        var finishTime: String? = null,

        @SerializedName("payment_method")
        var paymentMethod: PaymentMethod? = null,

        @SerializedName("warning")
        var warning: String? = null


) : Parcelable {
    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(currency)
            // A null status writes only the flag 0; otherwise flag 1 is followed by the constant's
            // name, which the reader turns back with valueOf.
            if (chargingSessionStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(chargingSessionStatus?.name)
            }
            writeFloat(kwhDelivered)
            writeFloat(rate)
            writeString(rateUnit)
            writeFloat(currentDelivered)
            writeFloat(kwhFee)
            writeFloat(minuteFee)
            writeFloat(connectionFee)
            writeFloat(idleFee)
            writeFloat(price)
            writeFloat(chargePrice)
            // The qualifier is needed because inside apply the receiver is the Parcel, and the
            // bare word would refer to the Connector type rather than this property.
            if (this@ChargeSession.Connector == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The connector appends its own fields right here, so they sit between chargePrice
                // and idlePrice in the stream.
                this@ChargeSession.Connector?.writeToParcel(this, flags)
            }
            writeFloat(idlePrice)
            writeInt(idleMinutes)
            writeString(startTime)
            writeString(finishTime)
            if (paymentMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentMethod?.writeToParcel(this, flags)
            }
            writeString(warning)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargeSession> {
            // Arguments are positional in constructor order, which matches the write order.
            // currency and rateUnit are asserted with !!, so they must be non-null when written or
            // reading throws.
            override fun createFromParcel(source: Parcel) = ChargeSession(source.readInt(),
                    source.readString()!!,
                    if (source.readInt() == 0) {
                         null
                    } else {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // constant of the enum.
                        ChargingSessionStatus.valueOf(source.readString()!!)
                    },
                    source.readFloat(),
                    source.readFloat(),
                    source.readString()!!,
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator looks up Connector's CREATOR, which must read exactly
                        // what Connector.writeToParcel wrote.
                        parcelableCreator<Connector>().createFromParcel(source)
                    },
                    source.readFloat(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<PaymentMethod>().createFromParcel(source)
                    },
                    source.readString()
            )
            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<ChargeSession>(size)
        }
    }

}
