/*
 * Wraps a message and a DataResponse token pair for a Gson-parsed reply, exposes both through
 * BaseResponse and parcels them. The nested DataResponse writes its strings after the message. The
 * CREATOR therefore reads the message first and then lets DataResponse.CREATOR continue from the
 * same parcel position.
 */
package com.beldevik.charger.model.remote.response.refresh

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class RefreshTokenResponse(
  @SerializedName("message")
  var message: String,
  @SerializedName("data")
  var data: DataResponse
) : Parcelable,
  BaseResponse<DataResponse> {

  override fun message(): String {
    return message
  }

  override fun data(): DataResponse {
    return data
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    data.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<RefreshTokenResponse> {
    override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
      return RefreshTokenResponse(
        with(parcel) {
          // Throws a NullPointerException if the message was written as null.
          readString()!!
        },
        DataResponse.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<RefreshTokenResponse?> {
      return arrayOfNulls(size)
    }
  }
}
