/*
 * Displays Tariff items read-only. Each row is a data-bound ListItemTariffBinding with no click
 * handling. Changes arrive through submitList, and TariffListDiffCallback decides which rows
 * update.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemTariffBinding
import com.beldevik.charger.model.data.Tariff

class TariffListAdapter(): ListAdapter<Tariff, RecyclerView.ViewHolder>(TariffListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemTariffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TariffItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tariff = getItem(position)
        (holder as TariffItemViewHolder).bind(tariff)
    }

    inner class TariffItemViewHolder(val binding: ListItemTariffBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Tariff) {
            binding.apply {
                // executePendingBindings applies the new tariff now rather than on the next frame,
                // so a recycled row is not drawn with its old tariff.
                this.tariff = item
                executePendingBindings()
            }
        }
    }

}
