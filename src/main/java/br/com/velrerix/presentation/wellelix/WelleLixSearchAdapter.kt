/*
 * Binds each search result to a row inflated from ChooseWelleLixItemBinding. ListAdapter hands
 * getItem results to onBindViewHolder, which passes each item and the shared click callback to its
 * holder's bind method.
 */
package br.com.velrerix.presentation.wellelix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseWelleLixItemBinding

/**
 * Shows search results and hands a tapped item to onItemClick; list updates are diffed by
 * WelleLixSearchDiffCallback.
 */
class WelleLixSearchAdapter(
    private val onItemClick: (item: WelleLixSearchUI) -> Unit
) : ListAdapter<WelleLixSearchUI, WelleLixSearchAdapter.WelleLixSearchViewHolder>(WelleLixSearchDiffCallback()) {

    class WelleLixSearchViewHolder(
        private val binding: ChooseWelleLixItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): WelleLixSearchViewHolder {
                // Passing the parent with attachToParent set to false gives the row correct layout
                // params and leaves attaching to RecyclerView.
                val binding = ChooseWelleLixItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return WelleLixSearchViewHolder(binding)
            }
        }

        fun bind(
            item: WelleLixSearchUI,
            onItemClick: (item: WelleLixSearchUI) -> Unit
        ) {
            // The name fills the subtitle view and the address fills the title view.
            binding.subtitle.text = item.name
            binding.title.text = item.address
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(item) }
            // Applies the binding at once instead of on the next frame, so the row is measured
            // with its new text.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelleLixSearchViewHolder {
        // viewType is ignored because every row uses the same layout.
        return WelleLixSearchViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: WelleLixSearchViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }
}
