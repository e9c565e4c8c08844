/*
 * Shows a schedule grouped by day: each row is a day with a date header and a nested vertical list
 * of that day's schedule items. updateItems, which onResult also reaches, copies the list and
 * redraws all rows. The click callback is threaded into both the date header and the nested
 * EventDayAdapter. Its parameter is the day model, not a single schedule item.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTimeScheduleDayItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.model.EventScheduleDayModel

class EventSectionAdapter(private val onEventClick: (EventScheduleDayModel) -> Unit) : RecyclerView.Adapter<EventSectionAdapter.SectionViewHolder>(), Bindable {
    private var items: List<EventScheduleDayModel> = mutableListOf()

    override fun onResult(data: Any?) {
        updateItems(data as List<EventScheduleDayModel>)
    }

    class SectionViewHolder(
        private val binding: EventTimeScheduleDayItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A new layout manager and a new EventDayAdapter are built on every bind. The nested
         * adapter gets a copy of the day's schedule items plus the day itself.
         */
        fun bind(item: EventScheduleDayModel, onSeeMoreClick: (EventScheduleDayModel) -> Unit) {
            binding.setModel(item)
            binding.scheduleItems.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = EventDayAdapter(item.getScheduleItems().toMutableList(), item, onSeeMoreClick)
            }
            binding.dateText.setOnClickListener { onSeeMoreClick(item) }
        }

        companion object {
            fun create(parent: ViewGroup): SectionViewHolder {
                val binding = EventTimeScheduleDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SectionViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(items[position], onEventClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder.create(parent)
    }

    /**
     * Copies the incoming list, so later changes to the caller's list do not reach this adapter
     * until the next update.
     */
    fun updateItems(data: List<EventScheduleDayModel>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    companion object
}
