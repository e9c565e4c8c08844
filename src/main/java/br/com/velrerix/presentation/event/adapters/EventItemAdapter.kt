/*
 * Lists the events of one calendar month as clickable data-bound rows. Items come in through
 * onResult, which casts the data to a list of TransactionDetailModel, or through appendItems
 * directly. BaseAdapter drives creation and binding through contentItemCount,
 * onCreateItemViewHolder and onBindItemViewHolder. A click hands the row's underlying Event to
 * onEventClick.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCalendarItemBinding
import app.event.model.Event
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.model.TransactionDetailModel
import list.adapter.BaseAdapter

class EventItemAdapter(val onEventClick: (entity: Event) -> Unit) : BaseAdapter(), Bindable {
    private var items: List<TransactionDetailModel> = arrayListOf()

    override fun onResult(data: Any?) {
        val newItems = data as List<TransactionDetailModel>

        appendItems(newItems)
    }

    class EventItemViewHolder(
        private val binding: EventCalendarItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is replaced on every bind, so a recycled row reports the event it currently
         * shows.
         */
        fun bind(item: TransactionDetailModel, onEventClick: (entity: Event) -> Unit) {
            binding.setEvent(item)

            binding.root.setOnClickListener {
                onEventClick(item.entity)
            }
        }

        companion object {
            fun create(parent: ViewGroup): EventItemViewHolder {
                val binding = EventCalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EventItemViewHolder(binding)
            }
        }
    }

    /**
     * Stable ids are the events' ids.
     */
    override fun getItemId(position: Int): Long = items[position].getId().toLong()

    override fun contentItemCount(): Int = items.size

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is EventItemViewHolder) {
            holder.bind(items[position], onEventClick)
        }
    }

    /**
     * There is only one row type, and parent must not be null.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return EventItemViewHolder.create(parent!!)
    }

    /**
     * For example, replacing 3 items with 5 reports rows 3 and 4 as inserted, while rows 0 to 2
     * are not rebound.
     */
    fun appendItems(data: List<TransactionDetailModel>) {
        val size = items.size

        // The list is replaced by the longer one; the rows past the old size are reported inserted.
        items = data.toMutableList()

        notifyItemRangeInserted(size, items.size - size)
    }
}
