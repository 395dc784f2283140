/*
 * Parcelable notification payload with an optional numeric id and type string.
 */
package com.beldevik.charger.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDataPayload(
    var id: Int? = null,
    var type: String? = null
) : Parcelable
