package br.com.velrerix.presentation.bible

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The numbers 1 to [count], as chapters of a book or verses of a chapter.
 */
class ChapterVerseAdapter(
    private val count: Int,
    private val listener: NumberViewHolder.OnNumberClickListener,
) : RecyclerView.Adapter<NumberViewHolder>() {
    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NumberViewHolder.create(parent)

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.bind(position + 1, listener)
    }
}
