/*
 * Shows schedule items as data-bound rows. The list comes from the constructor, from setItems, or
 * from onResult when a Bindable source pushes data. Each bind only sets the model on the row's
 * binding.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.model.EventScheduleItemModel
import app.databinding.EventDetailTimeScheduleActionItemBinding

class SpeakerListAdapter(
    private var items: List<EventScheduleItemModel> = arrayListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Bindable {
    /**
     * Expects a List of EventScheduleItemModel; null or a non-list makes the cast throw. Element
     * types are not checked at the cast because of type erasure.
     */
    override fun onResult(data: Any?) = setItems(data as List<EventScheduleItemModel>)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindItem(
        holder as SpeakerViewHolder,
        position,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return SpeakerViewHolder.create(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<EventScheduleItemModel>) {
        // Copies the incoming list, so the caller can keep changing its own.
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }

    private fun bindItem(
        holder: SpeakerViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    class SpeakerViewHolder(
        private val binding: EventDetailTimeScheduleActionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventScheduleItemModel) {
            // All row content comes from the layout's binding expressions, and no listeners are
            // set.
            binding.setModel(item)
        }

        companion object {
            fun create(parent: ViewGroup) =
                SpeakerViewHolder(
                    EventDetailTimeScheduleActionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
        }
    }
}
