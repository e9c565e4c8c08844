/*
 * Displays category filter models as selectable rows and lets the user turn each one on or off
 * independently of the others. setItems replaces the whole list and redraws every row.
 * onCreateViewHolder builds rows through the holder's companion factory. onBindViewHolder hands
 * each holder its model and the adapter's lifecycle owner. A click changes only the model's
 * selected LiveData and never notifies the adapter, so the row's look follows whatever the layout
 * observes.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DallatixSeriesFilterSelectableItemBinding

class DallatixCategoryFilterAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<DallatixCategoryFilterAdapter.DallatixCategoryViewHolder>() {
    /**
     * Starts empty, so no rows show until setItems is called, and each call swaps in the given
     * list rather than copying or merging it.
     */
    private var items = listOf<DallatixCategoryFilterModel>()

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DallatixCategoryViewHolder.create(parent)

    override fun onBindViewHolder(holder: DallatixCategoryViewHolder, position: Int) {
        holder.bindItem(lifecycleOwner, items[position])
    }

    fun setItems(data: List<DallatixCategoryFilterModel>) {
        items = data
        notifyDataSetChanged()
    }

    class DallatixCategoryViewHolder private constructor(private val binding: DallatixSeriesFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(lifecycleOwner: LifecycleOwner, item: DallatixCategoryFilterModel) {
            binding.item = item
            // Without a lifecycle owner the binding does not observe LiveData, so selection
            // changes would not reach the row.
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(
            item: DallatixCategoryFilterModel,
            view: View
        ) {
            item.toggleSelected()
        }

        companion object DallatixCategoryViewHolderFactory {
            fun create(parent: ViewGroup) =
                DallatixCategoryViewHolder(
                    DallatixSeriesFilterSelectableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
