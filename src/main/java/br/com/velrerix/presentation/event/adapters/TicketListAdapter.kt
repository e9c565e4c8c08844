/*
 * Lists selectable ticket types, each row with a quantity picker, model-driven colors and
 * small-group tags. When the user changes a row's amount, that row's model stores the new count
 * and then the adapter's callback runs, so the owner can react after any row changes. Data is
 * replaced the same way in both entry points: the list is copied, then every row is redrawn.
 */
package br.com.velrerix.presentation.event.adapters

import app.ui.binding.Bindable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.event.model.EventTicketSelectableModel
import app.databinding.EventTicketTypeItemBinding

class TicketListAdapter(
    private val notifyTicketListObserver: () -> Unit,
) : RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>(), Bindable {

    private var items = mutableListOf<EventTicketSelectableModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(items[position], notifyTicketListObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder.create(parent)
    }

    fun updateItems(data: List<EventTicketSelectableModel>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onResult(items: Any?) {
        // The value must be a non-null list; anything else fails the unchecked cast here.
        this.updateItems(items as List<EventTicketSelectableModel>)
    }

    class TicketViewHolder(val binding: EventTicketTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventTicketSelectableModel, notifyTicketListObserver: () -> Unit) {
            with(binding) {
                setModel(item)
                // A null count is shown as 0.
                this.pickAmountView.setAmount(item.count.value ?: 0)
                // -1 when the ticket has no maximum amount
                this.pickAmountView.setMaxAmount(item.availableAmount ?: -1)
                // The lambda captures this bind's item, so a change is written to the model
                // currently shown in the row.
                this.pickAmountView.setOnAmountChange { count ->
                    item.setCountState(count)
                    notifyTicketListObserver()
                }
                // Colors are set on every bind, so a recycled row never keeps another ticket's
                // styling.
                this.ticketView.setBackgroundColor(item.getBackgroundColor(root.context))
                this.titleText.setTextColor(item.getTextColor(root.context))
                this.subtitleText.setTextColor(item.getTextColor(root.context))
                this.availabilityText.setTextColor(item.getDescriptionColor(root.context))
                this.priceText.setTextColor(item.getDescriptionColor(root.context))
            }

            bindSmallGroups(item.entity.smallGroups)
        }

        /**
         * Null or empty input hides the tag component; otherwise only SmallGroup elements are
         * passed on, so a list holding none of them shows the component with no tags.
         */
        fun bindSmallGroups(list: List<*>?) {
            if (list.isNullOrEmpty()) {
                this.binding.tagComponent.hide()
                return
            }

            this.binding.tagComponent.show()
            // getDimension gives pixels as a float, and toInt truncates, so 8.75 becomes 8.
            val margin = binding.root.resources.getDimension(R.dimen.padding_or_margin_small).toInt()
            this.binding.tagComponent.setup(list.filterIsInstance<SmallGroup>(), margin, 0, true)
        }

        companion object ViewHolderFactory {

            fun create(parent: ViewGroup): TicketViewHolder {
                // Passing false leaves adding the view to the RecyclerView, while the parent still
                // supplies its layout params.
                val binding = EventTicketTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return TicketViewHolder(binding)
            }
        }
    }
}
