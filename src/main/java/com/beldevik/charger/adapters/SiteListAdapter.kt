/*
 * Lists Site items and tells a listener which row was tapped. Unlike the search list, the listener
 * gets a position rather than the Site, so the receiver must look the item up itself.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemSiteBinding
import com.beldevik.charger.model.data.Site

class SiteListAdapter(private var listener: OnSiteItemClickListener):
        ListAdapter<Site, RecyclerView.ViewHolder>(SiteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val site = getItem(position)

        (holder as SiteItemViewHolder).bind(site)
    }

    interface OnSiteItemClickListener {
        fun onSiteItemClick(position: Int)
    }

    inner class SiteItemViewHolder(val binding: ListItemSiteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Site) {
            binding.apply {
                this.site = item
                executePendingBindings()

                binding.root.setOnClickListener {
                    // layoutPosition is read at click time, not at bind time, so it gives where
                    // the row sits now. The receiver must index the same list this adapter shows.
                    listener.onSiteItemClick(layoutPosition)
                }
            }
        }
    }

}
