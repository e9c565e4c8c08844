/*
 * Shows speakers as rows built from TicketOptionModel, with two callbacks supplied by the owner:
 * one for a tap on the bio text and one for a tap on the avatar. setItems copies the list and
 * redraws. Each bind sets the model on the binding and rewires both taps to the current item.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.event.model.TicketOptionModel
import app.databinding.EventSpeakerItemBinding

class SpeakerDetailAdapter(
    private val onSeeMoreInfoClick: (TicketOptionModel) -> Unit,
    private val showImageFullScreen: (String, Drawable) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<TicketOptionModel> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindItem(
        holder as SpeakerDetailViewHolder,
        position,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = SpeakerDetailViewHolder.create(parent)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<TicketOptionModel>) {
        // Copies into a new list, so later edits to the caller's list do not reach the adapter.
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }

    private fun bindItem(
        holder: SpeakerDetailViewHolder,
        position: Int,
    ) {
        holder.bind(
            items[position],
            onSeeMoreInfoClick,
            showImageFullScreen,
        )
    }

    class SpeakerDetailViewHolder(
        private val binding: EventSpeakerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TicketOptionModel,
            onSeeMoreInfoClick: (TicketOptionModel) -> Unit,
            showImageFullScreen: (String, Drawable) -> Unit,
        ) {
            binding.setModel(item)

            // Rewired on every bind, so a recycled row reports its current item.
            binding.bioText.setOnClickListener {
                onSeeMoreInfoClick(item)
            }
            // The tap does nothing when the item has no photo, because that photo is the address
            // opened full screen.
            binding.avatar.setOnClickListener {
                // Passes the address along with the drawable currently shown in the avatar.
                item.getPhoto()?.let { uri ->
                    showImageFullScreen(uri, binding.avatar.drawable)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                SpeakerDetailViewHolder(
                    EventSpeakerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
        }
    }
}
