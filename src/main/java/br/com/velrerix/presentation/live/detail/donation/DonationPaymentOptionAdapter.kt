/*
 * Shows donation payment options as a list of buttons and reports which option the user taps. The
 * adapter hands each item to a view holder that labels the button with the item's title and wires
 * its click to the callback given to the adapter. List updates are compared with
 * DonationPaymentOptionDiffCallback.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import app.databinding.LiveDetailDonationTypeItemBinding

class DonationPaymentOptionAdapter(
    private val onClickListener: (DonationPaymentOptionUI) -> Unit
) : ListAdapter<DonationPaymentOptionUI, DonationPaymentOptionAdapter.PaymentOptionViewHolder>(DonationPaymentOptionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        return PaymentOptionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
    }

    class PaymentOptionViewHolder(private val binding: LiveDetailDonationTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DonationPaymentOptionUI, onClickListener: (DonationPaymentOptionUI) -> Unit) {
            binding.donateButton.apply {
                text = item.title
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // now shows.
                setOnClickListener { onClickListener(item) }
            }
            binding.executePendingBindings()
        }

        companion object Factory {

            fun create(parent: ViewGroup): PaymentOptionViewHolder {
                // The parent is passed but not attached to, because RecyclerView adds the item
                // view itself.
                return PaymentOptionViewHolder(
                    LiveDetailDonationTypeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

}
