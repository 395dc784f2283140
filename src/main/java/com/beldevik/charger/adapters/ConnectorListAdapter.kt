/*
 * Shows connectors in a RecyclerView and reports clicks and missing prices to a listener. The
 * listener can answer a missing price by calling updateConnectorPrice, which writes the price into
 * the shown item and redraws that row.
 */
package com.beldevik.charger.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.databinding.ListItemConnectorsBinding
import com.beldevik.charger.model.data.Connector

class ConnectorListAdapter(private var listener: OnConnectorItemListener) :
    ListAdapter<Connector, RecyclerView.ViewHolder>(ConnectorDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemConnectorsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ConnectorItemViewHolder(
            binding
        )
    }

    interface OnConnectorItemListener {
        fun onConnectorClicked(item: Connector)
        fun onConnectorItemVisible(id: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ConnectorItemViewHolder).bind(item)
        // Every bind of a connector with no estimated price asks the listener again, so a row
        // scrolled back into view repeats the request until a price has been set on it.
        if (item.estimatedPrice == null) {
            listener.onConnectorItemVisible(item.id)
        }
    }

    /**
     * Mutates the matching item already held in currentList and notifies only its row, instead of
     * submitting a new list. For example, if a connector with id 7 sits at position 2, its price
     * is copied over and row 2 is rebound; with no matching id nothing happens.
     */
    fun updateConnectorPrice(item: Connector) {
        if (currentList.size > 0) {
            currentList.firstOrNull { it.id == item.id }?.let { connector->
                val position = currentList.indexOf(connector)
                connector.estimatedPrice = item.estimatedPrice
                this.notifyItemChanged(position)
            }


        }
    }

    inner class ConnectorItemViewHolder(val binding: ListItemConnectorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Connector) {
            binding.connector = item
            binding.executePendingBindings()
            // The click listener captures the item from this bind, so a recycled holder reports
            // the connector it was last bound to.
            binding.root.setOnClickListener {
                listener.onConnectorClicked(item)
            }
        }

    }
}
