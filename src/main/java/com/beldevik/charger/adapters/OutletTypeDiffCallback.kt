package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.OutletType

/**
 * Outlet types are the same item when their ids match; the "All" entry has a null id.
 */
class OutletTypeDiffCallback : DiffUtil.ItemCallback<OutletType>() {
    override fun areItemsTheSame(oldItem: OutletType, newItem: OutletType): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OutletType, newItem: OutletType): Boolean {
        return oldItem == newItem
    }
}
