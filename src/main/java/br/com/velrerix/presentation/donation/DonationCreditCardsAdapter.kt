/*
 * Shows a selectable list of saved credit cards for a donation, with a fixed header entry at
 * position 0 that starts the new-card flow. The list starts empty, so nothing appears until
 * setCards rebuilds it as the header plus the given cards and redraws everything. selectedPosition
 * indexes into that same list, so the first real card is at 1. Tapping a card moves the selection
 * and refreshes both affected rows, and selectedCard reads the selection back. showLoading
 * refreshes only the header, and the flag it sets stays on until the next setCards.
 */
package br.com.velrerix.presentation.donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel as FlagUI
import app.databinding.DonationCreditCardHeaderItemBinding
import app.databinding.DonationCreditCardItemBinding
import presentation.payment.CreditCardUI
import androidx.core.content.ContextCompat
import app.ui.DensityUtils

class DonationCreditCardsAdapter(
    private val onNewCardListener: () -> Unit,
    private val onRemoveCardListener: (creditCardUI: CreditCardUI) -> Unit
) : RecyclerView.Adapter<DonationCreditCardsAdapter.BaseViewHolder>() {

    companion object

    private val items = mutableListOf<CreditCardUI>()
    /**
     * Index into items, not into the caller's card list; 1 is the first real card because index 0
     * holds the header after setCards.
     */
    private var selectedPosition = 1
    private var loading = false

    // Placeholder item shown at position 0 as the "new card" header
    private val headerCard = CreditCardUI(
        -1,
        "",
        "",
        "",
        "",
        FlagUI.UNKNOWN
    )

    /**
     * Null when only the header, or nothing, is present; with the header plus two cards and
     * selectedPosition 2, it returns the second card.
     */
    val selectedCard get() = if (items.size > 1) items[selectedPosition] else null

    abstract class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)

    class CreditCardViewHolder(
        private val binding: DonationCreditCardItemBinding
    ) : BaseViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): CreditCardViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DonationCreditCardItemBinding.inflate(layoutInflater, parent, false)
                return CreditCardViewHolder(binding)
            }
        }

        fun bind(
            creditCardUI: CreditCardUI,
            isSelected: Boolean,
            onRemoveCardListener: (creditCardUI: CreditCardUI) -> Unit,
            onSelectCardListener: () -> Unit
        ) = with(binding) {
            val context = root.context

            cardView.setOnClickListener { onSelectCardListener() }

            selectRadio.isChecked = isSelected
            cardNumber.setText(creditCardUI.flag.labelResId)
            cardIcon.setImageDrawable(ContextCompat.getDrawable(context, creditCardUI.flag.imageResId))
            cardHolder.text = context.getString(R.string.payment_credit_card_last_digits, creditCardUI.lastFourDigits)

            cardBrandIcon.setOnClickListener { onRemoveCardListener(creditCardUI) }

            // Applies pending binding updates immediately instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    class HeaderViewHolder(
        private val binding: DonationCreditCardHeaderItemBinding
    ): BaseViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DonationCreditCardHeaderItemBinding.inflate(inflater, parent, false)

                return HeaderViewHolder(binding)
            }
        }

        fun bind(
            showTitle: Boolean,
            onNewCardListener: () -> Unit
        ) = with(binding) {
            val context = root.context

            // Driven by the loading flag: while it is set, the header gets a 1.5dp stroke and a
            // visible title; otherwise it has no stroke and a hidden title.
            if (showTitle) {
                cardView.strokeWidth = DensityUtils.dpToPx(context, 1.5f)
                title.show()
            } else  {
                cardView.strokeWidth = 0
                title.hide()
            }

            cardView.setOnClickListener { onNewCardListener() }

            executePendingBindings()
        }
    }

    /**
     * View types are the layout resource ids returned by getItemViewType, so any other id falls
     * through to a card row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.donation_credit_card_header_item -> HeaderViewHolder.create(parent)
        else -> CreditCardViewHolder.create(parent)
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> R.layout.donation_credit_card_header_item
        else -> R.layout.donation_credit_card_item
    }

    override fun getItemCount(): Int = items.size

    fun showLoading() {
        // Repeated calls while already loading skip the redundant header refresh.
        if (loading) return

        loading = true

        notifyItemChanged(0)
    }

    fun setCards(cards: List<CreditCardUI>?) {
        loading = false
        items.clear()
        items.add(headerCard)
        items.addAll(cards ?: listOf())
        // Keeps the selection in range: with selectedPosition 3 and two new cards, items has size
        // 3, so the selection falls back to 1.
        if (selectedPosition >= items.size) selectedPosition = 1

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(loading, onNewCardListener)
            is CreditCardViewHolder -> {
                // Removal resets the selection to the first card before passing the card on; no
                // row is notified here.
                holder.bind(
                    creditCardUI = items[position],
                    isSelected = position == selectedPosition,
                    onRemoveCardListener = {
                        selectedPosition = 1
                        onRemoveCardListener(it)
                    },
                    onSelectCardListener = {
                        if (selectedPosition != position) {
                            // position is the one captured at bind time; both the old and new rows
                            // are notified so each radio button redraws with the new state.
                            val previousPosition = selectedPosition
                            selectedPosition = position

                            notifyItemChanged(previousPosition)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                )
            }
        }
    }
}
