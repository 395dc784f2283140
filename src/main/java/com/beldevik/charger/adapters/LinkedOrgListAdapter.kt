package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemLinkedOrgBinding
import com.beldevik.charger.model.data.LinkedOrg

/**
 * Lists linked organisations, each row holding its own nested tariff list.
 */
class LinkedOrgListAdapter : ListAdapter<LinkedOrg, RecyclerView.ViewHolder>(LinkedOrgListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemLinkedOrgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LinkedOrganisationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as LinkedOrganisationItemViewHolder).bind(item)
    }

    inner class LinkedOrganisationItemViewHolder(val binding: ListItemLinkedOrgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LinkedOrg) {
            binding.linkedOrg = item
            // A new tariff adapter is built on every bind, so a recycled row never shows the
            // previous organisation's tariffs.
            val adapter = TariffListAdapter()
            adapter.submitList(item.tariff)
            binding.tariffList.adapter = adapter

            // Forces the binding to apply now rather than on the next frame, so the row is drawn
            // with this item at once.
            binding.executePendingBindings()
        }

    }
}
