/*
 * Shows search history entries in a RecyclerView and forwards taps to a SearchListener. setItems
 * swaps in a whole new list and rebinds every row. Each row is inflated with data binding and
 * receives its entry plus the shared listener, which it attaches as its click handler.
 */
package br.com.velrerix.presentation.search

import list.adapter.BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import app.databinding.SearchListItemBinding
import app.searchhistory.SearchHistoryEntry

class SearchAdapter(private val searchItemListener: SearchListener) :
    BaseAdapter(), Bindable {
    private val items = ArrayList<SearchHistoryEntry>()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list stay
     * unseen until the next call; an empty list clears every row.
     */
    fun setItems(data: List<SearchHistoryEntry>) {
        resetState()

        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchAdapter.SearchItemViewHolder) {
            holder.bind(items[position], searchItemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchItemViewHolder.create(parent)

    class SearchItemViewHolder(private val binding: SearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): SearchItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SearchListItemBinding.inflate(inflater, parent, false)

                return SearchItemViewHolder(binding)
            }
        }

        fun bind(item: SearchHistoryEntry, searchItemListener: SearchListener) {
            binding.apply {
                // The row's context must be a LifecycleOwner, such as an activity; any other
                // context makes this cast throw.
                lifecycleOwner = itemView.context as LifecycleOwner
                viewModel = SearchItemState(item)

                // The tapped entry is captured per bind, so a recycled row reports the entry it
                // was last bound to.
                root.setOnClickListener { searchItemListener.onSearchSelected(item) }
            }
        }
    }
}
