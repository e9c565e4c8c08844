package br.com.velrerix.presentation.bible

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R

/**
 * One chapter or verse number of the reference picker; a tap hands the number to the listener.
 */
class NumberViewHolder(private val numberText: TextView) : RecyclerView.ViewHolder(numberText) {

    interface OnNumberClickListener {
        fun onNumberClick(number: Int)
    }

    fun bind(number: Int, listener: OnNumberClickListener) {
        numberText.text = number.toString()
        numberText.setOnClickListener { listener.onNumberClick(number) }
    }

    companion object {
        fun create(parent: ViewGroup) = NumberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bible_number, parent, false) as TextView,
        )
    }
}
