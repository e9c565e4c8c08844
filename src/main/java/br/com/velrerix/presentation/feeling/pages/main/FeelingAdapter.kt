/*
 * Shows each FeelingTypeSelectable as a row and turns a tap on a row into a single selection.
 * onCreateViewHolder inflates a FeelingItemBinding through the Factory. onBindViewHolder hands the
 * holder the whole list together with its own item. The click listener calls the adapter's
 * callback, then clears every entry, then selects the tapped one.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeelingItemBinding

class FeelingAdapter(
    private val list: List<FeelingTypeSelectable>,
    private val onItemClicked: () -> Unit
) : RecyclerView.Adapter<FeelingAdapter.FeelingViewHolder>() {
    override fun getItemCount() = list.size

    private fun bindItem(holder: FeelingViewHolder, position: Int) {
        // The whole list goes along with the item so that a tap can clear the other entries.
        holder.bind(list, list[position], onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingViewHolder {
        return FeelingViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class FeelingViewHolder(
        private val binding: FeelingItemBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object Factory {
            fun create(parent: ViewGroup): FeelingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FeelingItemBinding.inflate(layoutInflater, parent, false)
                // The parent's context must implement LifecycleOwner, or this cast throws
                // ClassCastException.
                val lifecycleOwner = parent.context as LifecycleOwner
                return FeelingViewHolder(binding, lifecycleOwner)
            }

            private fun onItemClick(
                onItemClicked: () -> Unit,
                list: List<FeelingTypeSelectable>,
                item: FeelingTypeSelectable,
                view: View
            ) {
                // The callback runs before the selection changes, so at that moment the previously
                // selected entry is still marked selected.
                onItemClicked()
                for (e in list) {
                    e.deselect()
                }
                item.select()
            }
        }

        fun bind(
            list: List<FeelingTypeSelectable>,
            item: FeelingTypeSelectable,
            onItemClicked: () -> Unit
        ) {
            binding.setFeelingType(item)
            // With an owner set, the binding observes the LiveData its layout reads, which keeps
            // the row current as values change.
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                onItemClick(onItemClicked, list, item, it)
            }
        }
    }
}
