/*
 * Shows at most one loading row in a RecyclerView, full height for FULL and wrap height for
 * BOTTOM. showFull, showBottom and hide pass a LoadingType to updateType, which inserts, removes
 * or changes row 0 according to the old and new type, while getItemCount reports the row only
 * while the type is not NONE.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadStateItemBinding as LoadingStateItemBinding

class LoadingStateAdapter : RecyclerView.Adapter<LoadingStateAdapter.ViewHolder>() {
    private var loadingType = LoadingType.NONE

    override fun getItemCount(): Int {
        return if (loadingType == LoadingType.NONE) 0 else 1
    }

    /**
     * Example: BOTTOM then FULL changes row 0 rather than inserting, since the row already exists;
     * repeating the current type returns early.
     */
    private fun updateType(type: LoadingType) {
        if (loadingType == type) return

        if (type == LoadingType.NONE) {
            loadingType = type
            notifyItemRemoved(0)
        } else if (loadingType == LoadingType.NONE) {
            loadingType = type
            notifyItemInserted(0)
        } else {
            loadingType = type
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(loadingType)
    }

    fun showBottom() {
        updateType(LoadingType.BOTTOM)
    }

    fun showFull() {
        updateType(LoadingType.FULL)
    }

    fun hide() {
        updateType(LoadingType.NONE)
    }

    class ViewHolder(private val binding: LoadingStateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the container height depends on the type; NONE never reaches here because no row
         * exists then.
         */
        fun bind(currentLoadingType: LoadingType) {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = if (currentLoadingType == LoadingType.FULL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = LoadingStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    enum class LoadingType {
        NONE,
        FULL,
        BOTTOM,
    }
}
