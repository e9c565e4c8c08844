package br.com.velrerix.presentation.wellelix

import androidx.recyclerview.widget.DiffUtil

class WelleLixSearchDiffCallback : DiffUtil.ItemCallback<WelleLixSearchUI>() {
    override fun areItemsTheSame(
        oldItem: WelleLixSearchUI,
        newItem: WelleLixSearchUI
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: WelleLixSearchUI,
        newItem: WelleLixSearchUI
    ): Boolean {
        // Contents are compared as a whole, so a changed name or address under the same id is
        // rebound.
        return oldItem == newItem
    }
}
