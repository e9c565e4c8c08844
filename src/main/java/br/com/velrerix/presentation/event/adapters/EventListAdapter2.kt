/*
 * Shows a list of ticket-quantity models in a RecyclerView, one data-bound row per model. Data
 * arrives through updateItems or the Bindable onResult hook, and either path replaces the whole
 * list and redraws every row. onCreateViewHolder inflates a row through the holder's factory, and
 * onBindViewHolder passes the model at that position to that row's binding.
 */
package br.com.velrerix.presentation.event.adapters

import app.ui.binding.Bindable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel
import app.databinding.EventTicketPurchaseTicketPaymentItemBinding

class EventListAdapter2 : RecyclerView.Adapter<EventListAdapter2.EventViewHolder>(), Bindable {

    private var items = mutableListOf<EventTicketQuantityModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder.create(parent)
    }

    fun updateItems(data: List<EventTicketQuantityModel>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the rows
        // until the next update.
        items = data.toMutableList()
        // Redraws every row without diffing, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onResult(items: Any?) {
        // The value must be a non-null list; anything else fails the unchecked cast here.
        updateItems(items as List<EventTicketQuantityModel>)
    }

    class EventViewHolder(private val binding: EventTicketPurchaseTicketPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventTicketQuantityModel) {
            binding.setItem(item)
        }

        companion object ViewHolderFactory {

            fun create(parent: ViewGroup): EventViewHolder {
                // Passing false leaves adding the view to the RecyclerView, while the parent still
                // supplies its layout params.
                val binding = EventTicketPurchaseTicketPaymentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return EventViewHolder(binding)
            }
        }
    }
}
