/*
 * Binds a day's schedule items into a list capped at three rows. Each row is inflated from the
 * time-schedule action layout and receives its item through data binding. New data arrives through
 * the DataConsumer consume call, which replaces the whole list and redraws it.
 */
package br.com.velrerix.presentation.event.adapters

import adapter.DataConsumer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTimeScheduleActionItemBinding
import br.com.velrerix.presentation.event.model.EventScheduleDayModel
import br.com.velrerix.presentation.event.model.EventScheduleItemModel

class EventDayAdapter(
    private var list: List<EventScheduleItemModel>,
    private val dayItem: EventScheduleDayModel,
    private val onSeeMoreClick: (EventScheduleDayModel) -> Unit
) :
    RecyclerView.Adapter<EventDayAdapter.EventDayViewHolder>(), DataConsumer<List<EventScheduleItemModel>> {

    override fun consume(data: List<EventScheduleItemModel>) = setItems(data)

    /**
     * Only the first three items are shown: a list of five gives a count of 3, a list of two gives
     * 2, and an empty list gives 0.
     */
    override fun getItemCount(): Int = list.size.coerceAtMost(3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventDayViewHolder.create(parent)

    override fun onBindViewHolder(holder: EventDayViewHolder, position: Int) =
        bindItem(holder, position)

    private fun bindItem(holder: EventDayViewHolder, position: Int) {
        holder.bind(list[position], dayItem, onSeeMoreClick)
    }

    private fun setItems(data: List<EventScheduleItemModel>) {
        // The adapter copies the incoming data, so later changes to the caller's list do not reach
        // it until consume is called again.
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    class EventDayViewHolder(val binding: EventTimeScheduleActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: EventScheduleItemModel,
            dayItem: EventScheduleDayModel,
            onSeeMoreClick: (EventScheduleDayModel) -> Unit
        ) {
            binding.setAction(item)
        }

        companion object {
            fun create(parent: ViewGroup): EventDayViewHolder {
                val binding = EventTimeScheduleActionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EventDayViewHolder(binding)
            }
        }
    }
}
