/*
 * Shows highlighted events as cover cards. setItems swaps the list and redraws, and each bind sets
 * the binding's event, loads the cover through Glide and wires a tap that passes the event's
 * entity to the EventAdapterDataProvider. The Context and the listener given to the constructor
 * are shared by every row.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.EventHighlightModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.EventHighlightedItemBinding

class EventImageAdapter(
    private val context: Context,
    private val listener: EventAdapterDataProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<EventHighlightModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindItem(
        holder as EventImageViewHolder,
        position,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = EventImageViewHolder.create(parent)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<EventHighlightModel>) {
        // Keeps the caller's list reference, not a copy.
        this.items = data
        notifyDataSetChanged()
    }

    private fun bindItem(
        holder: EventImageViewHolder,
        position: Int,
    ) {
        holder.bind(
            context,
            items[position],
            listener,
        )
    }

    class EventImageViewHolder(
        private val binding: EventHighlightedItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            item: EventHighlightModel,
            listener: EventAdapterDataProvider,
        ) {
            binding.setEvent(item)

            // Each bind replaces the click listener, so a recycled holder reports the item it now
            // shows.
            binding.root.setOnClickListener {
                onItemClick(listener, item, it)
            }

            // Scales the image to fit inside the view, then rounds its corners with a 12-pixel
            // radius.
            val requestOptions = RequestOptions().transform(CenterInside(), RoundedCorners(12))
            // The image URL is loaded as the image source; a blank value skips the network and
            // shows the placeholder drawable.
            if (item.getImageUrl().isNotBlank()) {
                // The rounded placeholder shows while the URL loads, and disk caching is left to
                // Glide's automatic strategy.
                Glide.with(context)
                    .load(item.getImageUrl())
                    .apply(requestOptions)
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                    .into(binding.coverImage)
            } else {
                // Loads the plain placeholder drawable itself, with the same fit and corner
                // treatment.
                Glide.with(context)
                    .load(R.drawable.event_bg_no_image_placeholder)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.coverImage)
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                EventImageViewHolder(
                    EventHighlightedItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            private fun onItemClick(
                listener: EventAdapterDataProvider,
                item: EventHighlightModel,
                view: View,
            ) {
                // Only the wrapped entity reaches the listener, not the display model.
                listener.onEventClick(item.entity)
            }
        }
    }
}
