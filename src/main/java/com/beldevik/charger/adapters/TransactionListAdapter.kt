/*
 * Shows ChargeSession items a page at a time and opens TransactionDetailActivity for a tapped
 * session. updateList appends each page to whatever is already shown, so replacing the list takes
 * a direct submitList call. A row click starts the detail screen from the supplied BaseActivity
 * and passes the session under CHARGE_SESSION_KEY.
 */
package com.beldevik.charger.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.databinding.ListItemTransactionBinding
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.transactions.TransactionDetailActivity
import android.view.View

class TransactionListAdapter(private val activity: BaseActivity) :
    ListAdapter<ChargeSession, RecyclerView.ViewHolder>(TransactionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chargeSession = getItem(position)
        (holder as TransactionViewHolder).bind(chargeSession)
    }

    /**
     * Appends a page after the items already shown. For example, with 20 shown and 10 new, the
     * submitted list holds 30 and the list's diff reports the 10 inserted at 20.
     */
    fun updateList(chargeSessionList: ArrayList<ChargeSession>) {
        // currentList cannot be changed in place, and submitList ignores the very instance it
        // already holds, so the page is added to a fresh copy.
        val paginatedList = ArrayList(currentList)
        paginatedList.addAll(chargeSessionList)
        submitList(paginatedList)
    }

    inner class TransactionViewHolder(val binding: ListItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.transactionClickListener = View.OnClickListener {
                // The session is read at click time, so a recycled holder opens the session it
                // currently shows; with none bound the click is ignored.
                binding.chargeSession?.let {
                    val intent = Intent(activity, TransactionDetailActivity::class.java)
                    intent.putExtra(CHARGE_SESSION_KEY, it)
                    activity.startActivity(intent)
                }
            }
        }

        fun bind(item: ChargeSession) {
            binding.apply {
                this.chargeSession = item
                executePendingBindings()
            }
        }
    }

}
