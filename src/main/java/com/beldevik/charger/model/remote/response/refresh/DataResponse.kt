/*
 * Carries the access and refresh tokens from a Gson-parsed reply and parcels them as two strings.
 * createFromParcel reads them back in the order they were written, access token first. Because
 * both fields are strings, a mismatch in that order would silently swap the tokens.
 */
package com.beldevik.charger.model.remote.response.refresh

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataResponse(
  @SerializedName("access_token")
  var accessToken: String,
  @SerializedName("refresh_token")
  var refreshToken: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accessToken)
    parcel.writeString(refreshToken)
  }

  companion object CREATOR : Parcelable.Creator<DataResponse> {
    override fun createFromParcel(parcel: Parcel): DataResponse {
      return DataResponse(
        with(parcel) {
          readString()!!
        },
        with(parcel) {
          readString()!!
        }
      )
    }

    override fun newArray(size: Int): Array<DataResponse?> {
      return arrayOfNulls(size)
    }
  }
}
