/*
 * Shows a paged list of series in a RecyclerView, either as plain rows or as cards, chosen once by
 * useCardLayout when the adapter is built. Pages come in through onResult or updateData. Each page
 * either replaces the loaded items or is appended to them, depending on its meta offset, and
 * pageInfo keeps the last page's meta. When bound, each item is wrapped in a
 * DallatixSeriesListModel that carries its position and the shared listener. The matching holder
 * then binds it and draws its progress bars.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import list.adapter.BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListProgressBinder
import app.databinding.DallatixSeriesListAlternativeItemBinding
import app.databinding.DallatixSeriesListItemBinding
import app.dallatix.model.DallatixSeries
import app.paging.PagedList
import app.paging.Meta

class DallatixSeriesListAdapter(val listener: DallatixSeriesListModelListener, val useCardLayout: Boolean) : BaseAdapter(), Bindable {
    var pageInfo: Meta? = null
    var items: MutableList<DallatixSeries> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The generic cast is unchecked, so a null or non-PagedList value fails here rather than
     * inside updateData.
     */
    override fun onResult(data: Any?) {
        updateData(data as PagedList<DallatixSeries>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dallatix = DallatixSeriesListModel(items[position], position, listener)
        when (holder) {
            is SeriesItemViewHolder -> holder.bind(dallatix)
            is SeriesCardViewHolder -> holder.bind(dallatix)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder this adapter creates has the same class and the
        // when in onBindViewHolder only ever takes one branch.
        return if (useCardLayout) SeriesCardViewHolder.create(parent) else SeriesItemViewHolder.create(parent)
    }

    fun updateData(data: PagedList<DallatixSeries>) {
        hideLoading()
        pageInfo = data.meta

        // An empty first page wipes all loaded items; an empty later page keeps them.
        if (data.items.isEmpty()) {
            if (pageInfo == null || data.meta.offset == 0L) {
                items.clear()
                notifyDataSetChanged()
            }
            // Returning here means an empty later page sends no change notification at all.
            return
        }

        // A non-zero offset means a further page, which is appended to the loaded items
        if (pageInfo != null && data.meta.offset != 0L) {
            // Example: with 20 items loaded and a 10-item page at offset 20, startIndex is 20 and
            // notifyItemRangeInserted(20, 10) animates only the new rows.
            val startIndex = items.size
            items.addAll(data.items)
            notifyItemRangeInserted(startIndex, items.size - startIndex)
        } else {
            // Offset 0 acts as a refresh: the loaded items are replaced and the whole list is
            // redrawn.
            items.clear()
            items.addAll(data.items)
            notifyDataSetChanged()
        }
    }

    /**
     * position must already exist in items, or the assignment throws IndexOutOfBoundsException.
     * Only that row is redrawn.
     */
    fun updateItem(item: DallatixSeries, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }

    class SeriesItemViewHolder(val binding: DallatixSeriesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SeriesItemViewHolder {
                val from = DallatixSeriesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SeriesItemViewHolder(from)
            }
        }

        fun bind(item: DallatixSeriesListModel) {
            // Assumes the view's context is a LifecycleOwner, such as the hosting activity.
            // Otherwise the cast throws.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.model = null
            binding.model = item
            // Both progress bars are sized from the model's percent value through the shared
            // binder.
            DallatixListProgressBinder.bindProgress(binding.dallatixListItemFinishedBar, binding.dallatixListItemTotalBar, item.percent)
        }
    }

    class SeriesCardViewHolder(val binding: DallatixSeriesListAlternativeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SeriesCardViewHolder {
                val from = DallatixSeriesListAlternativeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SeriesCardViewHolder(from)
            }
        }

        fun bind(item: DallatixSeriesListModel) {
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.model = null
            binding.model = item
            DallatixListProgressBinder.bindProgress(binding.dallatixListItemFinishedBar, binding.dallatixListItemTotalBar, item.percent)
            // The card binds its pending expressions at once, then marks all of them dirty so they
            // are evaluated again on the next rebind.
            binding.executePendingBindings()
            binding.invalidateAll()
        }
    }
}
