/*
 * Lists outlet types and reports taps to a listener by row position, not by item.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemOutletTypeBinding
import com.beldevik.charger.model.data.OutletType

class OutletTypeListAdapter(private var listener: OnOutletTypeItemClickListener) :
    ListAdapter<OutletType, RecyclerView.ViewHolder>(OutletTypeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemOutletTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OutletTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as OutletTypeViewHolder).bind(item)
    }

    /**
     * Receives a position, so the listener must read the item itself from its own copy of the
     * list.
     */
    interface OnOutletTypeItemClickListener {
        fun onOutletTypeItemClick(position: Int)
    }

    inner class OutletTypeViewHolder(val binding: ListItemOutletTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OutletType) {
            binding.outletType = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so it gives the
                // row's place in the current layout even after items have moved.
                listener.onOutletTypeItemClick(layoutPosition)
            }
        }

    }
}
