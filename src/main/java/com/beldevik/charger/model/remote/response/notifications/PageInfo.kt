/*
 * Carries the current and last page numbers of a paged response and writes them to a Parcel as two
 * ints.
 */
package com.beldevik.charger.model.remote.response.notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("last_page") var lastPage: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Order matters here, because the parcel constructor reads currentPage first. Swapping
            // these writes would swap the values, so 1 and 5 would come back as 5 and 1.
            writeInt(currentPage)
            writeInt(lastPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            return PageInfo(parcel)
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
