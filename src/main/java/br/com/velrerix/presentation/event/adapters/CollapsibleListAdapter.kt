/*
 * Shows buyer contacts collapsed to two rows plus a "see more" row, and shows the full list once
 * expanded. A response reaches updateFromResponse, either directly or through onResult, and
 * rebuilds items. The expanded flag then drives both getDataItemCount and how
 * CollapsibleViewHolder.bind draws position 2.
 */
package br.com.velrerix.presentation.event.adapters

import list.adapter.BaseAdapter
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.model.EventContactModel
import app.databinding.EventTicketDetailBuyerInfoItemBinding
import app.event.model.EventTicketBuyerInfo
import app.resources.Response2

class CollapsibleListAdapter : BaseAdapter(), Bindable {
    private var items = mutableListOf<EventContactModel>()
    private var expanded = false

    /**
     * The payload must be a Response2; null or any other type makes the cast throw.
     */
    override fun onResult(data: Any?) = updateFromResponse(data as Response2<*>)

    // While collapsed, only two items and a "see more" row are shown
    override fun getDataItemCount(): Int = if (expanded || items.size <= 2) items.size else 3

    override fun onBindDataViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        (holder as? CollapsibleViewHolder)?.bind(items[position], position)
    }

    override fun onCreateDataViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            EventTicketDetailBuyerInfoItemBinding.inflate(
                LayoutInflater.from(parent!!.context),
                parent,
                false,
            )
        return CollapsibleViewHolder(binding)
    }

    fun updateFromResponse(data: Response2<*>) {
        hideLoading()
        // Only an ArrayList counts as a result; null data or any other collection type falls to
        // the else branch and empties the list.
        when (val list = data.data) {
            is ArrayList<*> -> {
                if (list.isEmpty()) {
                    items.clear()
                    notifyDataSetChanged()
                } else {
                    items.clear()
                    // Entries that are not EventTicketBuyerInfo are dropped, and each kept one is
                    // wrapped before the blank-name filter, so three buyers with one blank
                    // secondary name give two rows.
                    items.addAll(
                        list
                            .filterIsInstance<EventTicketBuyerInfo>()
                            .map {
                                EventContactModel(it)
                            }.filter {
                                it.getSecondaryName().isNotBlank()
                            },
                    )
                    notifyDataSetChanged()
                }
            }
            else -> {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only sets the flag; the count and the rows change at the next notify.
     */
    fun expand() {
        expanded = true
    }

    inner class CollapsibleViewHolder(
        private val binding: EventTicketDetailBuyerInfoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: EventContactModel,
            position: Int,
        ) {
            val context = binding.root.context

            // With five contacts collapsed, the count is 3, positions 0 and 1 show contacts and
            // position 2 becomes the link; after a tap the count is 5 and position 2 shows the
            // third contact.
            if (!expanded && position == 2) {
                binding.valueText.visibility = View.GONE
                binding.labelText.apply {
                    text = context.getString(R.string.label_see_more)
                    gravity = Gravity.CENTER
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG

                    // Every row is redrawn because the extra rows appear only once the count
                    // changes.
                    setOnClickListener {
                        expanded = true
                        notifyDataSetChanged()
                    }
                }
            } else {
                binding.valueText.apply {
                    visibility = View.VISIBLE
                    text = item.getSecondaryName()
                }

                binding.labelText.apply {
                    text = "${item.getPrimaryName()}:"
                    gravity = Gravity.START
                    // Clears only the underline bit, which undoes the link look when a recycled
                    // see-more row shows a contact.
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
            }
        }
    }

    companion object
}
