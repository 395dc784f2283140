/*
 * Lists GooglePlace search results and reports a tapped place to a listener given at construction.
 * Each row binds one place and passes that object itself to onResultItemClick.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListSearchResultItemBinding
import com.beldevik.charger.model.data.GooglePlace

class SearchResultListAdapter(private var listener: OnResultItemClickListener):
        ListAdapter<GooglePlace, RecyclerView.ViewHolder>(ResultDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val place = getItem(position)

        (holder as PlaceItemViewHolder).bind(place)
    }

    interface OnResultItemClickListener {
        fun onResultItemClick(item: GooglePlace)
    }

    inner class PlaceItemViewHolder(val binding: ListSearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GooglePlace) {
            binding.apply {
                this.place = item
                executePendingBindings()

                // The listener is set again on every bind so that it captures the item now shown,
                // and a recycled row never reports the place it held before.
                binding.root.setOnClickListener {
                    listener.onResultItemClick(item)
                }
            }
        }
    }

}
