/*
 * Parcelable saved payment card read from JSON: brand, expiry month and year, and last four
 * digits.
 */
package com.beldevik.charger.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    @SerializedName("id") var id: Int,
    @SerializedName("brand") var brand: String,
    @SerializedName("expiry_month") var expMonth: Int,
    @SerializedName("expiry_year") var expYear: Int,
    @SerializedName("last_four") var lastFour: String,
    @SerializedName("is_default") var isDefault: Int
) : Parcelable
