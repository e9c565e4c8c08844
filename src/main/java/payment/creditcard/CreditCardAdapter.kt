/*
 * RecyclerView adapter that shows a fixed header row followed by credit card rows. Data arrives
 * through onResult or updateItems, which rebuild the list with the shared header model at index 0
 * and redraw every row. Layout ids serve as view types, so onCreateViewHolder picks the header or
 * item holder. bindHolder then wires the header click to the add-card callback or binds a card
 * model.
 */
package payment.creditcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentnewCreditCardItemBinding
import app.databinding.PaymentnewCreditCardHeaderItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel

class CreditCardAdapter(
    private val context: Context,
    private val onAddCreditCardPressed: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Bindable {

    companion object

    /**
     * Typed Any because index 0 holds the header model and later entries hold cards.
     */
    private var items: MutableList<Any> = mutableListOf()
    /**
     * Inserted at position 0 on each updateItems call; the header holder never reads its content.
     */
    private val headerModel = CreditCardModel(null)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 is always the header, which matches updateItems; for example, two cards give the
     * types header, item, item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.paymentnew_credit_card_header_item
        } else {
            R.layout.paymentnew_credit_card_item
        }
    }

    override fun onResult(data: Any?) {
        // Unchecked cast: a null or non-List value fails here, and the elements are only checked
        // later in bindHolder.
        updateItems(data as List<Any>)
    }

    fun updateItems(data: List<Any>) {
        // Clearing first keeps exactly one header across repeated calls. An empty list leaves only
        // the header, and notifyDataSetChanged redraws everything because no diff is computed.
        items.clear()
        items.add(headerModel)
        items.addAll(data)
        notifyDataSetChanged()
    }

    sealed class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(private val binding: PaymentnewCreditCardHeaderItemBinding) :
        CardViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                return HeaderViewHolder(
                    PaymentnewCreditCardHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Only sets the click listener, which calls the adapter's add-card callback.
         */
        fun bind(isSelected: Boolean, onAddCreditCardPressed: () -> Unit) {
            binding.card.setOnClickListener { onAddCreditCardPressed() }
        }
    }

    class ItemViewHolder(private val binding: PaymentnewCreditCardItemBinding) :
        CardViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(
                    PaymentnewCreditCardItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

        fun bind(context: Context, item: CreditCardModel) {
            binding.setCard(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Any view type other than the header layout id yields an item holder.
        return if (viewType == R.layout.paymentnew_credit_card_header_item) {
            HeaderViewHolder.create(parent)
        } else {
            ItemViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) { // must be unchecked cast because onBindViewHolder(holder: CardViewHolder, position: Int) does not override base method
        bindHolder(holder as CardViewHolder, position)
    }

    /**
     * The sealed CardViewHolder limits the when to these two holders. For items, the entry at the
     * position is cast to CreditCardModel, so a non-card element in the data fails here.
     */
    fun bindHolder(holder: CardViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(false, onAddCreditCardPressed)
            is ItemViewHolder -> holder.bind(context, items[position] as CreditCardModel)
        }
    }
}
