/*
 * Shows the active series filters as a list in which tapping a row removes that filter. setItems
 * replaces the whole list. Each row's view holder binds its model and the lifecycle owner to a
 * data-binding layout, and sends clicks back to removeItem. removeItem drops the row locally and
 * then reports the row's entity to the onRemoveEventFilter callback.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import app.databinding.DallatixSeriesListFilterItemBinding
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel

class DallatixSeriesFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (entity: Any) -> Unit,
) : RecyclerView.Adapter<DallatixSeriesFilterAdapter.FilterItemViewHolder>() {

    private var items = mutableListOf<DallatixSeriesFilterModel>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same layout id, so all rows share one view type, and
        // onCreateViewHolder ignores viewType.
        return R.layout.event_list_filter_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) = holder.bind(lifecycleOwner, items[position], position, ::removeItem)

    /**
     * The position comes from the click listener, which captured it at bind time, so it is only
     * correct while the rows after it keep their bound indexes.
     */
    private fun removeItem(position: Int, item: DallatixSeriesFilterModel) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding the rows from the removed index onward refreshes their captured positions. For
        // example, after index 0 is removed from three items, the old rows 1 and 2 rebind as 0 and
        // 1. Without this, a later tap would remove the wrong entry or index past the end.
        notifyItemRangeChanged(position, itemCount)
        // The caller is told only after the local list and the views have already dropped the row.
        onRemoveEventFilter(item.entity)
    }

    fun setItems(data: List<DallatixSeriesFilterModel>) {
        // Copying into a new mutable list keeps removeItem from changing the list that the caller
        // passed in.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    class FilterItemViewHolder(
        private val binding: DallatixSeriesListFilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): FilterItemViewHolder {
                return FilterItemViewHolder(
                    DallatixSeriesListFilterItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: DallatixSeriesFilterModel,
            position: Int,
            onRemove: (Int, DallatixSeriesFilterModel) -> Unit,
        ) {
            binding.filter = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener { onRemove(position, item) }
        }
    }
}
