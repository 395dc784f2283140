/*
 * Describes a user parsed by Gson from snake_case keys, and flattens it into a Parcel and back.
 * Fields go in a fixed order: three strings, the id, then the optional accounts list.
 * createFromParcel must follow that order, because a Parcel carries no field names.
 */
package com.beldevik.charger.model.remote.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.LinkedOrg
import kotlinx.parcelize.parcelableCreator

data class User(
  @SerializedName("first_name")
  var firstName: String,
  @SerializedName("last_name")
  var lastName: String,
  @SerializedName("email")
  var email: String,
  @SerializedName("id")
  var id: Int,
  @SerializedName("accounts")
  var accounts:ArrayList<LinkedOrg>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(email)
    parcel.writeInt(id)
    // Null marker, then size and each account
    val accounts = this.accounts
    // A null list is written as the single int 0. An empty list is written as 1 followed by size
    // 0, so the two cases stay distinct after reading.
    if (accounts == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(accounts.size)
      for (org in accounts) {
        org.writeToParcel(parcel, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      return User(
        with(parcel) {
          readString()!!
        },
        with(parcel) {
          readString()!!
        },
        with(parcel) {
          readString()!!
        },
        with(parcel) {
          readInt()
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          ArrayList<LinkedOrg>(size).apply {
            for (i in 0 until size) {
              // Each LinkedOrg was written by its own writeToParcel, and its parcelize creator
              // reads that record back. With two accounts, the stream holds 1, then 2, then two
              // records.
              add(parcelableCreator<LinkedOrg>().createFromParcel(parcel))
            }
          }
        }
      )
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }
}
