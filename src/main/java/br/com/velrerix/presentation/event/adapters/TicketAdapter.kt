/*
 * Lists event tickets as data-bound rows that open a ticket's detail on click. setTickets, which
 * onResult also reaches, refills the adapter's own list and redraws everything. BaseAdapter drives
 * row creation and binding through contentItemCount, onCreateItemViewHolder and
 * onBindItemViewHolder, and each bind passes the row's position along to the click callback.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTransactionTicketItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.model.EventTicketModel
import list.adapter.BaseAdapter

class TicketAdapter(
    private val openEventTicketDetailFunc: (ticket: EventTicketModel, position: Int) -> Unit,
) : BaseAdapter(), Bindable {
    private var tickets = mutableListOf<EventTicketModel>()

    override fun onResult(data: Any?) {
        setTickets(data as List<EventTicketModel>)
    }

    class TicketViewHolder(
        private val binding: EventTransactionTicketItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position handed to the callback is the one captured when the row was bound.
         */
        fun bind(
            item: EventTicketModel,
            openEventTicketDetailFunc: (ticket: EventTicketModel, position: Int) -> Unit,
            adapterPosition: Int,
        ) {
            binding.bindTicket(item)
            binding.root.setOnClickListener {
                openEventTicketDetailFunc(item, adapterPosition)
            }
        }

        companion object {
            fun create(parent: ViewGroup): TicketViewHolder {
                val binding = EventTransactionTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TicketViewHolder(binding)
            }
        }
    }

    override fun contentItemCount(): Int = tickets.size

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is TicketViewHolder) {
            holder.bind(tickets[position], openEventTicketDetailFunc, position)
        }
    }

    /**
     * There is only one row type, and parent must not be null.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return TicketViewHolder.create(parent!!)
    }

    /**
     * Clears and refills the same list object instead of keeping the caller's list, so the
     * adapter's contents change only through this method.
     */
    fun setTickets(data: List<EventTicketModel>) {
        tickets.clear()
        tickets.addAll(data)

        notifyDataSetChanged()
    }
}
