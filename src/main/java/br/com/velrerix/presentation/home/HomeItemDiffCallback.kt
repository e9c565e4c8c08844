package br.com.velrerix.presentation.home

import androidx.recyclerview.widget.DiffUtil
import news.News

class HomeItemDiffCallback : DiffUtil.ItemCallback<News>() {
    /**
     * Items are matched by id; a change in any other field only redraws that row.
     */
    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem == newItem
    }
}
