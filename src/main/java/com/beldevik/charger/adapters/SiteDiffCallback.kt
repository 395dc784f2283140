package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.Site

/**
 * Sites are the same item when their ids match.
 */
class SiteDiffCallback : DiffUtil.ItemCallback<Site>() {
    override fun areItemsTheSame(oldItem: Site, newItem: Site): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Site, newItem: Site): Boolean {
        return oldItem == newItem
    }
}
