/*
 * Matches linked organisations across an old and new list by id for DiffUtil; a matched pair that
 * is not equal is reported as changed, so its row rebinds.
 */
package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.LinkedOrg

/**
 * Organisations are the same item when their ids match.
 */
class LinkedOrgListDiffCallback : DiffUtil.ItemCallback<LinkedOrg>() {
    override fun areItemsTheSame(oldItem: LinkedOrg, newItem: LinkedOrg): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LinkedOrg, newItem: LinkedOrg): Boolean {
        return oldItem == newItem
    }
}
