/*
 * Shows a paged list of event cards on top of BaseListAdapter. updateFromResponse reads a
 * PagedList out of a Response2 and records its paging meta in pagination. It replaces the rows for
 * a first page or appends them for later pages, using a range insert so the existing rows stay in
 * place. Each row binds an EventCardModel, loads its image through Glide and forwards taps to the
 * EventItemsProvider.
 */
package br.com.velrerix.presentation.event.adapters

import list.adapter.BaseAdapter as BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.EventCardModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.EventRegularItemBinding
import app.event.model.Event
import app.paging.PagedList
import app.paging.PagingMeta
import app.resources.Response2

class EventListAdapter(
    private val context: Context,
    private val listener: EventItemsProvider,
) : BaseListAdapter() {
    /**
     * Public so callers can read the limit, next, offset and total of the last page received; it
     * is reset to null when a response carries no PagedList.
     */
    var pagination: PagingMeta? = null
    /**
     * Rows in page order; each wraps an Event together with the listener.
     */
    private var items = mutableListOf<EventCardModel>()

    override fun getDataItemCount(): Int = items.size

    override fun onBindDataViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        (holder as? EventListViewHolder)?.bind(context, items[position], listener)
    }

    override fun onCreateDataViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder = EventListViewHolder.create(parent!!)

    fun updateFromResponse(response: Response2<*>) {
        hideLoading()
        // Null data or anything other than a PagedList takes the else branch, which empties the
        // list and drops the paging state.
        when (val data = response.data) {
            is PagedList<*> -> {
                // Copies the four paging fields into a fresh PagingMeta.
                pagination = data.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }

                // An empty first page clears the whole list; an empty later page keeps the loaded rows.
                if (data.items.isEmpty()) {
                    if (data.meta.offset == 0L) items.clear()
                    notifyDataSetChanged()
                } else {
                    // An offset of zero is a first page and replaces the list; later pages are appended
                    if (pagination == null || data.meta.offset == 0L) {
                        items.clear()
                        // Entries that are not Event are skipped.
                        items.addAll(data.items.filterIsInstance<Event>().map { event -> EventCardModel(event, listener) })
                        notifyDataSetChanged()
                    } else {
                        // With 10 rows loaded, a page at offset 10 holding 5 events gives
                        // previousSize 10 and inserts rows 10 to 14. The count comes from the size
                        // change, so skipped non-Event entries are never counted.
                        val previousSize = items.size
                        items.addAll(data.items.filterIsInstance<Event>().map { event -> EventCardModel(event, listener) })
                        notifyItemRangeInserted(previousSize, items.size - previousSize)
                    }
                }
            }
            else -> {
                items.clear()
                pagination = null
                notifyDataSetChanged()
            }
        }
    }

    class EventListViewHolder(
        private val binding: EventRegularItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            item: EventCardModel,
            listener: EventItemsProvider,
        ) {
            binding.setModel(item)

            // Fits the image inside the view, then rounds its corners with an 8-pixel radius.
            val requestOptions = RequestOptions().transform(CenterInside(), RoundedCorners(8))
            // A blank image URL shows the plain placeholder; otherwise the URL is loaded as the
            // image source, with the rounded placeholder shown meanwhile.
            if (item.getImageUrl().isNotBlank()) {
                Glide.with(context)
                    .load(item.getImageUrl())
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                    .into(binding.image)
            } else {
                Glide.with(context)
                    .load(R.drawable.event_bg_no_image_placeholder)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.image)
            }

            // Set on every bind, so a recycled holder reports the item it currently shows.
            binding.root.setOnClickListener {
                onItemClick(listener, item, it)
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                EventListViewHolder(
                    EventRegularItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            private fun onItemClick(
                listener: EventItemsProvider,
                item: EventCardModel,
                view: View,
            ) {
                // Passes only the card's entity to the listener, not the model.
                listener.onEventClick(item.entity)
            }
        }
    }
}
