/*
 * Displays series filter models as rows whose selection the user can toggle one by one, with no
 * limit on how many are selected. The adapter holds the list given to setItems and redraws every
 * row when it changes. Each bind gives the holder its model and the adapter's lifecycle owner, so
 * the shared selectable-item layout can follow the model's LiveData. A click flips only that
 * model's selected flag.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DallatixSeriesFilterSelectableItemBinding

class DallatixSeriesFilterAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<DallatixSeriesFilterAdapter.DallatixSeriesViewHolder>() {
    private var items = listOf<DallatixSeriesFilterModel>()

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DallatixSeriesViewHolder.create(parent)

    override fun onBindViewHolder(holder: DallatixSeriesViewHolder, position: Int) {
        holder.bindItem(lifecycleOwner, items[position])
    }

    fun setItems(data: List<DallatixSeriesFilterModel>) {
        items = data
        // Every row is redrawn because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class DallatixSeriesViewHolder private constructor(private val binding: DallatixSeriesFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(lifecycleOwner: LifecycleOwner, item: DallatixSeriesFilterModel) {
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(
            item: DallatixSeriesFilterModel,
            view: View
        ) {
            // Toggling never touches other items, so any number of rows can be selected at once.
            item.toggleSelected()
        }

        companion object DallatixSeriesViewHolderFactory {
            fun create(parent: ViewGroup) =
                DallatixSeriesViewHolder(
                    DallatixSeriesFilterSelectableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
