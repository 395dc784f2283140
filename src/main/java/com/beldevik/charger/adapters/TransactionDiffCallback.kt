package com.beldevik.charger.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beldevik.charger.model.data.ChargeSession

/**
 * Transactions are charge sessions, the same item when their ids match.
 */
class TransactionDiffCallback : DiffUtil.ItemCallback<ChargeSession>() {
    override fun areItemsTheSame(oldItem: ChargeSession, newItem: ChargeSession): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChargeSession, newItem: ChargeSession): Boolean {
        return oldItem == newItem
    }
}
