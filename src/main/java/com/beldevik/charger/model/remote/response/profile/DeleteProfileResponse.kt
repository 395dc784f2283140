/*
 * Holds a Gson-parsed reply with a message and a string array, exposes both through BaseResponse
 * and can travel in a Parcel. writeToParcel and CREATOR handle the same two fields in the same
 * order: the message, then the array.
 */
package com.beldevik.charger.model.remote.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.remote.response.BaseResponse

data class DeleteProfileResponse(

  @SerializedName("message")
  val message: String,
  @SerializedName("data")
  val data: Array<String>

) : BaseResponse<Array<String>>, Parcelable {
  override fun message(): String {
    return message
  }

  override fun data(): Array<String> {
    return data
  }

  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DeleteProfileResponse

    if (message != other.message) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses contentHashCode so that instances equal under the content-based equals also share a
    // hash. For example, equal messages and arrays holding the same strings in the same order hash
    // alike.
    return message.hashCode() * 31 + data.contentHashCode()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    parcel.writeStringArray(data)
  }

  companion object CREATOR : Parcelable.Creator<DeleteProfileResponse> {
    override fun createFromParcel(parcel: Parcel): DeleteProfileResponse {
      // Both reads throw if a null was written for that field.
      return DeleteProfileResponse(parcel.readString()!!, parcel.createStringArray()!!)
    }

    override fun newArray(size: Int): Array<DeleteProfileResponse?> {
      return arrayOfNulls(size)
    }
  }
}
