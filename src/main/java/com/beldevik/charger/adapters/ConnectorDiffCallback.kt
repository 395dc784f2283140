/*
 * Matches connectors across an old and new list by id for DiffUtil; a matched pair whose equals
 * returns false is reported as changed and rebound.
 */
package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.Connector

/**
 * Connectors are the same item when their ids match.
 */
class ConnectorDiffCallback : DiffUtil.ItemCallback<Connector>() {
    override fun areItemsTheSame(oldItem: Connector, newItem: Connector): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Connector, newItem: Connector): Boolean {
        return oldItem == newItem
    }
}
