/*
 * Builds a transaction notification payload from a link, or returns null when the link lacks the
 * transaction key.
 */
package com.beldevik.charger.utils

import com.beldevik.charger.TRANSACTION_CONTENT_TYPE_KEY
import com.beldevik.charger.model.data.NotificationDataPayload

object NotifUtils {

    fun createNotificationContent(link: String): NotificationDataPayload? {

        if (link.contains(TRANSACTION_CONTENT_TYPE_KEY) == false) {
            return null
        }

        val payload = NotificationDataPayload().apply {
            type = TRANSACTION_CONTENT_TYPE_KEY
        }

        if (link.contains("id")) {
            // Takes everything after the first "id=", so "...?id=42" gives 42; an empty remainder
            // leaves id unset.
            val id = link.substringAfter("id=", link)
            if (id.isNotEmpty()) {
                payload.id = id.toInt()
            }
        }

        return payload
    }
}
