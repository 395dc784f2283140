/*
 * Wraps a message and a User for a Gson-parsed reply and makes the pair parcelable. The User is
 * written into the same Parcel right after the message. Reading therefore takes the message first
 * and then lets User.CREATOR continue from the parcel's current position.
 */
package com.beldevik.charger.model.remote.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class ProfileResponse(
  @SerializedName("message")
  val message: String,
  @SerializedName("data")
  val data: User
) : Parcelable, BaseResponse<User> {

  override fun data(): User {
    return data
  }

  override fun message(): String {
    return message
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    data.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<ProfileResponse> {
    override fun createFromParcel(parcel: Parcel): ProfileResponse {
      return ProfileResponse(
        with(parcel) {
          // Throws if a null string was written here.
          readString()!!
        },
        User.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ProfileResponse?> {
      return arrayOfNulls(size)
    }
  }
}
