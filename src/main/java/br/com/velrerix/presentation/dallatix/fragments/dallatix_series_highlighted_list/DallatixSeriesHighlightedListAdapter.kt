/*
 * Keeps a growing list of Dallatix items from paged results and shows each one in a data-bound
 * row. Pages arrive through onResult or updateData, which replace the list for a first page and
 * append later pages, then tell RecyclerView what changed. Each bind builds a
 * DallatixSeriesHighlightedModel from the item, its position and the shared listener, then draws
 * the progress bars from that model. updateItem swaps a single element in place.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import list.adapter.BaseAdapter
import app.ui.binding.Bindable
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListProgressBinder
import app.databinding.DallatixSeriesHighlightedItemBinding
import app.paging.PagedList
import app.paging.Meta

class DallatixSeriesHighlightedListAdapter(private val listener: DallatixSeriesListModelListener) :
    BaseAdapter(),
    Bindable {

    /**
     * Paging metadata of the last page received, read only by updateData to choose between
     * replacing and appending.
     */
    private var meta: Meta? = null
    private val items: MutableList<Dallatix> = mutableListOf()

    override fun onResult(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        updateData(data as PagedList<Dallatix>)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    fun updateData(data: PagedList<Dallatix>) {
        resetState()

        meta = data.meta

        // Example: a page at offset 0 with 10 items replaces the list. A later page at offset 10
        // with 10 items sets oldSize to 10 and inserts the range (10, 10). An empty page clears
        // everything at any offset.
        when {
            data.items.isEmpty() -> {
                items.clear()
                notifyDataSetChanged()
            }
            meta == null || data.meta.offset == 0L -> {
                items.clear()
                items.addAll(data.items)
                notifyDataSetChanged()
            }
            else -> {
                val oldSize = items.size
                items.addAll(data.items)
                notifyItemRangeInserted(oldSize, items.size - oldSize)
            }
        }
    }

    /**
     * position must be within 0 until items.size, or the list access throws.
     */
    fun updateItem(item: Dallatix, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }

    class ViewHolder(private val binding: DallatixSeriesHighlightedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Dallatix, position: Int, listener: DallatixSeriesListModelListener) {
            // The row's context must be a LifecycleOwner, or this cast throws ClassCastException.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            val model = DallatixSeriesHighlightedModel(item, position, listener).apply {
                // Clearing the model before setting it makes the binding treat each assignment as
                // a change, even when a recycled row is rebound.
                binding.model = null
                binding.model = this
            }

            DallatixListProgressBinder.bind(
                binding.dallatixListItemFinishedBar,
                binding.dallatixListItemTotalBar,
                model.percentage(),
                false
            )

            // Applies the bindings now instead of on the next frame, so the row is complete before
            // it is drawn.
            binding.executePendingBindings()
            binding.invalidateAll()
        }

        companion object {
            fun create(parent: ViewGroup) =
                DallatixSeriesHighlightedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ViewHolder(it)
                }
        }
    }
}
