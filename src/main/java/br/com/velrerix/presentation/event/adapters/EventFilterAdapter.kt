/*
 * Shows the active event filters as removable rows. setItems replaces the whole list. Tapping a
 * row removes it from the adapter and then reports the removed filter to the owner callback. Each
 * row binds its filter and the lifecycle owner, so observable values in the binding update on
 * screen.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import app.databinding.EventListFilterItemBinding
import br.com.velrerix.presentation.event.pages.filter.EventFilter

class EventFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (EventFilter) -> Unit
) :
    RecyclerView.Adapter<EventFilterAdapter.EventFilterViewHolder>() {

    /**
     * Every position returns the same layout id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.event_list_filter_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventFilterViewHolder.create(parent)

    override fun onBindViewHolder(holder: EventFilterViewHolder, position: Int) =
        bindItem(holder, position)

    override fun getItemCount(): Int = this.items.size

    private var items: MutableList<EventFilter> = mutableListOf()

    private fun bindItem(holder: EventFilterViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], position, ::removeItem)
    }

    /**
     * After the removal, rows from the position onward are rebound. This matters because each
     * row's click listener holds the position it was bound with. With four rows, removing index 1
     * leaves three and rebinds indexes 1 and 2 so they point at their new slots.
     */
    private fun removeItem(position: Int, data: EventFilter) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
        onRemoveEventFilter(data)
    }

    fun setItems(data: List<EventFilter>) {
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }

    class EventFilterViewHolder(val binding: EventListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilter,
            position: Int,
            onRemove: (Int, EventFilter) -> Unit
        ) {
            binding.filter = item
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                onRemove(position, item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): EventFilterViewHolder {
                val binding = EventListFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EventFilterViewHolder(binding)
            }
        }
    }
}
