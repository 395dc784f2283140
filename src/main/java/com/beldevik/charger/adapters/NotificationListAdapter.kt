/*
 * Shows notifications in a RecyclerView, forwarding row clicks to a listener. Pages are added
 * through updateList, which grows the shown list rather than replacing it.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemNotificationBinding
import com.beldevik.charger.model.data.Notification

class NotificationListAdapter(private var listener: OnNotificationItemListener) :
    ListAdapter<Notification, RecyclerView.ViewHolder>(NotificationListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NotificationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as NotificationItemViewHolder).bind(item)
    }

    /**
     * Receives the notification whose row was tapped.
     */
    interface OnNotificationItemListener {
        fun onNotificationItemClicked(item: Notification)
    }

    /**
     * Appends a page to what is shown. currentList is copied into a new list because submitList
     * ignores the same list instance. With 20 shown and 10 new, 30 items are submitted, and the
     * list's diff reports the 10 inserted.
     */
    fun updateList(notificationList: ArrayList<Notification>) {
        val appendData:MutableList<Notification> = ArrayList(currentList)
        appendData.addAll(notificationList)
        submitList(appendData)

    }

    inner class NotificationItemViewHolder(val binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notification) {
            binding.notification = item
            // The click handler is handed to the layout through a binding variable rather than set
            // on a view, and it captures this bind's item.
            binding.notificationClickListener = View.OnClickListener {
                listener.onNotificationItemClicked(item)
            }
            // Applies the new notification and handler now, so a recycled row never briefly shows
            // the previous notification.
            binding.executePendingBindings()
        }

    }
}
