/*
 * Matches tariffs across old and new lists by id for DiffUtil; matched tariffs that are unequal
 * count as changed and get rebound.
 */
package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.Tariff

/**
 * Tariffs are the same item when their ids match.
 */
class TariffListDiffCallback : DiffUtil.ItemCallback<Tariff>() {
    override fun areItemsTheSame(oldItem: Tariff, newItem: Tariff): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Tariff, newItem: Tariff): Boolean {
        return oldItem == newItem
    }
}
