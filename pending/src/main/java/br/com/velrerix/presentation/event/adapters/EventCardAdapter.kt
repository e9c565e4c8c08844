/*
 * Shows event category cards in a RecyclerView, with one data-bound row per
 * EventCategoryFilterModel. setCards swaps in the whole list and redraws every row.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the adapter's Context and
 * LifecycleOwner to the holder. The holder then sets the binding variables, wires the row click to
 * the model and loads the card image with Glide.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemEventCardBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.EventCategoryFilterModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class EventCardAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<EventCardAdapter.eventCardViewHolder>() {

    class eventCardViewHolder(
        private val binding: ItemEventCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Setting the lifecycle owner lets LiveData expressions in the layout update while the
         * owner is active. Each bind replaces the click listener, so a recycled row always calls
         * the model it currently shows.
         */
        fun bind(context: Context, lifecycleOwner: LifecycleOwner, item: EventCategoryFilterModel) {
            binding.category = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                item.onClick()
            }

            // CenterCrop runs before RoundedCorners, so the 4 pixel radius is applied to the
            // already cropped image.
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(4))

            // A blank slug, whether empty or whitespace only, skips loading it and shows the
            // no-image drawable with the same crop and corners.
            if (item.slug.isNotBlank()) {
                Glide.with(context)
                    .load(item.slug)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.d)
                    .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                    .into(binding.image)
            } else {
                Glide.with(context)
                    .load(R.drawable.event_bg_no_image_placeholder)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.d)
                    .into(binding.image)
            }
        }

        companion object {
            fun create(parent: ViewGroup): eventCardViewHolder {
                val binding = ItemEventCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return eventCardViewHolder(binding)
            }
        }
    }

    private var cards: List<EventCategoryFilterModel> = emptyList()

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: eventCardViewHolder, position: Int) {
        holder.bind(context, lifecycleOwner, cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): eventCardViewHolder {
        return eventCardViewHolder.create(parent)
    }

    /**
     * Keeps the passed list as it is and redraws every row, with no diff against the previous
     * cards.
     */
    fun setCards(data: List<EventCategoryFilterModel>) {
        cards = data

        notifyDataSetChanged()
    }
}
