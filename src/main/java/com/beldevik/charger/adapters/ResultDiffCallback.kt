package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.GooglePlace

/**
 * Search results are the same item when their place ids match.
 */
class ResultDiffCallback : DiffUtil.ItemCallback<GooglePlace>() {
    override fun areItemsTheSame(oldItem: GooglePlace, newItem: GooglePlace): Boolean {
        return oldItem.placeId == newItem.placeId
    }

    override fun areContentsTheSame(oldItem: GooglePlace, newItem: GooglePlace): Boolean {
        return oldItem == newItem
    }
}
