package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.Notification

/**
 * Notifications carry no id, so only equal notifications count as the same item.
 */
class NotificationListDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
