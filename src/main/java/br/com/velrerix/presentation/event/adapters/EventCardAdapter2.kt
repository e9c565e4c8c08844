/*
 * Shows selectable filter rows whose selection state lives in each EventFilterModel. setItems
 * swaps in a new list and redraws, and bind hands the model and the lifecycle owner to the data
 * binding. A tap toggles the model, and the adapter itself makes no notify call for that tap.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.event.model.EventFilterModel
import app.databinding.EventListFilterSelectableItemBinding

class EventCardAdapter2(
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<EventFilterModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindItem(
        holder as EventCardViewHolder,
        position,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = EventCardViewHolder.create(parent)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<EventFilterModel>) {
        // Keeps the caller's list reference rather than a copy.
        this.items = data
        notifyDataSetChanged()
    }

    private fun bindItem(
        holder: EventCardViewHolder,
        position: Int,
    ) {
        holder.bind(
            lifecycleOwner,
            items[position],
        )
    }

    class EventCardViewHolder(
        private val binding: EventListFilterSelectableItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterModel,
        ) {
            binding.setModel(item)
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                // The handler captures this row's item, so rebinding a recycled holder replaces it
                // with a handler for the new item.
                onActionClick(item, it)
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                EventCardViewHolder(
                    EventListFilterSelectableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            private fun onActionClick(
                item: EventFilterModel,
                view: View,
            ) {
                // Flips the model's own selection state.
                item.toggle()
            }
        }
    }
}
